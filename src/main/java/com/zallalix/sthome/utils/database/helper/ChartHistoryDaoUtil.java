/*
 * Gives access to stored chart history records through a lazily created singleton. The singleton
 * holds the greenDAO ChartHistoryBeanDao and a CommonDaoUtils wrapper over it. findChartByType
 * returns one time-ordered series, and getChartHistoryDao exposes the wrapper for generic
 * operations. setInstance drops the singleton, so the next getInstance rebuilds it against the
 * session DaoManager then returns.
 */
package com.zallalix.sthome.utils.database.helper;

import com.zallalix.sthome.data.greendao.ChartHistoryBean;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.ChartHistoryBeanDao;

import java.util.List;

public class ChartHistoryDaoUtil {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ChartHistoryDaoUtil instance = null;
    private final ChartHistoryBeanDao mChartHistoryDao;
    private final CommonDaoUtils<ChartHistoryBean> mChartHistoryUtils;

    /**
     * 双重锁定 懒加载
     */
    public static ChartHistoryDaoUtil getInstance() {
        if (instance == null) {
            synchronized (ChartHistoryDaoUtil.class) {
                if (instance == null) {
                    instance = new ChartHistoryDaoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 将实例置空
     */
    public static void setInstance() {
        instance = null;
    }

    private ChartHistoryDaoUtil() {
        mChartHistoryDao = DaoManager.getInstance().getDaoSession().getChartHistoryBeanDao();
        mChartHistoryUtils = new CommonDaoUtils<>(ChartHistoryBean.class, mChartHistoryDao);
    }

    public CommonDaoUtils<ChartHistoryBean> getChartHistoryDao() {
        return mChartHistoryUtils;
    }


    /***
     * 根据设备名找历史数据，按时间升序
     *
     * @param deviceName 设备名
     * @param deviceId   设备id
     * @param type       类型
     */
    public List<ChartHistoryBean> findChartByType(String deviceName, int deviceId, int type) {
        // Rows with a null unique key are left out. The rest must match the device name, id and
        // type, and they come back oldest first, with an empty list when none match.
        return mChartHistoryDao.queryBuilder()
                .where(ChartHistoryBeanDao.Properties.UniqueKey.isNotNull(),
                        ChartHistoryBeanDao.Properties.DeviceName.eq(deviceName),
                        ChartHistoryBeanDao.Properties.DeviceId.eq(deviceId),
                        ChartHistoryBeanDao.Properties.Type.eq(type)
                )
                .orderAsc(ChartHistoryBeanDao.Properties.Time)
                .build().list();
    }
}
