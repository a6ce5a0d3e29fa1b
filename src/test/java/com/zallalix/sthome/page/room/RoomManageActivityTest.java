/*
 * Drives the room screens end to end under Robolectric with a signed-in account: a room is added,
 * renamed and deleted, a seeded room is deleted, and then a sub device is moved into a room. Each
 * editor page is built from the intent that the manage page started, and the test waits for the
 * editor to finish before it checks the result. Results are checked both in the cloud room list,
 * read through cloudRooms, and in the local RoomDaoUtil and DeviceDaoUtil tables. The last part
 * checks that a gateway upload arriving while the room choice is still unsaved leaves the stored
 * room unchanged.
 */
package com.zallalix.sthome.page.room;

import static com.zallalix.sthome.page.auto.AutoTestSupport.GATEWAY;
import static com.zallalix.sthome.page.auto.AutoTestSupport.click;
import static com.zallalix.sthome.page.auto.AutoTestSupport.idle;
import static com.zallalix.sthome.page.auto.AutoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.auto.AutoTestSupport;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.page.main.MainActivityTest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomManageActivityTest {

    @Test
    public void addRenameDeleteRoomsAndMoveADevice() {
        MainActivity main = AutoTestSupport.signInToMain("rooms@example.com");
        RoomManageActivity manage = Robolectric.buildActivity(RoomManageActivity.class).setup().get();
        idle();
        click(manage, "Living room");
        // The intent started by tapping "Living room" is kept and reused below for both the rename
        // and the delete. The later "01 Lounge" entry shows that this room's rid is 01.
        Intent edit = shadowOf(manage).getNextStartedActivityForResult().intent;
        click(manage, "Add room");
        // Add room starts the editor for a result, so its intent is read from the manage page's
        // shadow rather than built by hand.
        RoomEditorActivity editor = Robolectric.buildActivity(RoomEditorActivity.class,
                shadowOf(manage).getNextStartedActivityForResult().intent).setup().get();
        click(editor, "Dining room");
        click(editor, "Save");
        waitFor(editor::isFinishing);
        // The new room takes rid 07 both in the cloud list and in the local RoomDaoUtil row.
        assertEquals("[07 Dining room]", cloudRooms().toString());
        assertEquals("07", RoomDaoUtil.getInstance().findRoomByRoomName("Dining room").get(0).getRid());

        editor = Robolectric.buildActivity(RoomEditorActivity.class, edit).setup().get();
        ((EditText) ((ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).setText("Lounge");
        click(editor, "Save");
        waitFor(editor::isFinishing);
        assertEquals("[07 Dining room, 01 Lounge]", cloudRooms().toString());
        // Home is left and shown again before the tab texts are read, so the check sees the tab
        // strip as it is after the home page returns.
        main.findViewById(R.id.navigation_device).performClick();
        idle();
        main.findViewById(R.id.navigation_home).performClick();
        idle();
        assertTrue(MainActivityTest.texts(main.findViewById(R.id.main_tab)).containsAll(List.of("Dining room", "Lounge")));

        editor = Robolectric.buildActivity(RoomEditorActivity.class, edit).setup().get();
        click(editor, "Delete");
        // Delete only asks for confirmation. The room is removed only after the dialog's confirm
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(editor::isFinishing);
        assertEquals("[07 Dining room]", cloudRooms().toString());
        assertTrue(RoomDaoUtil.getInstance().findRoomByRoomName("Lounge").isEmpty());

        click(manage, "Toilet");
        editor = Robolectric.buildActivity(RoomEditorActivity.class, shadowOf(manage).getNextStartedActivityForResult().intent).setup().get();
        click(editor, "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(editor::isFinishing);
        // Deleting a room that came with the account still reports RESULT_OK back to the manage
        // page.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(RoomDaoUtil.getInstance().findRoomByRoomName("Toilet").isEmpty());

        // With KEY_MODIFY set and a device id and name, the manage page assigns that device to a
        // room instead of editing rooms. Save then stores the room on device 1.
        Intent move = new Intent().putExtra(CommonId.KEY_MODIFY, true).putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY)
                .putExtra(CommonId.KEY_DEVICE_ID, 1);
        manage = Robolectric.buildActivity(RoomManageActivity.class, move).setup().get();
        idle();
        click(manage, "Dining room");
        click(manage, "Save");
        RoomManageActivity page = manage;
        waitFor(page::isFinishing);
        assertEquals("07", DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 1).getRoomId());

        // The gateway's own room: the gateway's routine upload before Save neither stores it nor closes the page.
        manage = Robolectric.buildActivity(RoomManageActivity.class, new Intent(move).putExtra(CommonId.KEY_DEVICE_ID, 0)).setup().get();
        idle();
        // The gateway's current room is recorded so it can be compared after the upload.
        String room = DeviceDaoUtil.getInstance().findGatewayByDeviceName(GATEWAY).getRoomId();
        click(manage, "Dining room");
        // A one-element array is used because the observer lambda cannot assign a captured local
        // variable.
        boolean[] uploaded = {false};
        EventRepository.getInstance().getViewModel().getEventBus().observe(manage, event -> uploaded[0] |= event.getEventType() == EventBus.EventType.UPLOAD_GATEWAY);
        // Asking the gateway for its info makes it upload, which posts UPLOAD_GATEWAY on the event
        // bus while the choice of "Dining room" is still unsaved.
        SendCmdHelper.getInstance().onSend(GATEWAY).queryGatewayInfo();
        waitFor(() -> uploaded[0]);
        assertFalse(manage.isFinishing());
        assertEquals(room, DeviceDaoUtil.getInstance().findGatewayByDeviceName(GATEWAY).getRoomId());
    }

    /** "rid name" of each room the cloud holds. */
    private static List<String> cloudRooms() {
        List<String> rooms = new ArrayList<>();
        RequestProxy.getInstance().onGetRoomList(result -> {
            JSONArray users = ((JSONObject) result.getResult()).optJSONArray("data");
            for (int i = 0; i < users.length(); i++) {
                JSONArray attrs = users.optJSONObject(i).optJSONArray("attrList");
                rooms.add(attrs.optJSONObject(0).optString("attrValue") + " " + attrs.optJSONObject(1).optString("attrValue"));
            }
        });
        waitFor(() -> !rooms.isEmpty());
        return rooms;
    }
}
