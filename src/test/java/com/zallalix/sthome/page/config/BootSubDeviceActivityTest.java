/*
 * Exercises sub-device pairing from the product list through the gateway picker, the boot page and
 * the handoff to naming, and also re-pairing an offline sub-device in place. storeGateways puts
 * two gateways into the local database before any page is built, so the picker has a choice to
 * show. ConfigPages starts the link service first and supplies the layout, tap and wait helpers.
 * The asynchronous steps are awaited by idling the main looper in bounded polls.
 */
package com.zallalix.sthome.page.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.base.CommonId;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.widget.dialog.base.BottomDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A sub-device joins the gateway the user chooses and is then named. */
@RunWith(RobolectricTestRunner.class)
public class BootSubDeviceActivityTest {

    /** A second gateway, stored as the main screen stores the account's, then the account's own. */
    static void storeGateways() throws InterruptedException {
        // The cottage gateway is inserted directly, so it is already stored before the account's
        // gateway list comes back.
        DeviceBean cottage = new DeviceBean();
        cottage.setDeviceName("GWCOTTAGE0001");
        cottage.setNickName("Cottage");
        DeviceDaoUtil.getInstance().insertGateway(cottage);
        // Only the first entry of the account's gateway list is stored. Together with the cottage
        // gateway, that gives the two rows the picker is expected to show.
        RequestProxy.getInstance().onGetGatewayList(result -> DeviceDaoUtil.getInstance()
                .insertGateway(JsonDataUtil.getInstance().getGatewayList(result.getResult()).get(0)));
        // Polls at most 400 times with 50 ms sleeps, about 20 seconds, and idles the main looper
        // each round so the callback above can run. It stops once two gateways are stored and does
        // not fail if they never arrive.
        for (int i = 0; i < 400 && DeviceDaoUtil.getInstance().findAllGateway().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void newSubDeviceJoinsTheChosenGatewayAndIsNamed() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        ConfigPages.startLink();
        storeGateways();
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class,
                new Intent(App.getInstance(), ProductActivity.class)).setup().get();
        // Section 2's first tile must lead to the gateway picker dialog, which is found by its
        // fragment tag after the looper is idled.
        ProductActivityTest.tile(products, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomDialogFragment dialog = (BottomDialogFragment) products.getSupportFragmentManager().findFragmentByTag("gateway");
        RecyclerView gateways = ConfigPages.find(dialog.requireView(), RecyclerView.class);
        assertEquals(2, gateways.getChildCount());
        // This taps the row whose text is exactly "Gateway", which is the account's gateway rather
        // than the cottage one. The device name asserted in the boot intent confirms the choice.
        ConfigPages.tap(gateways, "Gateway");

        Intent boot = ConfigPages.waitForStart(products);
        assertEquals("GW00A1B2C3D4E5", boot.getStringExtra(CommonId.KEY_DEVICE_NAME));
        BootSubDeviceActivity page = Robolectric.buildActivity(BootSubDeviceActivity.class, boot).setup().get();
        ConfigPages.tap(page, "Start pairing");
        Intent naming = ConfigPages.waitForStart(page);
        assertEquals(AssignRoomsActivity.class.getName(), naming.getComponent().getClassName());
        // The naming page must receive device id 10. The same id, together with the chosen
        // gateway's name, finds the new record, and its type must match the type the boot intent
        // carried.
        assertEquals(10, naming.getIntExtra(CommonId.KEY_DEVICE_ID, 0));
        DeviceBean added = DeviceDaoUtil.getInstance().findByDeviceId("GW00A1B2C3D4E5", 10);
        assertNotNull(added);
        assertEquals(boot.getStringExtra(CommonId.KEY_DEVICE_TYPE), added.getDeviceType());
    }

    @Test
    public void offlineSubDeviceIsPairedAgainInItsPlace() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        ConfigPages.startLink();
        storeGateways();
        // This intent carries an existing device id (1) and a type. With those, the page is
        // expected to re-pair the device, show a toast and finish instead of opening the naming
        // page.
        Intent reconnect = new Intent(App.getInstance(), BootSubDeviceActivity.class)
                .putExtra(CommonId.KEY_DEVICE_NAME, "GW00A1B2C3D4E5")
                .putExtra(CommonId.KEY_DEVICE_TYPE, "0200")
                .putExtra(CommonId.KEY_DEVICE_ID, 1);
        BootSubDeviceActivity page = Robolectric.buildActivity(BootSubDeviceActivity.class, reconnect).setup().get();
        ConfigPages.tap(page, "Start pairing");
        // Uses the same bounded poll as storeGateways, here waiting for the page to finish itself.
        for (int i = 0; i < 400 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("The device is connected again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertNotNull(DeviceDaoUtil.getInstance().findByDeviceId("GW00A1B2C3D4E5", 1));
        // Exactly one sub-device under the gateway shows that the re-paired device kept its place
        // instead of being added a second time.
        assertEquals(1, DeviceDaoUtil.getInstance().findAllSubDevice("GW00A1B2C3D4E5").size());
    }
}
