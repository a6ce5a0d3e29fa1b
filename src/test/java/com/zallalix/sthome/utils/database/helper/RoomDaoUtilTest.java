/*
 * Traces the room table through two cloud syncs. It starts with default rooms 01 to 06, so 07 is
 * the first free id. Syncing rooms 07 and 08 names them and moves the first free id to 09, and a
 * later sync that lists only 07 frees 08 again.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.bean.VirtualUserBean;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RoomDaoUtilTest {

    @Test
    public void defaultRoomsThenTheCloudsRoomsNameThemAndFreeTheOnesItDropped() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
        RoomDaoUtil rooms = RoomDaoUtil.getInstance();
        assertEquals(Arrays.asList("01", "02", "03", "04", "05", "06"), new ArrayList<>(rooms.findAllRoom().keySet()));
        assertEquals("07", rooms.findFirstEmptyRoom());

        // The callback does nothing, and the assertions read the store straight after the call.
        rooms.getRoomData(Arrays.asList(room("u7", "07", "Garage"), room("u8", "08", "Attic")), () -> { });
        assertEquals("u8", rooms.findRoomByRoomName("Attic").get(0).getUserId());
        // 07 and 08 are now taken, so the first free id is 09.
        assertEquals("09", rooms.findFirstEmptyRoom());
        assertEquals("Garage", rooms.findAllRoom().get("07"));

        rooms.getRoomData(Arrays.asList(room("u7", "07", "Garage")), () -> { });
        assertEquals("08", rooms.findFirstEmptyRoom());
        assertNull(rooms.findAllRoom().get("08"));
    }

    /** A room as the cloud lists it: a virtual user with its rid and name. */
    private static VirtualUserBean room(String userId, String rid, String name) {
        // employeeID carries the room id and extNum carries its name.
        VirtualUserBean user = new VirtualUserBean();
        user.setUserId(userId);
        user.setAttrList(new ArrayList<>());
        for (String[] pair : new String[][]{{"employeeID", rid}, {"extNum", name}}) {
            VirtualUserBean.AttrList attr = new VirtualUserBean.AttrList();
            attr.setAttrKey(pair[0]);
            attr.setAttrValue(pair[1]);
            user.getAttrList().add(attr);
        }
        return user;
    }
}
