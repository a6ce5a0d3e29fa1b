/*
 * Checks the help page for each device type and the pairing-mode dialog on the gateway boot page.
 * The expected texts are taken from the app's resources. open builds QuestionActivity with only a
 * device-type extra and returns its root view, and shown and tap search that view tree by text.
 * The gateway type must lead to the factory-reset guide, the camera type must not offer that
 * entry, and the boot page must carry the hotspot choice into the Wi-Fi page intent.
 */
package com.zallalix.sthome.page.config;

import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.shown;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.utils.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuestionActivityTest {

    @Before
    public void signIn() {
        // Runs before each test, so every page here is built for a signed-in account.
        AppTestSupport.signIn("help@example.com");
    }

    private static View open(String deviceType) {
        Intent intent = new Intent(App.getInstance(), QuestionActivity.class).putExtra(CommonId.KEY_DEVICE_TYPE, deviceType);
        return Robolectric.buildActivity(QuestionActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void gatewayHelpLeadsToFactoryResetGuide() {
        App app = App.getInstance();
        View help = open("GATEWAY");
        assertNotNull(shown(help, app.getResources().getStringArray(R.array.questionTitle)[0]));
        // The reset entry's text is the guidance string, then AppUtil.isLeaveSpace, then a
        // question mark. Both tap and shown match this exact concatenation.
        tap(help, app.getString(R.string.initialzation_guidance_mention2) + AppUtil.isLeaveSpace() + "?");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RecoveryGuideActivity.class.getName(), next.getComponent().getClassName());
        View guide = Robolectric.buildActivity(RecoveryGuideActivity.class, next).setup().get().getWindow().getDecorView();
        assertNotNull(shown(guide, app.getString(R.string.config_recovery_guide)));
    }

    @Test
    public void cameraHelpShowsCameraQuestionsWithoutReset() {
        App app = App.getInstance();
        View help = open("IPC");
        assertNotNull(shown(help, app.getResources().getStringArray(R.array.monitorQTitle)[0]));
        // For the camera type, the same concatenated reset text must be absent.
        assertNull(shown(help, app.getString(R.string.initialzation_guidance_mention2) + AppUtil.isLeaveSpace() + "?"));
    }

    @Test
    public void gatewayBootChoosesHotspotPairingInDialog() {
        GatewayBootActivity boot = Robolectric.buildActivity(GatewayBootActivity.class).setup().get();
        View root = boot.getWindow().getDecorView();
        tap(root, boot.getString(R.string.config_change_mode));
        SelectConnectDialog dialog = (SelectConnectDialog) boot.getSupportFragmentManager().findFragmentByTag("connect");
        tap(dialog.requireView(), boot.getString(R.string.config_mode_ap));

        // After the choice, the boot page itself must show the hotspot mode label.
        assertNotNull(shown(root, boot.getString(R.string.config_mode_ap)));
        tap(root, boot.getString(R.string.config_next));
        Intent next = shadowOf(boot).getNextStartedActivity();
        assertEquals(DisposeNetActivity.class.getName(), next.getComponent().getClassName());
        // The choice made in the dialog travels as KEY_WIFI_AP set to true in the intent for the
        // Wi-Fi page.
        assertTrue(next.getBooleanExtra(CommonId.KEY_WIFI_AP, false));
    }
}
