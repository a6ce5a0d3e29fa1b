/*
 * Follows the hotspot pairing path. The boot page's mode dialog switches to phone hotspot pairing,
 * the Wi-Fi page takes the password, and the hotspot page is confirmed, after which the pairing
 * intent must carry KEY_WIFI_AP. LocalGateway.joinHotspot is called before the pairing page is
 * built. The test then expects the same handoff to naming and the same stored gateway as Wi-Fi
 * pairing.
 */
package com.zallalix.sthome.page.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.example.common.base.CommonId;
import com.example.common.view.custom.CustomCodeEdit;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gateway.LocalGateway;

/** Hotspot pairing: the gateway joins the phone's hotspot, its token is answered and it gets the Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class MobileApActivityTest {

    @Test
    public void hotspotPairingBindsTheGatewayWithItsToken() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        DistributeNetActivityTest.joinWifi("HomeNet");
        // startLink binds AssistService and starts SiterService before any page of the flow is
        // built.
        ConfigPages.startLink();
        GatewayBootActivity boot = Robolectric.buildActivity(GatewayBootActivity.class,
                new Intent(App.getInstance(), GatewayBootActivity.class)).setup().get();
        ConfigPages.tap(boot, "Change pairing mode");
        shadowOf(Looper.getMainLooper()).idle();
        // The mode dialog is found by its fragment tag "connect" once the looper has been idled
        // after the tap that shows it.
        DialogFragment modes = (DialogFragment) boot.getSupportFragmentManager().findFragmentByTag("connect");
        ConfigPages.tap(modes.requireView(), "Phone hotspot pairing");
        ConfigPages.tap(boot, "Next");
        DisposeNetActivity wifi = Robolectric.buildActivity(DisposeNetActivity.class,
                ConfigPages.waitForStart(boot)).setup().get();
        ConfigPages.find(ConfigPages.layout(wifi), CustomCodeEdit.class).getCodeEdit().setText("wifi-secret");
        ConfigPages.tap(wifi, "Next");
        Intent hotspot = ConfigPages.waitForStart(wifi);
        assertEquals(MobileApActivity.class.getName(), hotspot.getComponent().getClassName());
        MobileApActivity ap = Robolectric.buildActivity(MobileApActivity.class, hotspot).setup().get();
        // The confirmation row is tapped before Next on the hotspot page, and only then is the
        // pairing page expected to start.
        ConfigPages.tap(ap, "The hotspot is on with that name");
        ConfigPages.tap(ap, "Next");
        Intent pairing = ConfigPages.waitForStart(ap);
        assertTrue(pairing.getBooleanExtra(CommonId.KEY_WIFI_AP, false));

        // The gateway is put on the hotspot before the pairing page is built, because that page
        // starts pairing as soon as it is set up.
        LocalGateway.joinHotspot();
        DistributeNetActivity page = Robolectric.buildActivity(DistributeNetActivity.class, pairing).setup().get();
        Intent next = ConfigPages.waitForStart(page);
        assertEquals(AssignRoomsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GW00A1B2C3D4E5", next.getStringExtra(CommonId.KEY_DEVICE_NAME));
        assertNotNull(DeviceDaoUtil.getInstance().findGatewayByDeviceName("GW00A1B2C3D4E5"));
    }
}
