/*
 * Drives the gateway sharing flow from start to finish. The test opens the gateway home through
 * GatewayTestSupport and builds the detail page. It taps the share entry there and builds the
 * sharing page from the intent that the tap recorded. It then types an account, shares, waits for
 * the pending state, cancels through the confirm dialog and waits for the cancelled state. Each
 * step acts on the screen the previous step left, so the order of calls matters.
 */
package com.zallalix.sthome.page.device.gateway;

import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.GATEWAY;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.shown;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.tap;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pins the screen to 360 by 640 dp so every run lays out the pages at the same size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GatewaySharingActivityTest {

    @Test
    public void sharesGatewayToAccountThenCancelsTheOpenShare() {
        // Returns only after the gateway's sub-devices and its scene 1 are stored, so the pages
        // below read a filled database.
        GatewayMainActivity home = GatewayTestSupport.openGatewayHome("owner@example.com");
        Intent intent = new Intent(home, GatewayDetailActivity.class).putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        GatewayDetailActivity settings = Robolectric.buildActivity(GatewayDetailActivity.class, intent).setup().get();
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.config_share_gateway));
        // Robolectric only records the share tap's intent, so the sharing page is built by hand
        // from it and gets exactly the extras the detail page put.
        Intent next = shadowOf(settings).getNextStartedActivity();
        GatewaySharingActivity page = Robolectric.buildActivity(GatewaySharingActivity.class, next).setup().get();
        View root = page.getWindow().getDecorView();
        assertNotNull(shown(root, page.getString(R.string.config_no_share)));

        ((EditText) page.findViewById(R.id.sharing_account)).setText("friend@example.com");
        tap(root, page.getString(R.string.config_share));
        // The answer comes from another thread. waitFor does not fail on timeout, so the assert on
        // the next line is what catches a missing answer.
        waitFor(() -> shown(root, "Waiting for an answer") != null);
        assertNotNull(shown(root, "Waiting for an answer"));
        assertNull(shown(root, page.getString(R.string.config_no_share)));

        // The cancel text comes from the funsdk library's resources, not the app's.
        tap(root, page.getString(com.zallalix.funsdk.R.string.cancel));
        // The confirm dialog is not under the page's decor view, so its button is clicked on the
        // latest dialog directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> shown(root, "Cancelled") != null);
        assertNotNull(shown(root, "Cancelled"));
    }
}
