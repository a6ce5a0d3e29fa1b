/*
 * Lists the ten DAO classes of the schema in one place. The static methods create or drop their
 * tables in a fixed order, and the constructor registers each DAO so that every session from
 * newSession has a configuration for every table. A table added to the schema must be added to all
 * three lists.
 */
package com.zallalix.sthome.utils.greendao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Knows every table of the per-account database (schema 19); DBDaoMaster adds the open helper.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to AbstractDaoMaster as the schema version of the database this master works on.
     */
    public static final int SCHEMA_VERSION = 19;

    /** Creates all tables. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AutomationBeanDao.createTable(db, ifNotExists);
        ChartHistoryBeanDao.createTable(db, ifNotExists);
        DeviceBeanDao.createTable(db, ifNotExists);
        FunctionBeanDao.createTable(db, ifNotExists);
        HistoryBeanDao.createTable(db, ifNotExists);
        IntranetBeanDao.createTable(db, ifNotExists);
        RoomBeanDao.createTable(db, ifNotExists);
        SceneBeanDao.createTable(db, ifNotExists);
        UserInfoBeanDao.createTable(db, ifNotExists);
        MonitorDownloadBeanDao.createTable(db, ifNotExists);
    }

    /** Drops all tables. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AutomationBeanDao.dropTable(db, ifExists);
        ChartHistoryBeanDao.dropTable(db, ifExists);
        DeviceBeanDao.dropTable(db, ifExists);
        FunctionBeanDao.dropTable(db, ifExists);
        HistoryBeanDao.dropTable(db, ifExists);
        IntranetBeanDao.dropTable(db, ifExists);
        RoomBeanDao.dropTable(db, ifExists);
        SceneBeanDao.dropTable(db, ifExists);
        UserInfoBeanDao.dropTable(db, ifExists);
        MonitorDownloadBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call puts one DaoConfig into daoConfigMap, which both newSession
        // methods pass to the new session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AutomationBeanDao.class);
        registerDaoClass(ChartHistoryBeanDao.class);
        registerDaoClass(DeviceBeanDao.class);
        registerDaoClass(FunctionBeanDao.class);
        registerDaoClass(HistoryBeanDao.class);
        registerDaoClass(IntranetBeanDao.class);
        registerDaoClass(RoomBeanDao.class);
        registerDaoClass(SceneBeanDao.class);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(MonitorDownloadBeanDao.class);
    }

    /**
     * With session scope, loading the same key twice within one session returns the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope; IdentityScopeType.None builds a fresh object on
     * every load.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
