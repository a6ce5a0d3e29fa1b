/*
 * Covers Wi-Fi pairing from the gateway boot page through the Wi-Fi entry page to the pairing
 * page. It then checks what the pairing page starts next: the naming page for a new gateway, or
 * the gateway's home page when that gateway is already stored. joinWifi sets the SSID that the
 * system Wi-Fi service reports, and the entry page must put that SSID and the typed password into
 * the pairing intent. A third test covers the password that SpUtil stores per SSID and the entry
 * page's disabled state when Wi-Fi is off.
 */
package com.zallalix.sthome.page.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.example.common.view.custom.CustomCodeEdit;
import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.device.gateway.GatewayMainActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;

/** Wi-Fi pairing: prepare the gateway, enter the Wi-Fi, pair within the countdown, then name it. */
@RunWith(RobolectricTestRunner.class)
public class DistributeNetActivityTest {

    static void joinWifi(String ssid) {
        // ShadowWifiInfo.newInstance builds the WifiInfo. Setting it on the shadowed WifiManager
        // makes it the connection info returned to the app, which is how "HomeNet" reaches the
        // pairing intent.
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @Test
    public void wifiPairingBindsTheGatewayAndLeadsToNaming() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        joinWifi("HomeNet");
        GatewayBootActivity boot = Robolectric.buildActivity(GatewayBootActivity.class,
                new Intent(App.getInstance(), GatewayBootActivity.class)).setup().get();
        ConfigPages.tap(boot, "Next");
        DisposeNetActivity wifi = Robolectric.buildActivity(DisposeNetActivity.class,
                ConfigPages.waitForStart(boot)).setup().get();
        // The password goes into the inner EditText of the first CustomCodeEdit found once the
        // page is laid out.
        ConfigPages.find(ConfigPages.layout(wifi), CustomCodeEdit.class).getCodeEdit().setText("wifi-secret");
        ConfigPages.tap(wifi, "Next");
        Intent pairing = ConfigPages.waitForStart(wifi);
        assertEquals(DistributeNetActivity.class.getName(), pairing.getComponent().getClassName());
        assertEquals("HomeNet", pairing.getStringExtra(CommonId.KEY_WIFI_SSID));
        assertEquals("wifi-secret", pairing.getStringExtra(CommonId.KEY_WIFI_PWD));

        DistributeNetActivity page = Robolectric.buildActivity(DistributeNetActivity.class, pairing).setup().get();
        // No tap is made here, because the pairing page is expected to start pairing as soon as it
        // is set up. The wait then returns whichever page it opens once binding ends.
        Intent next = ConfigPages.waitForStart(page);
        assertEquals(AssignRoomsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GW00A1B2C3D4E5", next.getStringExtra(CommonId.KEY_DEVICE_NAME));
        assertNotNull(DeviceDaoUtil.getInstance().findGatewayByDeviceName("GW00A1B2C3D4E5"));
        // After a new bind, the refresh flag on the shared EventRepository view model must be
        // true.
        assertEquals(true, EventRepository.getInstance().getViewModel().onRefreshGateway().getValue());
    }

    @Test
    public void pairingAGatewayAlreadyAddedOpensItsPage() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        // Storing the account's gateway beforehand makes the paired gateway a known one. The
        // pairing page must then open GatewayMainActivity instead of the naming page.
        BootSubDeviceActivityTest.storeGateways();
        Intent pairing = new Intent(App.getInstance(), DistributeNetActivity.class)
                .putExtra(CommonId.KEY_WIFI_SSID, "HomeNet").putExtra(CommonId.KEY_WIFI_PWD, "wifi-secret");
        DistributeNetActivity page = Robolectric.buildActivity(DistributeNetActivity.class, pairing).setup().get();
        Intent next = ConfigPages.waitForStart(page);
        assertEquals(GatewayMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GW00A1B2C3D4E5", next.getStringExtra(CommonId.KEY_DEVICE_NAME));
    }

    @Test
    public void wifiPageOffersTheLastPasswordAndNeedsWifiOn() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        joinWifi("HomeNet");
        // The password is stored under the SSID as key, and the freshly built Wi-Fi page must
        // pre-fill it.
        SpUtil.putString(App.getInstance(), "HomeNet", "used-before");
        ActivityController<DisposeNetActivity> page = Robolectric.buildActivity(DisposeNetActivity.class).setup();
        DisposeNetActivity wifi = page.get();
        assertEquals("used-before", ConfigPages.find(ConfigPages.layout(wifi), CustomCodeEdit.class).getInputString());
        // A new password typed, the app left and opened again: Next sends and stores the new one.
        ConfigPages.find(ConfigPages.layout(wifi), CustomCodeEdit.class).getCodeEdit().setText("new-secret");
        // Pausing and resuming between typing and Next must keep the typed password rather than
        // bring back the stored one. Next then overwrites the stored value.
        page.pause().resume();
        ConfigPages.tap(wifi, "Next");
        assertEquals("new-secret", ConfigPages.waitForStart(wifi).getStringExtra(CommonId.KEY_WIFI_PWD));
        assertEquals("new-secret", SpUtil.getString(App.getInstance(), "HomeNet"));

        ((WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // A fresh page is built after Wi-Fi is switched off, so its start-up sees the off state.
        wifi = Robolectric.buildActivity(DisposeNetActivity.class).setup().get();
        View root = ConfigPages.layout(wifi);
        ArrayList<View> off = new ArrayList<>();
        root.findViewsWithText(off, "Next", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(off.get(0).isEnabled());
        // findViewsWithText appends to the same list. Index 1 is therefore the Wi-Fi-off message
        // only while exactly one view matched Next at index 0.
        root.findViewsWithText(off, wifi.getString(R.string.config_wifi_off), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, off.get(1).getVisibility());
    }
}
