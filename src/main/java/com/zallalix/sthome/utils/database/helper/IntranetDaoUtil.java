/*
 * Tracks which gateways are reachable on the local network as IntranetBean rows looked up by
 * device name. A row's presence means the gateway is reachable and holds its IP address, and going
 * offline deletes the row. One lazily created instance holds the DAO from DaoManager's session.
 */
package com.zallalix.sthome.utils.database.helper;

import android.text.TextUtils;

import com.zallalix.sthome.data.greendao.IntranetBean;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.IntranetBeanDao;

/**
 * @describe:内网连接的设备
 */

public class IntranetDaoUtil {
    private static volatile IntranetDaoUtil instance = null;
    private final IntranetBeanDao mGatewayDao;


    public static IntranetDaoUtil getInstance(){
        if(instance == null){
            synchronized (IntranetDaoUtil.class){
                if(instance == null){
                    instance = new IntranetDaoUtil();
                }
            }
        }
        return instance;
    }
    public static void setInstance(){
        instance = null;
    }

    private IntranetDaoUtil(){
        this.mGatewayDao = DaoManager.getInstance().getDaoSession().getIntranetBeanDao();
    }


    public void insertGateway(IntranetBean bean){
        mGatewayDao.insertOrReplace(bean);
    }

    public IntranetBean getGatewayIntranet(String deviceName){
        // unique() gives null when no row has this name.
        return mGatewayDao.queryBuilder().where(IntranetBeanDao.Properties.DeviceName.eq(deviceName)).unique();
    }

    public String getGatewayIpAddress(String deviceName){
        IntranetBean bean = getGatewayIntranet(deviceName);
        if (bean != null){
            return bean.getIpAddress();
        }
        return null;
    }

    public void setGatewayIntranetOffLine(String devName){
        IntranetBean bean = getGatewayIntranet(devName);
        if (bean != null){
            mGatewayDao.delete(bean);
        }
    }

    public IntranetBean gatewayIntranet(String devName){
        if (TextUtils.isEmpty(devName)){
            return null;
        }
        return getGatewayIntranet(devName);
    }

    /**
     * An empty or null name counts as not reachable, with no query run.
     */
    public boolean isGatewayIntranet(String devName){
        if (TextUtils.isEmpty(devName)){
            return false;
        }
        return getGatewayIntranet(devName) != null;
    }

    /**
     * 全部网关设为离线
     */
    public void setAllGatewayOffLine(){
        // Clearing the table marks every gateway offline. The singleton is also dropped, so the
        // next getInstance() rebinds to the current session.
        mGatewayDao.deleteAll();
        instance = null;
    }

}
