package com.zallalix.sthome.page.device.gateway;

import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.GATEWAY;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.shown;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.tap;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.common.base.CommonId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GatewayDetailActivityTest {

    @Test
    public void settings() {
        GatewayMainActivity home = GatewayTestSupport.openGatewayHome("detail@example.com");
        home.findViewById(com.lorletec.flinter.R.id.gateway_main_bar);
        GatewayMainActivityTest.class.getName();
        Intent intent = new Intent(home, GatewayDetailActivity.class).putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        GatewayDetailActivity page = Robolectric.buildActivity(GatewayDetailActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> shown(root, "Gateway online push") != null);
        tap(root, "Share gateway");
        Intent next = shadowOf(page).getNextStartedActivity();
        GatewaySharingActivity share = Robolectric.buildActivity(GatewaySharingActivity.class, next).setup().get();
        View sroot = share.getWindow().getDecorView();
        waitFor(() -> false);
        ((android.widget.EditText) share.findViewById(com.lorletec.flinter.R.id.sharing_account)).setText("friend@example.com");
        tap(sroot, "Share");
        waitFor(() -> shown(sroot, "friend@example.com") != null);
        dump(sroot, "");
        share.finish();
        tap(root, "Remove gateway");
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d);
        d.findViewById(com.lorletec.flinter.R.id.dialog_confirm).performClick();
        waitFor(() -> page.isFinishing());
        System.out.println("FINISH " + page.isFinishing() + " " + shadowOf(page).getResultIntent());
    }

    public static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
