/*
 * Singleton that wraps the greenDAO table of MonitorDownloadBean rows. It exposes the generic
 * CommonDaoUtils helper, list and single-row lookups by device id and time range, and a bulk
 * delete by state. Both the DAO and the helper are taken from DaoManager's session once, when the
 * instance is built.
 */
package com.zallalix.sthome.page.monitor.utils;

import com.zallalix.sthome.page.monitor.download.MonitorDownloadBean;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.MonitorDownloadBeanDao;

import java.util.List;

public class DownloadDaoUtil {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DownloadDaoUtil instance;

    private final MonitorDownloadBeanDao mMonitorDownloadDao;
    private final CommonDaoUtils<MonitorDownloadBean> mMonitorDownloadUtils;

    /**
     * 获取单例引用
     */
    public static DownloadDaoUtil getInstance() {
        if (instance == null) {
            synchronized (DownloadDaoUtil.class) {
                if (instance == null) {
                    instance = new DownloadDaoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Clearing the instance makes the next getInstance build a new one from DaoManager's current
     * session.
     */
    public static void setInstance() {
        instance = null;
    }

    private DownloadDaoUtil() {
        mMonitorDownloadDao = DaoManager.getInstance().getDaoSession().getMonitorDownloadBeanDao();
        mMonitorDownloadUtils = new CommonDaoUtils<>(MonitorDownloadBean.class, mMonitorDownloadDao);
    }

    public CommonDaoUtils<MonitorDownloadBean> getMonitorDownloadDao() {
        return mMonitorDownloadUtils;
    }

    /**
     * 根据设备Id查找下载项，根据ID的逆序排序
     *
     * @param monitorId                 设备Id
     */
    public List<MonitorDownloadBean> findDownloadInfo(String monitorId) {
        // Results come back ordered by Id from highest to lowest.
        return mMonitorDownloadDao.queryBuilder()
                .where(MonitorDownloadBeanDao.Properties.MonitorId.eq(monitorId))
                .orderDesc(MonitorDownloadBeanDao.Properties.Id)
                .build().list();
    }

    /**
     * 根据设备Id和起止时间查找唯一的下载项
     *
     * @param monitorId                 设备Id
     * @param startTime                 开始时间
     * @param endTime                   结束时间
     */
    public MonitorDownloadBean findDownloadInfo(String monitorId, String startTime, String endTime) {
        // greenDAO's unique() returns null when no row matches and throws DaoException when more
        // than one row matches.
        return mMonitorDownloadDao.queryBuilder()
                .where(MonitorDownloadBeanDao.Properties.MonitorId.eq(monitorId),
                        MonitorDownloadBeanDao.Properties.StartTime.eq(startTime),
                        MonitorDownloadBeanDao.Properties.EndTime.eq(endTime))
                .build().unique();
    }

    /**
     * 删除所有状态不为6的下载任务信息
     */
    public void onDeleteDownloadTask() {
        // Rows whose State equals 6 are kept; all others are removed.
        mMonitorDownloadUtils.deleteByQuery(MonitorDownloadBeanDao.Properties.State.notEq(6));
    }
}
