/*
 * Opens the scene tab after sign-in and checks three things: the gateway's scenes sync into
 * SceneDaoUtil, tapping a scene makes it the chosen one, and a long press removes a scene. Each
 * step polls the database, because the gateway's answers arrive asynchronously.
 */
package com.zallalix.sthome.page.scene;

import static com.zallalix.sthome.page.auto.AutoTestSupport.GATEWAY;
import static com.zallalix.sthome.page.auto.AutoTestSupport.click;
import static com.zallalix.sthome.page.auto.AutoTestSupport.row;
import static com.zallalix.sthome.page.auto.AutoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.lorletec.flinter.R;
import com.zallalix.sthome.page.auto.AutoTestSupport;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SceneFragmentTest {

    @Test
    public void scenesSyncFromTheGatewaySwitchAndDelete() {
        MainActivity main = AutoTestSupport.signInToMain("scenes@example.com");
        main.findViewById(R.id.navigation_scene).performClick();
        SceneDaoUtil scenes = SceneDaoUtil.getInstance();
        // Sid 3 is the last scene synced. Once it is stored, the chosen scene can be read, and it
        // starts as sid 1.
        waitFor(() -> scenes.findAllStrSceneId(GATEWAY).contains("3"));
        assertEquals(1, scenes.findSceneByChoice(GATEWAY).getSid());

        // Tapping "Home" makes sid 0 the chosen scene once the gateway confirms. The test polls
        // until the database reflects that change.
        click(main, "Home");
        waitFor(() -> scenes.findSceneByChoice(GATEWAY).getSid() == 0);
        assertEquals(0, scenes.findSceneByChoice(GATEWAY).getSid());

        // A long press on the Party row opens a confirm dialog, and the scene is deleted only
        // after confirming.
        row(main, "Party").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> !scenes.findAllStrSceneId(GATEWAY).contains("3"));
        // Only the three system scenes, sids 0 to 2, remain.
        assertEquals("[0, 1, 2]", scenes.findAllStrSceneId(GATEWAY).toString());
    }
}
