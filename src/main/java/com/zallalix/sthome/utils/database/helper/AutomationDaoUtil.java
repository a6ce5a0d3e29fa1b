/*
 * Reads and changes automation records, which are identified by a mid together with a device name.
 * A lazily created singleton holds the generated AutomationBeanDao and a CommonDaoUtils wrapper
 * built on it, and queries go through one or the other. Lookups filter by device name and then by
 * reserve (which some callers pass as a type or recommend id), input sub-device id, scene or
 * output device. Deletions and name clears work by mid, by device, or by matching a sub-device
 * fragment in the stored input/output JSON. setInstance drops the singleton, so the next
 * getInstance builds a new one from the session DaoManager then returns.
 */
package com.zallalix.sthome.utils.database.helper;

import android.text.TextUtils;
import android.util.Log;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.AutomationBeanDao;

import java.util.ArrayList;
import java.util.List;

public class AutomationDaoUtil {
    private static final String TAG = AutomationDaoUtil.class.getSimpleName();
    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * half-built instance.
     */
    private static volatile AutomationDaoUtil instance = null;
    private final AutomationBeanDao mAutomationDao;
    private final CommonDaoUtils<AutomationBean> mAutomationUtils;

    /**
     * 双重锁定 懒加载
     * */
    public static AutomationDaoUtil getInstance() {
        if (instance == null) {
            synchronized (AutomationDaoUtil.class) {
                if (instance == null) {
                    instance = new AutomationDaoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 将实例置空
     */
    public static void setInstance() {
        // After this, the next getInstance call builds a new instance whose DAO comes from the
        // current DaoManager session.
        instance = null;
    }

    private AutomationDaoUtil() {
        // The DAO is fetched once here and kept for the life of this instance.
        mAutomationDao = DaoManager.getInstance().getDaoSession().getAutomationBeanDao();
        mAutomationUtils = new CommonDaoUtils<>(AutomationBean.class, mAutomationDao);
    }

    public CommonDaoUtils<AutomationBean> getAutomationDao() {
        return mAutomationUtils;
    }

    public void insertOrReplace(AutomationBean automationBean) {
        mAutomationDao.insertOrReplace(automationBean);
    }

    /**
     * 根据mid和设备名找自动化
     */
    public AutomationBean findAutomationByMid(int mid, String deviceName) {
        // unique() returns null when nothing matches and throws a greenDAO DaoException when more
        // than one row matches. Callers therefore rely on mid plus device name naming at most one
        // automation.
        return mAutomationDao.queryBuilder()
                .where(AutomationBeanDao.Properties.Mid.eq(mid), AutomationBeanDao.Properties.DeviceName.eq(deviceName))
                .build().unique();
    }

    /***
     * 根据设备名找该设备下所有的mid
     *
     * @param deviceName 设备名
     * @param hasName    true: 只返回有名字的自动化的mid
     */
    public List<Integer> findAllMid(String deviceName, boolean hasName) {
        // Rows are sorted by mid, so the returned mids are in ascending order.
        List<AutomationBean> automationBeans = mAutomationDao.queryBuilder()
                .where(AutomationBeanDao.Properties.DeviceName.eq(deviceName))
                .orderAsc(AutomationBeanDao.Properties.Mid)
                .build().list();
        List<Integer> musicIds = new ArrayList<>();
        // For example, with mids 1, 2 and 3 where only 2 has a non-empty name, hasName true gives
        // [2] and false gives [1, 2, 3].
        if (hasName) {
            for (AutomationBean automationBean : automationBeans) {
                if (!TextUtils.isEmpty(automationBean.getName())) {
                    musicIds.add(automationBean.getMid());
                }
            }
        } else {
            for (AutomationBean automationBean : automationBeans) {
                musicIds.add(automationBean.getMid());
            }
        }

        return musicIds;
    }

    /**
     * 根据设备名找该设备下所有的绑定表校验和
     */
    public List<String> findAllAutoCRC(String deviceName) {
        List<AutomationBean> automationBeans = mAutomationDao.queryBuilder()
                .where(AutomationBeanDao.Properties.DeviceName.eq(deviceName))
                .orderAsc(AutomationBeanDao.Properties.Mid)
                .build().list();
        List<String> musicIds = new ArrayList<>();
        for (AutomationBean automationBean : automationBeans) {
            // Checksums come back in mid order, one per row, including null when a row has none.
            musicIds.add(automationBean.getCrcCord());
        }
        return musicIds;
    }

    /**
     * 根据设备名找该设备下所有有名字的自动化的名字
     */
    public List<String> findAllAutoNameCRC(String deviceName) {
        List<AutomationBean> automationBeans = mAutomationDao.queryBuilder()
                .where(AutomationBeanDao.Properties.DeviceName.eq(deviceName))
                .orderAsc(AutomationBeanDao.Properties.Mid)
                .build().list();
        List<String> musicIds = new ArrayList<>();
        for (AutomationBean automationBean : automationBeans) {
            // Null and empty names are skipped, so the list can be shorter than
            // findAllMid(deviceName, false) and its positions need not line up with it.
            if (!TextUtils.isEmpty(automationBean.getName())) {
                musicIds.add(automationBean.getName());
            }
        }
        return musicIds;
    }

    /**
     * 查询所有允许被检查的绑定关系
     *
     * @deviceName 设备名称
     */
    public List<AutomationBean> findAllAllowCheckAuto(String deviceName) {
        // A row counts as allowed only when reserve is exactly "00" and its output list, input
        // list and code are all non-null.
        return mAutomationDao.queryBuilder()
                .where(AutomationBeanDao.Properties.DeviceName.eq(deviceName),
                        AutomationBeanDao.Properties.Reserve.eq("00"),
                        AutomationBeanDao.Properties.OutputList.isNotNull(),
                        AutomationBeanDao.Properties.InputList.isNotNull(),
                        AutomationBeanDao.Properties.Code.isNotNull())
                .orderAsc(AutomationBeanDao.Properties.Mid)
                .build().list();
    }

    /**
     * 查询所有不允许被检查的绑定关系
     *
     * @deviceName 设备名称
     * @sceneType  判断场景使用
     */
    public List<AutomationBean> findAllNotAllowCheckAuto(String deviceName, int sceneType) {
        // notEq becomes SQL "<>", which never matches NULL. A row with a null reserve therefore
        // appears in neither this query nor findAllAllowCheckAuto.
        List<AutomationBean> automationList = mAutomationDao.queryBuilder()
                .where(AutomationBeanDao.Properties.DeviceName.eq(deviceName),
                        AutomationBeanDao.Properties.Reserve.notEq("00"),
                        AutomationBeanDao.Properties.OutputList.isNotNull(),
                        AutomationBeanDao.Properties.InputList.isNotNull(),
                        AutomationBeanDao.Properties.Code.isNotNull())
                .orderAsc(AutomationBeanDao.Properties.Mid)
                .build().list();

        //过滤场景
        List<AutomationBean> data = new ArrayList<>();
        for (AutomationBean bean : automationList) {
            //如果sceneId是0FFF或7FFF 则直接加入
            String sceneId = bean.getSceneId();
            // These two scene ids are kept whatever sceneType is passed.
            if ("0FFF".equals(sceneId) || "7FFF".equals(sceneId)) {
                data.add(bean);
                continue;
            }

            // Otherwise the row is kept only when the decimal text of sceneType appears among the
            // scenes CoderUtils extracts, e.g. sceneType 3 must match the entry "3".
            List<String> sceneList = CoderUtils.getSceneList(bean.getSceneId());
            if (sceneList.contains(String.valueOf(sceneType))) {
                data.add(bean);
            }
        }
        return data;
    }

    /**
     * 查询设备下触发条件是某传感器的联动
     */
    public List<AutomationBean> findAutomationByInType(String deviceName, int deviceId, String typeId) {
        // Integer.toHexString gives lowercase hex without padding, e.g. 26 becomes "1a". The
        // result is then passed through setCodeSupplement2Byte before it is compared with the
        // stored InputSubDeviceId.
        String deviceIdHex = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(deviceId));
        // Here the typeId argument is compared with the reserve column.
        return mAutomationUtils.queryByQueryBuilder(AutomationBeanDao.Properties.Reserve.eq(typeId),
                AutomationBeanDao.Properties.DeviceName.eq(deviceName),
                AutomationBeanDao.Properties.InputSubDeviceId.eq(deviceIdHex));
    }

    /**
     * 根据输出查到相关的自动化
     */
    public List<AutomationBean> findAutomationByOutType(String reserve, String deviceName, int deviceId) {
        // Output devices are held inside each row's output list, so SQL narrows only by reserve
        // and device name, and the sub-device id is checked in memory below.
        List<AutomationBean> automations = mAutomationDao.queryBuilder()
                .where(AutomationBeanDao.Properties.Reserve.eq(reserve),
                        AutomationBeanDao.Properties.DeviceName.eq(deviceName))
                .orderAsc(AutomationBeanDao.Properties.Mid)
                .build().list();

        List<AutomationBean> dataAuto = new ArrayList<>();
        for (int i = 0; i < automations.size(); i++) {
            AutomationBean automation = automations.get(i);
            // 拿到里面的执行动作
            List<DeviceBean> outputList = automation.getOutputList();
            for (int j = 0; j < outputList.size(); j++) {
                // An automation is added once for each matching output entry, so it can appear
                // more than once in the result.
                if (deviceId == outputList.get(j).getSubDeviceId()) {
                    dataAuto.add(automation);
                }
            }
        }
        return dataAuto;
    }

    public AutomationBean findAutomationByRecommendId(FunctionBean functionBean) {
        List<AutomationBean> automations;
        // For recommend id "2D" the input is matched against the fixed type "FFFF" and sub-device
        // "0000" instead of the function's own device.
        if ("2D".equals(functionBean.getRecommendId())) {
            automations = mAutomationDao.queryBuilder()
                    .where(AutomationBeanDao.Properties.Reserve.eq("2D"),
                            AutomationBeanDao.Properties.InputDeviceType.eq("FFFF"),
                            AutomationBeanDao.Properties.InputSubDeviceId.eq("0000"),
                            AutomationBeanDao.Properties.DeviceName.eq(functionBean.getDeviceName()))
                    .build().list();
        } else {
            // Any other recommend id is matched as the reserve value, together with the function's
            // device type and its hex device id.
            String deviceId = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(functionBean.getDeviceId()));
            automations = mAutomationDao.queryBuilder()
                    .where(AutomationBeanDao.Properties.Reserve.eq(functionBean.getRecommendId()),
                            AutomationBeanDao.Properties.DeviceName.eq(functionBean.getDeviceName()),
                            AutomationBeanDao.Properties.InputDeviceType.eq(functionBean.getDeviceType()),
                            AutomationBeanDao.Properties.InputSubDeviceId.eq(deviceId))
                    .build().list();

        }


        // No ordering is set, so when several rows match, the database decides which one is first.
        // The result is null when none match.
        return automations.size() > 0 ? automations.get(0) : null;
    }


    public void deleteByMid(int mid, String deviceName) {
        mAutomationUtils.deleteByQuery(AutomationBeanDao.Properties.Mid.eq(mid), AutomationBeanDao.Properties.DeviceName.eq(deviceName));
    }

    /**
     * 根据设备名删除自动化
     */
    public void deleteByDeviceName(String deviceName) {
        mAutomationUtils.deleteByQuery(AutomationBeanDao.Properties.DeviceName.eq(deviceName));
    }


    /**
     * 删除mid以上的自动化
     */
    public void deleteByInvalid(int mid) {
        // No device name filter is applied, so e.g. mid 5 deletes mids 6, 7 and higher on every
        // device.
        mAutomationUtils.deleteByQuery(AutomationBeanDao.Properties.Mid.gt(mid));
    }

    /**
     * 取消mid以上所有的名字
     */

    public void modifyInvalidName(int mid) {
        // Like deleteByInvalid, this covers every device. The rows are kept, and only their names
        // are cleared.
        List<AutomationBean> automationBeans = mAutomationUtils.queryByQueryBuilder(AutomationBeanDao.Properties.Mid.gt(mid));
        if (automationBeans == null || automationBeans.size() <= 0) {
            return;
        }

        for (int i = 0; i < automationBeans.size(); i++) {
            AutomationBean automation = automationBeans.get(i);
            automation.setName(null);
            // Each row is updated separately, not in one transaction.
            mAutomationUtils.update(automation);
        }
    }

    /**
     * @description 取消某mid的自动化的名字
     */
    public void modifyInvalidNameByMid(int mid, String deviceName) {
        AutomationBean automationBean = findAutomationByMid(mid, deviceName);
        // A missing automation is silently ignored.
        if (automationBean == null) return;

        automationBean.setName(null);
        mAutomationUtils.update(automationBean);
    }


    public void deleteBySubDevice(String deviceName, int subDeviceId) {
        // Builds the text "deviceName":"<name>","device_ID":<id> to find inside the raw JSON. This
        // only matches when the two keys sit next to each other in that order.
        StringBuffer s = new StringBuffer();
        // 匹配输入/输出列表json中该子设备的片段
        s.append("\"" + "deviceName" + "\":\"" + deviceName + "\",")
                .append("\"" + "device_ID" + "\":" + subDeviceId);

        Log.i(TAG, "deleteBySubDevice: " + s.toString());

        // The trailing comma in the pattern keeps id 1 from matching an entry with id 12, because
        // "device_ID":1, does not occur in "device_ID":12,.
        List<AutomationBean> automations = mAutomationDao.queryBuilder()
                .whereOr(AutomationBeanDao.Properties.InputList.like(
                        "%" + s.toString() + ",%"), AutomationBeanDao.Properties.OutputList.like(
                        "%" + s.toString() + ",%")
                )
                .build().list();

        // Every automation that references the sub-device in its input or its output is removed in
        // one transaction.
        mAutomationDao.deleteInTx(automations);
    }


}
