/*
 * Syncs four scene records for gateway gw through synchronizationScene, using a mask that clears
 * one of them. It then checks which ids remain, which scene is marked as chosen, what was decoded
 * from that scene's record, and that updateChoice moves the mark.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneDaoUtilTest {

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
    }

    @Test
    public void sceneRecordsAreStoredAndTheMaskDropsTheScenesItClears() {
        StringBuilder records = new StringBuilder();
        // Scenes 0 to 3 are built, each named Mode <sid>.
        for (int sid = 0; sid < 4; sid++) {
            records.append(record(sid, "Mode " + sid));
        }
        // Byte 2 of the mask, F7, clears bit 3: scene 3 is gone on the gateway.
        SceneDaoUtil.getInstance().synchronizationScene("gw", "02,FFF7", records.toString());

        SceneDaoUtil scenes = SceneDaoUtil.getInstance();
        assertEquals(Arrays.asList("0", "1", "2"), scenes.findAllStrSceneId("gw"));
        SceneBean chosen = scenes.findSceneByChoice("gw");
        // Scene 2 is the chosen one after the sync, and its colour and code come from its own
        // record.
        assertEquals(2, chosen.getSid());
        assertEquals("Mode 2", chosen.getModelName());
        assertEquals("F10", chosen.getColor());
        assertEquals("C0DE", chosen.getCode());

        // Choosing scene 0 moves the mark, so the lookup now returns 0 rather than 2.
        scenes.updateChoice(0, "gw");
        assertEquals(0, scenes.findSceneByChoice("gw").getSid());
    }

    /** A 48-digit scene record: sid, colour, 8 unread digits, 16 bytes of name, its code. */
    private static String record(int sid, String name) {
        // The name's ASCII hex is padded with 00 pairs up to 32 digits. Mode 2 has six characters,
        // or 12 digits, so ten pairs are added. A name longer than 16 characters is not cut and
        // would lengthen the record.
        StringBuilder hexName = new StringBuilder(CoderUtils.getAscii(name));
        while (hexName.length() < 32) {
            hexName.append("00");
        }
        return CoderUtils.setCodeSupplement1Byte(Integer.toHexString(sid)) + "0A" + "00000000" + hexName + "C0DE";
    }
}
