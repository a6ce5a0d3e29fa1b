/*
 * Stores scenes for each gateway, keyed by device name and sid, and keeps one of them flagged as
 * chosen. addDefaultScene seeds three default scenes with sids 0 to 2, and synDefaultScene
 * re-seeds them when that set is incomplete. synchronizationScene is the main path: it writes
 * every 48-character record in a device code string, deletes scenes whose bits are clear in a mask
 * taken from the scene-mode string, and then marks the scene chosen by that string. It deletes
 * before choosing, so the flag only lands on a row that survived the deletion. The class is a
 * lazily built singleton over DaoManager's session.
 */
package com.zallalix.sthome.utils.database.helper;

import android.content.Context;

import com.example.common.R;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.SceneBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SceneDaoUtil {
    /**
     * volatile so double-checked locking in getInstance sees a fully built instance; it is null
     * again after setInstance.
     */
    private static volatile SceneDaoUtil instance;
    private final CommonDaoUtils<SceneBean> mSceneUtils;
    private final SceneBeanDao mSceneDao;

    /**
     * The inner check under the class lock stops two threads that both saw null from each building
     * an instance.
     */
    public static SceneDaoUtil getInstance() {
        if (instance == null) {
            synchronized (SceneDaoUtil.class) {
                if (instance == null) {
                    instance = new SceneDaoUtil();
                }
            }
        }
        return instance;
    }

    // 重置单例
    public static void setInstance() {
        // The next getInstance call rebuilds the object and fetches the DAO from the current
        // session.
        instance = null;
    }

    private SceneDaoUtil() {
        // mSceneDao serves direct queries and inserts, and mSceneUtils wraps it for query-based
        // deletes and lookups.
        mSceneDao = DaoManager.getInstance().getDaoSession().getSceneBeanDao();
        mSceneUtils = new CommonDaoUtils<>(SceneBean.class, mSceneDao);
    }

    public CommonDaoUtils<SceneBean> getSceneDao() {
        return mSceneUtils;
    }

    /**
     * 同步默认场景
     */
    public void synDefaultScene(String deviceName) {
        // between(0, 2) is inclusive, so a complete set is exactly sids 0, 1 and 2 for this
        // device; any other count writes all three defaults again.
        List<SceneBean> sceneBeans = mSceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.DeviceName.eq(deviceName),
                        SceneBeanDao.Properties.Sid.between(0, 2)).build().list();
        if (sceneBeans.size() != 3) {
            // 重新添加默认场景
            addDefaultScene(deviceName);
        }
    }

    /**
     * 添加默认场景
     */
    public void addDefaultScene(String deviceName) {
        Context context = Utils.getApp();
        String[] names = {context.getString(R.string.home_mode),
                context.getString(R.string.out_mode),
                context.getString(R.string.sleep_mode)};
        int length = names.length;
        for (int i = 0; i < length; i++) {
            SceneBean sceneBean = new SceneBean();
            // For i = 1 this gives sceneOnly "dev-1", colour "F1" and choice 0; only sid 0 starts
            // as chosen.
            sceneBean.setSceneOnly(deviceName + "-" + i);
            sceneBean.setDeviceName(deviceName);
            sceneBean.setSid(i);
            sceneBean.setColor("F" + i);
            sceneBean.setModelName(names[i]);
            sceneBean.setChoice(i == 0 ? 1 : 0);
            mSceneDao.insertOrReplace(sceneBean);
        }
    }

    /**
     * 同步数据库中的场景
     *
     * @param sceneMode 场景模式
     * @param modelCode 用户自定义场景
     */
    public void synchronizationScene(String deviceName, String sceneMode, String modelCode) {
        // 当长度不小于48的时候进入
        if (modelCode.length() >= 48) {
            // Integer division drops a trailing partial record: 100 characters give two records,
            // and the last 4 characters are ignored. Shorter strings write nothing, but the
            // deletion and choice update below still run.
            int number = modelCode.length() / 48;
            for (int i = 0; i < number; i++) {
                SceneBean sceneBean = new SceneBean();
                // Each record is sliced by position: characters 0–1 are the sid in hex, 2–3 the
                // colour byte in hex, 12–43 go to CoderUtils.getStringFromAscii for the name, and
                // 44–47 are kept as the code. "0A" gives sid 10, and a colour byte "1F" becomes
                // "F31".
                String sceneCode = modelCode.substring(48 * i, 48 * (i + 1));
                // 场景sid为一个字节
                int sid = Integer.parseInt(sceneCode.substring(0, 2), 16);
                String color = "F" + Integer.parseInt(sceneCode.substring(2, 4), 16);
                String name = CoderUtils.getStringFromAscii(sceneCode.substring(12, 44));
                sceneBean.setSceneOnly(deviceName + "-" + sid);
                sceneBean.setSid(sid);
                sceneBean.setColor(color);
                sceneBean.setModelName(name);
                // Cleared here because updateChoice sets the chosen flag after all records are
                // written.
                sceneBean.setChoice(0);
                sceneBean.setCode(sceneCode.substring(44));
                sceneBean.setDeviceName(deviceName);
                mSceneDao.insertOrReplace(sceneBean);
            }
        }
        // 删除增加、删除自定义场景 或 增加、删除默认场景 时的逻辑处理
        deleteInvalidScene(deviceName, sceneMode.substring(3));
        // 更新选中场景
        updateChoice(Integer.parseInt(sceneMode.substring(0, 2), 16), deviceName);
    }

    /**
     * 将修改后不存在的场景删除
     */
    public void deleteInvalidScene(String deviceName, String invalid) {
        // The mask is read two hex characters at a time, starting from the last byte and working
        // back to index 0.
        int forNumber = invalid.length() / 2;
        for (int i = forNumber - 1; i > -1; i--) {
            String positionCode = invalid.substring(i * 2, (i + 1) * 2);
            if ("00".equals(positionCode)) {
                // "00" deletes this device's scenes with sid above 8, "07" those above 2, and "FF"
                // keeps everything; each skips the bitwise check.
                mSceneUtils.deleteByQuery(SceneBeanDao.Properties.Sid.gt(8),
                        SceneBeanDao.Properties.DeviceName.eq(deviceName));
                continue;
            }
            if ("07".equals(positionCode)) {
                mSceneUtils.deleteByQuery(SceneBeanDao.Properties.Sid.gt(2),
                        SceneBeanDao.Properties.DeviceName.eq(deviceName));
                continue;
            }
            if ("FF".equals(positionCode)) {
                continue;
            }
            // The byte is converted to a binary string and padded by
            // CoderUtils.setCodeSupplement4Byte before its first eight characters are read.
            String binary = Integer.toBinaryString(Integer.parseInt(positionCode, 16));
            binary = CoderUtils.setCodeSupplement4Byte(binary);
            // 删除无效场景
            for (int j = 0; j < 8; j++) {
                int isExist = Integer.parseInt(binary.substring(j, j + 1));
                if (isExist == 0) {
                    // Sid = (2 - i) * 8 - (j + 1), so for byte i = 1, bit j = 0 maps to sid 7 and
                    // j = 7 to sid 0, while byte i = 0 covers sids 15 down to 8. A 0 bit deletes
                    // that sid.
                    deleteBySid((2 - i) * 8 - (j + 1), deviceName);
                }
            }
        }
    }

    public List<SceneBean> findAllScene(String deviceName) {
        // Results come back in ascending sid order, which findAllStrSceneId keeps.
        return mSceneDao.queryBuilder().where(SceneBeanDao.Properties.DeviceName.eq(deviceName)).orderAsc(SceneBeanDao.Properties.Sid).build().list();
    }

    public SceneBean findSceneByChoice(String deviceName) {
        // Returns the first row flagged chosen for this device, or null if none is.
        List<SceneBean> sceneBeans = mSceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.Choice.eq(1),
                        SceneBeanDao.Properties.DeviceName.eq(deviceName)).build().list();
        if (sceneBeans.size() > 0) {
            return sceneBeans.get(0);
        }
        return null;
    }

    // 根据场景id查询场景
    public SceneBean findSceneBySid(int sceneId, String deviceName) {
        // unique() returns null when no row has this sid and device.
        return mSceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.Sid.eq(sceneId),
                        SceneBeanDao.Properties.DeviceName.eq(deviceName)).build().unique();
    }

    /**
     * 获取联动列表中的总名称
     */
    public String getMappingListName(List<String> sceneMapping, String deviceName) {
        List<String> name = new ArrayList<>();
        for (String s : sceneMapping) {
            // Each string is parsed as a sid, so a non-numeric entry throws NumberFormatException.
            name.add(LocalNameUtil.getSceneName(findSceneBySid(Integer.parseInt(s), deviceName)));
        }
        int size = findAllScene(deviceName).size();
        // If the mapping covers as many scenes as the device has, the "all scenes" string is
        // returned; more than two gives the first two names plus "...", and otherwise they are
        // comma-joined. For example, three of five scenes gives "A,B...".
        return name.size() == size
                ? App.getInstance().getString(R.string.all_scene)
                : name.size() > 2
                ? name.get(0) + "," + name.get(1) + "..."
                : StringUtils.join(name, ",");
    }

    /**
     * 获取未选场景的sid
     */
    public int findNotSelSceneId(String deviceName) {
        // 默认场景从0~2
        int sid = 12;
        // Scans down from 11 to 0 and overwrites sid on each miss, so it ends at the smallest
        // missing sid: with sids 0, 1, 2 and 4 present it returns 3, and with all of 0–11 present
        // it returns 12.
        for (int i = sid - 1; i > -1; i--) {
            if (findSceneBySid(i, deviceName) == null) {
                sid = i;
            }
        }
        return sid;
    }

    /**
     * 以String类型获取数据库中的场景id
     */
    public List<String> findAllStrSceneId(String deviceName) {
        List<SceneBean> sceneBeans = findAllScene(deviceName);
        List<String> sceneIds = new ArrayList<>();
        for (SceneBean sceneBean : sceneBeans) {
            sceneIds.add(String.valueOf(sceneBean.getSid()));
        }
        return sceneIds;
    }

    /**
     * 更新当前选择场景
     *
     * @param checked 选中场景的sid
     */
    public void updateChoice(int checked, String deviceName) {
        // The old choice is cleared first; if the checked sid does not exist, the device is left
        // with no chosen scene.
        SceneBean choice = findSceneByChoice(deviceName);
        if (choice != null) {
            choice.setChoice(0);
            mSceneDao.update(choice);
        }
        SceneBean sceneBean = findSceneBySid(checked, deviceName);
        if (sceneBean != null) {
            sceneBean.setChoice(1);
            mSceneDao.update(sceneBean);
        }
    }

    public void deleteBySid(int sid, String deviceName) {
        // Deletes only rows that match both the sid and the device name.
        mSceneUtils.deleteByQuery(SceneBeanDao.Properties.Sid.eq(sid),
                SceneBeanDao.Properties.DeviceName.eq(deviceName));
    }

    /**
     * 删除某个网关下所有场景
     */
    public void deleteByDeviceName(String deviceName) {
        mSceneUtils.deleteByQuery(SceneBeanDao.Properties.DeviceName.eq(deviceName));
    }

    public boolean isHasSceneName(String deviceName, String sceneName) {
        // True when this device already has a scene whose name exactly equals sceneName.
        return mSceneUtils.queryByQueryBuilder(SceneBeanDao.Properties.DeviceName.eq(deviceName),
                SceneBeanDao.Properties.ModelName.eq(sceneName)).size() > 0;
    }
}
