/*
 * Checks that a UDP search on the local network stores the gateway's IP address, and that a
 * command sent to that address brings back ten replies, each parsed whole. The test stores the
 * gateway's name and starts LocalGateway. It registers an observer that collects each reply's
 * "msg" object, then drives UdpControlProxy through search and send, polling with await between
 * the steps. The @After hook closes the socket because UdpControlProxy is a shared singleton that
 * would otherwise keep it open into the next test.
 */
package com.zallalix.sthome.domain.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import gateway.LocalGateway;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UdpControlProxyTest {
    /**
     * The gateway name is used for the stored DeviceBean, for the IP lookup and for the devID in
     * the command, so all three must match.
     */
    private static final String GATEWAY = "GW00A1B2C3D4E5";

    @After
    public void close() {
        UdpControlProxy.getInstance().onCloseUdpSocket();
    }

    @Test
    public void aSearchFindsTheGatewayAndItsRepliesComeBackWhole() throws Exception {
        // Utils and DaoManager are set up before any DAO helper below is called.
        Utils.init(RuntimeEnvironment.getApplication());
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        DeviceBean gateway = new DeviceBean();
        gateway.setDeviceName(GATEWAY);
        // The gateway record is written before the search starts, and the found address is then
        // looked up under this same name.
        DeviceDaoUtil.getInstance().updateGatewayInfo(gateway);
        LocalGateway.start();
        // The callback adds to this list while the test thread keeps reading its size, so a
        // thread-safe list is used.
        List<JSONObject> replies = new CopyOnWriteArrayList<>();
        // The observer is registered before searching and sending so that no early reply is
        // missed. Any reply that has no parseable "msg" object throws an AssertionError that
        // carries the raw data.
        UdpAnswerObserver.getInstance().registerObserver(new UdpReceiveCallBack() {
            @Override
            public void receiveData(String gatewayName, String data) {
                try {
                    replies.add(new JSONObject(data).getJSONObject("msg"));
                } catch (Exception e) {
                    throw new AssertionError(data, e);
                }
            }

            @Override
            public void receiveToken(String gatewayName, String productKey, String ip) {
            }
        });

        UdpControlProxy.getInstance().onStartUdpAndSearch();
        // The address is null until the search has answered, so await polls until the lookup finds
        // it.
        await(() -> IntranetDaoUtil.getInstance().getGatewayIpAddress(GATEWAY) != null);
        String ip = IntranetDaoUtil.getInstance().getGatewayIpAddress(GATEWAY);
        assertEquals("127.0.0.2", ip);

        // The command goes to the address the search just found, and ten replies are expected.
        // Their data_str2 fields are checked below.
        UdpControlProxy.getInstance().onSendMessage(ip, "{\"action\":\"APP_SEND\",\"devID\":\"" + GATEWAY
                + "\",\"msg\":{\"msg_ID\":1,\"CMD_CODE\":24,\"rev_str1\":\"0000\",\"rev_str2\":\"\",\"rev_str3\":\"\"}}");
        await(() -> replies.size() == 10);
        // Each name reply is a literal index prefix followed by CoderUtils.getAscii of the name.
        // The tenth and last reply carries NAME_OVER.
        assertEquals("0001" + CoderUtils.getAscii("Desk socket"), replies.get(0).getString("data_str2"));
        assertEquals("0002" + CoderUtils.getAscii("Front door"), replies.get(1).getString("data_str2"));
        assertEquals("NAME_OVER", replies.get(9).getString("data_str2"));
    }

    /**
     * Runs the main looper and sleeps 50 ms, up to 400 times, so it waits about 20 s of sleep at
     * most and stops as soon as done holds. The final assert turns a timeout into a test failure
     * instead of a silent return.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // Work posted to the main looper runs under Robolectric only when the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
