/*
 * Runs the gateway link service against a local gateway stub and the cloud channel after signing
 * in with a database. Setup registers AssistService's binder, opens the main screen, and starts
 * the service the screen asked for. It then observes the shared event bus and requests the
 * account's gateways, so their sync begins. The tests poll the main looper while they wait for LAN
 * discovery, command replies, the alarm dialog, and the move to the cloud once Wi-Fi is gone.
 * Teardown destroys the service and closes the UDP socket.
 */
package com.zallalix.sthome.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.event.EventGateway;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.domain.udp.UdpControlProxy;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;
import com.zallalix.sthome.vm.main.MainVModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import gateway.LocalGateway;

/** The gateway link that the main screen starts: LAN discovery, commands, replies and alarms, and the cloud channel. */
@RunWith(RobolectricTestRunner.class)
public class SiterServiceTest {
    /**
     * The gateway the tests wait for on the LAN and send commands to.
     */
    private static final String GATEWAY = "GW00A1B2C3D4E5";
    /**
     * Events seen on the bus since the last clear, oldest first; awaitEvent returns the first
     * event of a type.
     */
    private final List<EventBus> events = new ArrayList<>();
    private MainActivity home;
    private ServiceController<SiterService> link;

    @Before
    public void startLink() {
        // The link service's start needs a signed-in account and its database.
        AppTestSupport.signInWithDatabase("link@example.com");
        App app = App.getInstance();
        // The system's part: binding AssistService hands over its binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AssistService.class),
                Robolectric.buildService(AssistService.class).create().get().onBind(null));
        // The main screen's setup starts the link service, but Robolectric only records that
        // start.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The service is built with the exact intent the main screen sent.
        Intent service = shadowOf(home).getNextStartedService();
        // Flags 0 and start id 1, as for a first start.
        link = Robolectric.buildService(SiterService.class, service).create().startCommand(0, 1);
        EventRepository.getInstance().getViewModel().getEventBus().observeForever(events::add);
        // Drops any value the LiveData already held when observing began.
        events.clear();
        // The main screen stores the account's gateways from the cloud and starts their sync.
        MainVModel main = new MainVModel();
        main.request.getGatewayLiveData().observeForever(result ->
                main.updateGatewayList(JsonDataUtil.getInstance().getGatewayList(result.getResult())));
        // The list arrives through the observer above, which stores it and starts the gateways'
        // sync.
        main.request.onGetGatewayList();
    }

    @After
    public void stopLink() {
        link.destroy();
        // The socket is closed through the proxy singleton, separately from destroying the
        // service.
        UdpControlProxy.getInstance().onCloseUdpSocket();
    }

    @Test
    public void gatewayOnLanAnswersCommandsAndPushesAlarms() throws Exception {
        // The service must have gone into the foreground with a notification.
        assertNotNull(shadowOf(link.get()).getLastForegroundNotification());
        // Discovery happens off the test thread, so the test polls for it.
        await(() -> IntranetDaoUtil.getInstance().isGatewayIntranet(GATEWAY));
        // The address the LAN stub answers from.
        assertEquals("127.0.0.2", IntranetDaoUtil.getInstance().getGatewayIpAddress(GATEWAY));
        await(() -> events.stream().anyMatch(e -> e instanceof EventGateway));

        // A control command for device 1; its reply is awaited as a refresh event.
        SendCmdHelper.getInstance().onSend(GATEWAY).onDeviceControl(1, "30000000");
        EventRefresh refresh = (EventRefresh) awaitEvent(EventBus.EventType.UPLOAD_REFRESH_DEVICE);
        assertEquals(1, refresh.getDeviceId());
        assertEquals("01004601", refresh.getDeviceStatus());
        // Right after that UDP reply, another gateway's cloud message is not taken for its copy.
        events.clear();
        MobileChannel.getInstance().dispatch("/thing/service/data_revive", "{\"deviceName\":\"GW00A1FFFFFFFF\","
                + "\"value\":{\"CMD_CODE\":19,\"data_str1\":\"0001020001\",\"data_str2\":\"01004600\"}}");
        // The cloud message's own status, 01004600, must arrive rather than be dropped after the
        // LAN reply's 01004601.
        assertEquals("01004600", ((EventRefresh) awaitEvent(EventBus.EventType.UPLOAD_REFRESH_DEVICE)).getDeviceStatus());

        LocalGateway.get().pushAlarm("0000000000000000000001");
        // The alarm shows as a dialog; the test polls until its message view has text.
        await(() -> alarmText() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(alarmText(), alarmText().contains("Gateway"));
    }

    @Test
    public void onMobileDataCommandsGoThroughTheCloudChannel() {
        await(() -> IntranetDaoUtil.getInstance().isGatewayIntranet(GATEWAY));
        // the main screen's sync over the LAN (states, then names) ends before the phone leaves Wi-Fi
        await(() -> DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 9) != null
                && "Bedroom climate".equals(DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 9).getNickName()));
        // Robolectric's active network is mobile data.
        App.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // After the connectivity broadcast the gateway has no LAN address.
        assertNull(IntranetDaoUtil.getInstance().getGatewayIpAddress(GATEWAY));

        SendCmdHelper.getInstance().onSend(GATEWAY).onDeviceControl(1, "20000000");
        EventRefresh refresh = (EventRefresh) awaitEvent(EventBus.EventType.UPLOAD_REFRESH_DEVICE);
        // The reply to the command arrives without any LAN address being set.
        assertEquals("01004600", refresh.getDeviceStatus());
        // the reply came back through the cloud: the gateway is still off the LAN
        assertNull(IntranetDaoUtil.getInstance().getGatewayIpAddress(GATEWAY));
    }

    private static String alarmText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog exists or when the latest dialog has no dialog_message view.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.dialog_message);
        return message == null ? null : message.getText().toString();
    }

    private EventBus awaitEvent(EventBus.EventType type) {
        await(() -> events.stream().anyMatch(e -> e.getEventType() == type));
        // The await above guarantees a match, so get cannot throw here.
        return events.stream().filter(e -> e.getEventType() == type).findFirst().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tries up to 400 times, running the main looper and sleeping 50 ms each time, so about 20 s
     * plus idling time; callbacks that other threads post to the looper are delivered between
     * checks.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with a plain assertion if the condition is still false after the last try.
        assertTrue(done.getAsBoolean());
    }
}
