/*
 * Builds one data-access object for each of ten entity tables over a single Database, exposes each
 * through a getter, and registers each under its entity class. The constructor takes a shared map
 * of per-DAO configurations and clones each one. It gives each clone an identity scope of the
 * requested type and hands it to a new DAO together with this session. Finally it registers that
 * DAO with the base session. Every DAO therefore works through the same database connection while
 * keeping its own entity cache inside this session.
 */
package com.zallalix.sthome.utils.greendao;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.ChartHistoryBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.data.greendao.IntranetBean;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.data.greendao.UserInfoBean;
import com.zallalix.sthome.page.monitor.download.MonitorDownloadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per table, all on the same database and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configurations; each clone gets its own identity scope from
     * initIdentityScope, so two sessions built from the same map do not share cached entities.
     */
    private final DaoConfig automationBeanDaoConfig;
    private final DaoConfig chartHistoryBeanDaoConfig;
    private final DaoConfig deviceBeanDaoConfig;
    private final DaoConfig functionBeanDaoConfig;
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig intranetBeanDaoConfig;
    private final DaoConfig roomBeanDaoConfig;
    private final DaoConfig sceneBeanDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig monitorDownloadBeanDaoConfig;

    /**
     * Built once in the constructor from the configs above and never reassigned, so each getter
     * returns the same instance for the whole life of the session.
     */
    private final AutomationBeanDao automationBeanDao;
    private final ChartHistoryBeanDao chartHistoryBeanDao;
    private final DeviceBeanDao deviceBeanDao;
    private final FunctionBeanDao functionBeanDao;
    private final HistoryBeanDao historyBeanDao;
    private final IntranetBeanDao intranetBeanDao;
    private final RoomBeanDao roomBeanDao;
    private final SceneBeanDao sceneBeanDao;
    private final UserInfoBeanDao userInfoBeanDao;
    private final MonitorDownloadBeanDao monitorDownloadBeanDao;

    /**
     * daoConfigMap must hold an entry for every one of the ten DAO classes; a missing entry makes
     * get return null and the clone call throw a NullPointerException before any DAO exists. type
     * chooses the scope kind, for example IdentityScopeType.Session caches loaded entities by key
     * while None keeps no cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning comes before initIdentityScope so the scope lands on this session's copy and not
        // on the config in the map, which other sessions may also clone.
        automationBeanDaoConfig = daoConfigMap.get(AutomationBeanDao.class).clone();
        automationBeanDaoConfig.initIdentityScope(type);

        chartHistoryBeanDaoConfig = daoConfigMap.get(ChartHistoryBeanDao.class).clone();
        chartHistoryBeanDaoConfig.initIdentityScope(type);

        deviceBeanDaoConfig = daoConfigMap.get(DeviceBeanDao.class).clone();
        deviceBeanDaoConfig.initIdentityScope(type);

        functionBeanDaoConfig = daoConfigMap.get(FunctionBeanDao.class).clone();
        functionBeanDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        intranetBeanDaoConfig = daoConfigMap.get(IntranetBeanDao.class).clone();
        intranetBeanDaoConfig.initIdentityScope(type);

        roomBeanDaoConfig = daoConfigMap.get(RoomBeanDao.class).clone();
        roomBeanDaoConfig.initIdentityScope(type);

        sceneBeanDaoConfig = daoConfigMap.get(SceneBeanDao.class).clone();
        sceneBeanDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        monitorDownloadBeanDaoConfig = daoConfigMap.get(MonitorDownloadBeanDao.class).clone();
        monitorDownloadBeanDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config has a scope, because the DAO picks up the
        // config's scope when it is constructed; passing this gives the DAO a link back to the
        // session.
        automationBeanDao = new AutomationBeanDao(automationBeanDaoConfig, this);
        chartHistoryBeanDao = new ChartHistoryBeanDao(chartHistoryBeanDaoConfig, this);
        deviceBeanDao = new DeviceBeanDao(deviceBeanDaoConfig, this);
        functionBeanDao = new FunctionBeanDao(functionBeanDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        intranetBeanDao = new IntranetBeanDao(intranetBeanDaoConfig, this);
        roomBeanDao = new RoomBeanDao(roomBeanDaoConfig, this);
        sceneBeanDao = new SceneBeanDao(sceneBeanDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        monitorDownloadBeanDao = new MonitorDownloadBeanDao(monitorDownloadBeanDaoConfig, this);

        // Registration keys each DAO by its entity class, so the base session's generic calls that
        // receive only an entity object, such as insert or delete, can find the matching DAO; a
        // class left out here has no DAO to route to.
        registerDao(AutomationBean.class, automationBeanDao);
        registerDao(ChartHistoryBean.class, chartHistoryBeanDao);
        registerDao(DeviceBean.class, deviceBeanDao);
        registerDao(FunctionBean.class, functionBeanDao);
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(IntranetBean.class, intranetBeanDao);
        registerDao(RoomBean.class, roomBeanDao);
        registerDao(SceneBean.class, sceneBeanDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(MonitorDownloadBean.class, monitorDownloadBeanDao);
    }


    /**
     * Getters hand out the session's single DAO per table, used by callers for typed queries and
     * key lookups on that table.
     */
    public AutomationBeanDao getAutomationBeanDao() {
        return automationBeanDao;
    }

    public ChartHistoryBeanDao getChartHistoryBeanDao() {
        return chartHistoryBeanDao;
    }

    public DeviceBeanDao getDeviceBeanDao() {
        return deviceBeanDao;
    }

    public FunctionBeanDao getFunctionBeanDao() {
        return functionBeanDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public IntranetBeanDao getIntranetBeanDao() {
        return intranetBeanDao;
    }

    public RoomBeanDao getRoomBeanDao() {
        return roomBeanDao;
    }

    public SceneBeanDao getSceneBeanDao() {
        return sceneBeanDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public MonitorDownloadBeanDao getMonitorDownloadBeanDao() {
        return monitorDownloadBeanDao;
    }
}
