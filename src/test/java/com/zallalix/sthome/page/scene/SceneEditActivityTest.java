/*
 * Adds a scene with a chosen icon, renames it, and then maps an automation's scene mask onto it.
 * The editor is reached first through the scene page's "Add scene" button and then through an
 * intent that names the scene id. SceneDaoUtil is checked after each save. The two helpers find
 * views by their position in the layout, so the test depends on how the editor's children are
 * ordered.
 */
package com.zallalix.sthome.page.scene;

import static com.zallalix.sthome.page.auto.AutoTestSupport.GATEWAY;
import static com.zallalix.sthome.page.auto.AutoTestSupport.click;
import static com.zallalix.sthome.page.auto.AutoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.auto.AutoTestSupport;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneEditActivityTest {

    @Test
    public void addASceneWithAnIconRenameItAndMapAnAutomationToIt() {
        MainActivity main = AutoTestSupport.signInToMain("scene-edit@example.com");
        // Adding SceneFragment starts the scene sync. Waiting for sid 3 ensures the gateway's
        // scenes are stored before a new scene is added.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SceneFragment()).commitNow();
        waitFor(() -> SceneDaoUtil.getInstance().findAllStrSceneId(GATEWAY).contains("3"));
        click(main, "Add scene");
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Child 2 of the layout root is the scene name field.
        field(edit, 2).setText("Movie");
        ((ViewGroup) ((ViewGroup) content(edit)).getChildAt(3)).getChildAt(2).performClick();
        click(edit, "Save");
        waitFor(edit::isFinishing);
        // sids 0-2 are the gateway's system modes and 3 is Party: the new scene takes 4, and can be deleted
        SceneBean added = SceneDaoUtil.getInstance().findSceneBySid(4, GATEWAY);
        assertEquals("Movie F2", added.getModelName() + " " + added.getColor());

        // Opening the editor with KEY_SCENE_ID switches it to edit mode for scene 4 on this
        // gateway.
        Intent rename = new Intent().putExtra(CommonId.KEY_SCENE_ID, 4).putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        edit = Robolectric.buildActivity(SceneEditActivity.class, rename).setup().get();
        assertTrue(content(edit).getChildAt(5).isShown()); // the Delete button
        field(edit, 2).setText("Cinema");
        click(edit, "Save");
        waitFor(edit::isFinishing);
        // The new name is returned to the caller in KEY_NICKNAME as well as written to the
        // database.
        assertEquals("Cinema", shadowOf(edit).getResultIntent().getStringExtra(CommonId.KEY_NICKNAME));
        assertEquals("Cinema", SceneDaoUtil.getInstance().findSceneBySid(4, GATEWAY).getModelName());

        // An automation that runs in scene 0 is mapped to the new scene too.
        Intent mapping = new Intent().putExtra(CommonId.KEY_MAPPING, "0001").putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        SceneMappingActivity map = Robolectric.buildActivity(SceneMappingActivity.class, mapping).setup().get();
        click(map, "Cinema");
        click(map, "Save");
        assertEquals("0011", shadowOf(map).getResultIntent().getStringExtra(CommonId.KEY_MAPPING));
    }

    /**
     * Returns the root of the page's own layout, which is the first child of android.R.id.content.
     */
    private static ViewGroup content(Activity page) {
        return (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Casts the child at the given index to EditText. This throws ClassCastException if that child
     * is a different kind of view.
     */
    private static EditText field(Activity page, int index) {
        return (EditText) content(page).getChildAt(index);
    }
}
