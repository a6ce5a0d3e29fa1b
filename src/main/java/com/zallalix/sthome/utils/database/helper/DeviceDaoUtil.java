package com.zallalix.sthome.utils.database.helper;

import android.content.Context;
import android.text.TextUtils;

import com.lorletec.flinter.R;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.data.enums.DeviceTrigger;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.DeviceBeanDao;
import com.zallalix.sthome.utils.greendao.DeviceBeanDao.Properties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 设备数据库操作类. Gateways come from the cloud's binding list, cameras from its
 * virtual users (attributes name = camera id, displayName = nickname, birthday = room), sub
 * devices from the gateway's status records.
 */
public class DeviceDaoUtil {
    /** The room id RoomDaoUtil gives to the gateways shared with this account. */
    private static final String SHARE_ROOM = "198";

    private static volatile DeviceDaoUtil instance;
    private final DeviceBeanDao mDeviceDao;
    private final CommonDaoUtils<DeviceBean> mDeviceUtils;

    public static DeviceDaoUtil getInstance() {
        if (instance == null) {
            synchronized (DeviceDaoUtil.class) {
                if (instance == null) {
                    instance = new DeviceDaoUtil();
                }
            }
        }
        return instance;
    }

    // 重置单例
    public static void setInstance() {
        instance = null;
    }

    private DeviceDaoUtil() {
        mDeviceDao = DaoManager.getInstance().getDaoSession().getDeviceBeanDao();
        mDeviceUtils = new CommonDaoUtils<>(DeviceBean.class, mDeviceDao);
    }

    public CommonDaoUtils<DeviceBean> getDeviceDao() {
        return mDeviceUtils;
    }

    //******************************** 网关 ********************************

    /** Stores a gateway that was just bound; one already stored is refreshed instead. */
    public void insertGateway(DeviceBean bean) {
        updateGatewayInfo(bean);
    }

    /**
     * Stores a gateway of the cloud's list under its device name, keeping the room chosen on this
     * phone.
     */
    public void updateGatewayInfo(DeviceBean bean) {
        DeviceBean stored = findGatewayByDeviceName(bean.getDeviceName());
        bean.setIsGateway(true);
        bean.setDeviceType(CellsEnum.SMART_GATEWAY_TYPE);
        if (stored != null) {
            bean.setId(stored.getId());
            bean.setRoomId(stored.getRoomId());
        }
        mDeviceDao.insertOrReplace(bean);
    }

    /** Removes the gateways the cloud no longer lists, with everything stored under them. */
    public void synGatewayData(List<String> deviceNames) {
        for (DeviceBean gateway : findAllGateway()) {
            if (!deviceNames.contains(gateway.getDeviceName())) {
                deleteGateway(gateway.getDeviceName());
            }
        }
    }

    public void deleteAllGateway() {
        for (DeviceBean gateway : findAllGateway()) {
            deleteGateway(gateway.getDeviceName());
        }
    }

    public void deleteGateway(String deviceName) {
        mDeviceUtils.deleteByQuery(Properties.DeviceName.eq(deviceName), Properties.IsCamera.eq(false));
        SceneDaoUtil.getInstance().deleteByDeviceName(deviceName);
        AutomationDaoUtil.getInstance().deleteByDeviceName(deviceName);
        FunctionDaoUtil.getInstance().deleteByDeviceName(deviceName);
    }

    public void updateDeviceOffLine(String deviceName) {
        DeviceBean gateway = findGatewayByDeviceName(deviceName);
        if (gateway != null) {
            gateway.setStatus(0);
            mDeviceDao.update(gateway);
        }
    }

    public void updateGatewayRoom(String deviceName, String roomId) {
        DeviceBean gateway = findGatewayByDeviceName(deviceName);
        if (gateway != null) {
            gateway.setRoomId(roomId);
            mDeviceDao.update(gateway);
        }
    }

    public DeviceBean findGatewayByDeviceName(String deviceName) {
        return first(mDeviceDao.queryBuilder()
                .where(Properties.IsGateway.eq(true), Properties.DeviceName.eq(deviceName)).list());
    }

    public List<DeviceBean> findAllGateway() {
        return mDeviceDao.queryBuilder().where(Properties.IsGateway.eq(true)).orderAsc(Properties.Id).list();
    }

    /** Gateways shared with this account by another one (owned is 1 only for one's own). */
    public List<DeviceBean> findShareGatewayList() {
        return mDeviceDao.queryBuilder().where(Properties.IsGateway.eq(true), Properties.Owned.notEq(1))
                .orderAsc(Properties.Id).list();
    }

    /** Device name to the name shown, in the order the gateways were stored. */
    public Map<String, String> findAllGatewayNickname() {
        Map<String, String> names = new LinkedHashMap<>();
        for (DeviceBean gateway : findAllGateway()) {
            String nickName = gateway.getNickName();
            names.put(gateway.getDeviceName(), TextUtils.isEmpty(nickName)
                    ? Utils.getApp().getString(R.string.ali_gateway) : nickName);
        }
        return names;
    }

    //******************************** 子设备 ********************************

    /**
     * Stores a sub device as the gateway reports it under its deviceUnique. Returns true when it
     * was already stored and has been updated, false when it is new.
     */
    public boolean updateSubDevice(DeviceBean bean) {
        DeviceBean stored = first(mDeviceDao.queryBuilder()
                .where(Properties.DeviceUnique.eq(bean.getDeviceUnique())).list());
        if (stored == null) {
            bean.setIsSubDevice(true);
            mDeviceDao.insert(bean);
            return false;
        }
        stored.setDeviceType(bean.getDeviceType());
        stored.setDeviceStatus(bean.getDeviceStatus());
        stored.setRoomId(bean.getRoomId());
        mDeviceDao.update(stored);
        return true;
    }

    /**
     * A name record of the gateway (CMD_CODE 17): four hex digits of sub device id, then the name
     * in CoderUtils.getAscii form.
     */
    public void updateSubDeviceName(String deviceName, String record) {
        if (record == null || record.length() < 4) {
            return;
        }
        DeviceBean device = findByDeviceId(deviceName, Integer.parseInt(record.substring(0, 4), 16));
        if (device != null) {
            device.setNickName(CoderUtils.getStringFromAscii(record.substring(4)));
            mDeviceDao.update(device);
        }
    }

    /** Removes a sub device the gateway has dropped, with its functions and automations. */
    public void deleteByDeviceName(String deviceName, int subDeviceId) {
        mDeviceUtils.deleteByQuery(Properties.IsSubDevice.eq(true), Properties.DeviceName.eq(deviceName),
                Properties.SubDeviceId.eq(subDeviceId));
        FunctionDaoUtil.getInstance().deleteByDeviceId(deviceName, subDeviceId);
        AutomationDaoUtil.getInstance().deleteBySubDevice(deviceName, subDeviceId);
    }

    public DeviceBean findByDeviceId(String deviceName, int subDeviceId) {
        return first(mDeviceDao.queryBuilder().where(Properties.IsSubDevice.eq(true),
                Properties.DeviceName.eq(deviceName), Properties.SubDeviceId.eq(subDeviceId)).list());
    }

    public DeviceBean findDeviceByDeviceTypeAndId(String deviceName, String deviceType, int subDeviceId) {
        return first(mDeviceDao.queryBuilder().where(Properties.IsSubDevice.eq(true),
                Properties.DeviceName.eq(deviceName), Properties.DeviceType.eq(deviceType),
                Properties.SubDeviceId.eq(subDeviceId)).list());
    }

    public List<DeviceBean> findAllSubDevice(String deviceName) {
        return mDeviceDao.queryBuilder().where(Properties.IsSubDevice.eq(true), Properties.DeviceName.eq(deviceName))
                .orderAsc(Properties.SubDeviceId).list();
    }

    /** Sub devices of a gateway whose type ends in a CellsEnum code such as "200". */
    public List<DeviceBean> findSubDeviceByType(String deviceName, String code) {
        return mDeviceDao.queryBuilder().where(Properties.IsSubDevice.eq(true), Properties.DeviceName.eq(deviceName),
                Properties.DeviceType.like("%" + code)).orderAsc(Properties.SubDeviceId).list();
    }

    /** Whether any stored device has a type ending in this CellsEnum code. */
    public boolean isDevTypeExists(String code) {
        return mDeviceDao.queryBuilder().where(Properties.DeviceType.like("%" + code)).count() > 0;
    }

    /** Sub devices that can start an automation: those with conditions that are not outputs. */
    public List<DeviceBean> findInputDevice(String deviceName) {
        List<DeviceBean> devices = new ArrayList<>();
        for (DeviceBean device : findAllSubDevice(deviceName)) {
            if (DeviceTrigger.getType(device.getDeviceType()) != null && !isOutput(device)) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** Sub devices an automation can switch. */
    public List<DeviceBean> findOutputDevice(String deviceName) {
        List<DeviceBean> devices = new ArrayList<>();
        for (DeviceBean device : findAllSubDevice(deviceName)) {
            if (isOutput(device)) {
                devices.add(device);
            }
        }
        return devices;
    }

    private boolean isOutput(DeviceBean device) {
        SmartDevice type = SmartDevice.getType(device.getDeviceType());
        return SmartDevice.isSocketDevice(type) || type == SmartDevice.EE_TEMP_CONTROL
                || type == SmartDevice.EE_TEMP_OUTDOOR_SIREN;
    }

    /** Whether every sub device an automation switches is still stored. */
    public boolean checkOutputList(List<DeviceBean> outputList) {
        if (outputList == null) {
            return false;
        }
        for (DeviceBean output : outputList) {
            if (isOutput(output) && findByDeviceId(output.getDeviceName(), output.getSubDeviceId()) == null) {
                return false;
            }
        }
        return true;
    }

    //******************************** 全部设备 ********************************

    /** Gateways, then cameras, then sub devices by gateway and id. */
    public List<DeviceBean> findAllSubmitList() {
        return mDeviceDao.queryBuilder().orderDesc(Properties.IsGateway, Properties.IsCamera)
                .orderAsc(Properties.DeviceName, Properties.SubDeviceId).list();
    }

    /** The devices of a room; room "198" holds the gateways shared with this account. */
    public List<DeviceBean> findDeviceByRoomId(String roomId) {
        if (SHARE_ROOM.equals(roomId)) {
            return findShareGatewayList();
        }
        return mDeviceDao.queryBuilder().where(Properties.RoomId.eq(roomId))
                .orderDesc(Properties.IsGateway, Properties.IsCamera)
                .orderAsc(Properties.DeviceName, Properties.SubDeviceId).list();
    }

    /** The names of the kinds of device stored, each once, for the device list's filter. */
    public List<String> getAllDeviceTypeStr(Context context) {
        List<String> names = new ArrayList<>();
        for (DeviceBean device : findAllSubmitList()) {
            String name = context.getString(SmartDevice.getType(device.getDeviceType()).getTypeStrId());
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** The devices whose kind has one of the names getAllDeviceTypeStr gave. */
    public List<DeviceBean> findDeviceByType(List<String> typeNames) {
        Context context = Utils.getApp();
        List<DeviceBean> devices = new ArrayList<>();
        for (DeviceBean device : findAllSubmitList()) {
            if (typeNames.contains(context.getString(SmartDevice.getType(device.getDeviceType()).getTypeStrId()))) {
                devices.add(device);
            }
        }
        return devices;
    }

    //******************************** 摄像头 ********************************

    /** A camera the cloud's virtual user list holds; index is its place in that list. */
    public void insertOrUpdateCamera(String userId, Map<String, String> attributes, int index) {
        String cameraId = attributes.get("name");
        if (cameraId == null) {
            return;
        }
        DeviceBean camera = findCameraByCameraId(cameraId);
        if (camera == null) {
            camera = newCamera(cameraId);
        }
        camera.setIotId(userId);
        camera.setProductName(userId);
        camera.setNickName(attributes.get("displayName"));
        camera.setRoomId(attributes.get("birthday"));
        camera.setSubDeviceId(index);
        mDeviceDao.insertOrReplace(camera);
    }

    /** A camera just added to the cloud under the virtual user monitorId (also its product name, which the pages send back). */
    public void insertMonitor(String monitorId, String cameraId, String roomId) {
        DeviceBean camera = findCameraByCameraId(cameraId);
        if (camera == null) {
            camera = newCamera(cameraId);
        }
        camera.setIotId(monitorId);
        camera.setProductName(monitorId);
        camera.setNickName(cameraId);
        camera.setRoomId(roomId);
        mDeviceDao.insertOrReplace(camera);
    }

    private DeviceBean newCamera(String cameraId) {
        DeviceBean camera = new DeviceBean();
        camera.setIsCamera(true);
        camera.setCameraId(cameraId);
        camera.setDeviceType(CellsEnum.SMART_CAMERA_TYPE);
        return camera;
    }

    /** Removes the cameras whose id is not among the names of the cloud's virtual users. */
    public void synCameraData(List<String> cameraIds) {
        for (DeviceBean camera : findAllCamera()) {
            if (!cameraIds.contains(camera.getCameraId())) {
                mDeviceDao.delete(camera);
            }
        }
    }

    public void deleteAllCamera() {
        mDeviceUtils.deleteByQuery(Properties.IsCamera.eq(true));
    }

    public List<DeviceBean> findAllCamera() {
        return mDeviceDao.queryBuilder().where(Properties.IsCamera.eq(true)).orderAsc(Properties.SubDeviceId).list();
    }

    public DeviceBean findCameraByCameraId(String cameraId) {
        return first(mDeviceDao.queryBuilder()
                .where(Properties.IsCamera.eq(true), Properties.CameraId.eq(cameraId)).list());
    }

    /** Stores the camera's state from XM's cloud: status 1 when it is online. */
    public void updateCameraState(String cameraId, int state) {
        DeviceBean camera = findCameraByCameraId(cameraId);
        if (camera != null) {
            camera.setStatus(state > 0 ? 1 : 0);
            mDeviceDao.update(camera);
        }
    }

    private static DeviceBean first(List<DeviceBean> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
