/*
 * Exercises the device store through DeviceDaoUtil, together with the function, automation, scene
 * and room utils that share its database. Before each test the Robolectric application is handed
 * to Utils and DaoManager, and then the singleton is fetched. Every row is built by a small helper
 * and belongs to the gateway named gw. The tests cover adding and updating sub-devices from status
 * records, dropping a sub-device with what depends on it, syncing the cloud's gateway list,
 * turning the cloud's virtual users into cameras and rooms, and splitting sub-devices into inputs
 * and outputs.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.bean.VirtualUserBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDaoUtilTest {
    private DeviceDaoUtil devices;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
        devices = DeviceDaoUtil.getInstance();
    }

    @Test
    public void aStatusRecordAddsASubDeviceThenUpdatesIt() {
        // False marks a sub-device that was not stored yet. The second call with the same id
        // returns true and overwrites the status, so one row remains.
        assertFalse(devices.updateSubDevice(subDevice(3, "0101", "01AA5500", "02")));
        assertTrue(devices.updateSubDevice(subDevice(3, "0101", "01AA6600", "02")));
        assertEquals(1, devices.findAllSubDevice("gw").size());
        assertEquals("01AA6600", devices.findByDeviceId("gw", 3).getDeviceStatus());

        // The payload is the four-digit sub-device id followed by the name as ASCII hex.
        devices.updateSubDeviceName("gw", "0003" + CoderUtils.getAscii("Hall door"));
        assertEquals("Hall door", devices.findByDeviceId("gw", 3).getNickName());
    }

    @Test
    public void aDroppedSubDeviceTakesItsFunctionsAndAutomationsAlong() {
        // Devices 5 and 6 each get an automation whose output is that device (mids 1 and 2), and
        // device 5 also gets a function row. This shows the delete reaches only what belongs to
        // device 5.
        devices.updateSubDevice(subDevice(5, "0200", "01AA0001", "01"));
        devices.updateSubDevice(subDevice(6, "0200", "01AA0001", "01"));
        FunctionDaoUtil.getInstance().getFunctionDao().insertOrReplace(
                new FunctionBean("19", "10", "0200000030", "0FFF", false, "gw", 5, "0200"));
        automation(1, 5);
        automation(2, 6);

        devices.deleteByDeviceName("gw", 5);

        assertNull(devices.findByDeviceId("gw", 5));
        assertTrue(FunctionDaoUtil.getInstance().getFunctionByDevice(subDevice(5, "0200", "", "")).isEmpty());
        assertNull(AutomationDaoUtil.getInstance().findAutomationByMid(1, "gw"));
        assertNotNull(AutomationDaoUtil.getInstance().findAutomationByMid(2, "gw"));
    }

    @Test
    public void theCloudsGatewayListKeepsTheRoomAndDropsGatewaysNoLongerBound() {
        devices.updateGatewayInfo(gateway("gw", "Hall"));
        // The room is set between the two info updates, so the second update has to keep room 03
        // while it replaces the nickname with Porch.
        devices.updateGatewayRoom("gw", "03");
        devices.updateGatewayInfo(gateway("gw", "Porch"));
        // gw2 has no nickname, yet it still appears as a key of the nickname map, after gw.
        devices.updateGatewayInfo(gateway("gw2", null));
        devices.updateSubDevice(subDevice(3, "0101", "01AA5500", "02"));
        SceneDaoUtil.getInstance().getSceneDao().insertOrReplace(scene());

        DeviceBean stored = devices.findGatewayByDeviceName("gw");
        assertEquals("Porch", stored.getNickName());
        assertEquals("03", stored.getRoomId());
        // The keys are copied into a list so that their order is compared as well as their
        // contents.
        assertEquals(Arrays.asList("gw", "gw2"), new ArrayList<>(devices.findAllGatewayNickname().keySet()));

        // Only gw2 stays bound. gw is removed along with its sub-device 3 and its scene, which
        // leaves one gateway.
        devices.synGatewayData(Collections.singletonList("gw2"));
        assertNull(devices.findGatewayByDeviceName("gw"));
        assertTrue(devices.findAllSubDevice("gw").isEmpty());
        assertTrue(SceneDaoUtil.getInstance().findAllScene("gw").isEmpty());
        assertEquals(1, devices.findAllGateway().size());
    }

    @Test
    public void camerasFollowTheCloudsVirtualUsers() {
        // Room 07 already exists locally, so the sync below renames it rather than creating it.
        RoomBean room = new RoomBean("07", "", null, null);
        RoomDaoUtil.getInstance().getRoomDao().insertOrReplace(room);
        // As the assertions read them, u1 carries name, displayName and birthday and becomes a
        // camera, while u2 carries employeeID and extNum and names room 07.
        List<VirtualUserBean> users = Arrays.asList(
                virtualUser("u1", "name", "SN0001", "displayName", "Porch", "birthday", "07"),
                virtualUser("u2", "employeeID", "07", "extNum", "Garage"));
        RoomDaoUtil.getInstance().getRoomData(users, () -> { });

        // The camera takes its id from name, its nickname from displayName, its room from birthday
        // and its iotId from the user id.
        DeviceBean camera = devices.findCameraByCameraId("SN0001");
        assertEquals("Porch", camera.getNickName());
        assertEquals("07", camera.getRoomId());
        assertEquals("u1", camera.getIotId());
        assertEquals("Garage", RoomDaoUtil.getInstance().getRoomByRoomId("07").getNickname());
        assertEquals(1, devices.findDeviceByRoomId("07").size());

        // A second sync that leaves out u1 removes the camera that u1 had produced.
        RoomDaoUtil.getInstance().getRoomData(Collections.singletonList(users.get(1)), () -> { });
        assertNull(devices.findCameraByCameraId("SN0001"));
    }

    @Test
    public void switchesAreActionsSensorsAreConditionsAndMissingOutputsAreNoticed() {
        devices.updateSubDevice(subDevice(3, "0101", "01AA5500", "02"));
        devices.updateSubDevice(subDevice(4, "0200", "01AA0001", "02"));
        // Type 0101 (device 3) comes back as an input and type 0200 (device 4) as an output.
        assertEquals(3, devices.findInputDevice("gw").get(0).getSubDeviceId());
        assertEquals(4, devices.findOutputDevice("gw").get(0).getSubDeviceId());
        // checkOutputList holds for a list naming the stored device 4 and fails for a list naming
        // device 9, which was never added.
        assertTrue(devices.checkOutputList(Collections.singletonList(subDevice(4, "0200", "30", null))));
        assertFalse(devices.checkOutputList(Collections.singletonList(subDevice(9, "0200", "30", null))));
        assertTrue(devices.isDevTypeExists("101"));
    }

    /**
     * Every sub-device hangs off gateway gw and gets the unique key gw_<id>, the column
     * DaoSchemaTest shows to be unique. The room may be null.
     */
    private static DeviceBean subDevice(int id, String type, String status, String room) {
        DeviceBean device = new DeviceBean();
        device.setIsSubDevice(true);
        device.setDeviceName("gw");
        device.setSubDeviceId(id);
        device.setDeviceType(type);
        device.setDeviceStatus(status);
        device.setRoomId(room);
        device.setDeviceUnique("gw_" + id);
        return device;
    }

    /**
     * A bound, owned gateway whose iotId is derived from its name.
     */
    private static DeviceBean gateway(String deviceName, String nickName) {
        DeviceBean gateway = new DeviceBean();
        gateway.setDeviceName(deviceName);
        gateway.setIotId("iot-" + deviceName);
        gateway.setNickName(nickName);
        gateway.setStatus(1);
        gateway.setOwned(1);
        return gateway;
    }

    /**
     * A scene keyed gw-0 under gateway gw, which is enough for the sync test to see it removed.
     */
    private static SceneBean scene() {
        SceneBean scene = new SceneBean();
        scene.setSceneOnly("gw-0");
        scene.setDeviceName("gw");
        return scene;
    }

    /**
     * Encodes an automation with input device 3 and one output, then stores it as a gateway reply.
     * Mid 1 becomes the four digits 0001 in front of the body, and 0000 follows it. The 000 prefix
     * yields four digits only for mids 0 to 9.
     */
    private static void automation(int mid, int outputId) {
        String body = CoderUtils.getNewCode("0001", Collections.singletonList(subDevice(3, "0101", "10", null)),
                Collections.singletonList(subDevice(outputId, "0200", "30", null)));
        CoderUtils.analysisFullCode("000" + mid + body + "0000", "gw", null);
    }

    /**
     * Attributes are read as key, value pairs, so an odd count fails with
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static VirtualUserBean virtualUser(String userId, String... attributes) {
        List<VirtualUserBean.AttrList> list = new ArrayList<>();
        for (int i = 0; i < attributes.length; i += 2) {
            VirtualUserBean.AttrList attr = new VirtualUserBean.AttrList();
            attr.setAttrKey(attributes[i]);
            attr.setAttrValue(attributes[i + 1]);
            list.add(attr);
        }
        VirtualUserBean user = new VirtualUserBean();
        user.setUserId(userId);
        user.setAttrList(list);
        return user;
    }
}
