/*
 * Keeps one process-wide DaoSession bound to a per-user database file whose name is stored in
 * shared preferences. saveDataBaseName records the name. init closes any open session, opens that
 * file and then calls each table helper's setInstance. getDaoSession calls init lazily when no
 * session exists yet. deleteAllSQL empties every table of the current session in place. The
 * session sits in a static field, so all callers share it until init replaces it.
 */
package com.zallalix.sthome.utils.database.manager;

import android.content.Context;
import android.text.TextUtils;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.page.monitor.utils.DownloadDaoUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.ChartHistoryDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.utils.database.helper.UserInfoDaoUtil;
import com.zallalix.sthome.utils.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * 单例，持有全局共用的 DaoSession 实例。
 */
public class DaoManager {
    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile DaoManager manager;
    private static DaoSession sDaoSession;

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DBDaoMaster.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    /**
     * 初始化数据库
     */
    public synchronized void init(Context context, OnDataBaseInitializeCallBack mCallBack) {
        // Reads the name written by saveDataBaseName, so after saveDataBaseName("1001") this opens
        // the file 1001.db.
        String dataBaseName = SpUtil.getString(context, CommonId.KEY_LOGIN_ID);
        //初始化数据库信息  获取SQLite数据库和表信息
        if (sDaoSession != null) {
            // Closing the old database first keeps a user switch from leaving the previous file
            // open.
            sDaoSession.getDatabase().close();
        }
        DBDaoMaster.OpenHelper helper = new DBDaoMaster.OpenHelper(context, dataBaseName);
        try {
            // getWritableDb is where onCreate or onUpgrade runs; only a
            // StringIndexOutOfBoundsException from here or from DBInitialize becomes
            // onInitializeFailed, and any other exception propagates to the caller.
            sDaoSession = new DBDaoMaster(helper.getWritableDb()).newSession();
            DBInitialize();
            if (mCallBack != null) {
                mCallBack.onInitializeSuccess();
            }
        } catch (StringIndexOutOfBoundsException e) {
            if (mCallBack != null) {
                mCallBack.onInitializeFailed();
            }
        }
    }

    /**
     * 返回 DaoSession
     */
    public synchronized DaoSession getDaoSession() {
        if (sDaoSession == null) {
            // Lazy fallback with the application context and no callback; init and this method
            // lock the same instance, so callers of these two never see a session mid-swap.
            init(App.getInstance(), null);
        }
        return sDaoSession;
    }

    /**
     * 保存用户数据库名称
     */
    public void saveDataBaseName(String dataBaseName) {
        if (TextUtils.isEmpty(dataBaseName)) {
            return;
        }
        // Stores the name with .db appended, for example 1001 becomes 1001.db; an empty or null
        // name leaves the previous value untouched.
        SpUtil.putString(App.getInstance(), CommonId.KEY_LOGIN_ID, dataBaseName + ".db");
    }

    public void deleteAllSQL() {
        // Reads the field directly rather than through getDaoSession, so a session must already
        // exist; the tables are dropped and recreated in the same file.
        DBDaoMaster.dropAllTables(sDaoSession.getDatabase(), true);
        DBDaoMaster.createAllTables(sDaoSession.getDatabase(), true);
        // detachAll clears each DAO's cached entities so none outlive the rows just deleted.
        for (AbstractDao<?, ?> dao : sDaoSession.getAllDaos()) {
            dao.detachAll();
        }
    }

    /**
     * 初始化各数据表的工具类
     */
    public void DBInitialize() {
        // Runs after sDaoSession has been replaced, so every setInstance call happens while the
        // new session is current.
        UserInfoDaoUtil.setInstance();
        DeviceDaoUtil.setInstance();
        RoomDaoUtil.setInstance();
        SceneDaoUtil.setInstance();

        AutomationDaoUtil.setInstance();
        FunctionDaoUtil.setInstance();
        ChartHistoryDaoUtil.setInstance();
        IntranetDaoUtil.setInstance();
        HistoryDaoUtil.setInstance();
        //监控
        DownloadDaoUtil.setInstance();
    }

    /**
     * onInitializeFailed fires only for a StringIndexOutOfBoundsException during opening or helper
     * setup.
     */
    public interface OnDataBaseInitializeCallBack {
        void onInitializeSuccess();
        void onInitializeFailed();
    }

}
