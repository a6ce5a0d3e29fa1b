/*
 * Saves alarm history that arrives as hex strings into greenDAO HistoryBean rows and reads it
 * back. saveHistoryList splits gateway alarms into 30-character records, and saveSubHistoryMsg
 * splits sub-device history into 24-character records. Each row is tagged with the gateway name
 * and a GatewayWarn flag. The queries filter on that flag plus name, device or formatted day, and
 * return rows newest first. One lazily created instance holds the DAO from DaoManager's session.
 */
package com.zallalix.sthome.utils.database.helper;

import android.util.Log;

import com.example.common.utils.DateUtil;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.HistoryBeanDao;

import java.math.BigInteger;
import java.util.List;

/**
 * @describe:历史告警数据库存储指南
 DeviceId   int      历史告警数据的子设备ID
 DeviceType String   历史告警数据的子设备的Type
 WarnType   String   历史告警数据的告警类型
 Code       String   完整告警代码
 DeviceName String   历史告警数据的网关名字，可以通过这个区分不同网关的告警历史
 Timestamp  long     历史告警数据的时间戳
 DayTime    String   历史告警数据的日期
 Status     String   历史告警数据的子设备的状态
 */

public class HistoryDaoUtil {
    private static volatile HistoryDaoUtil instance = null;
    private final HistoryBeanDao mHistoryDao;
    private final CommonDaoUtils<HistoryBean> mHistoryUtils;


    public static HistoryDaoUtil getInstance(){
        if(instance == null){
            synchronized (HistoryDaoUtil.class){
                if(instance == null){
                    instance = new HistoryDaoUtil();
                }
            }
        }
        return instance;
    }
    /**
     * Clears the singleton so the next getInstance() rebinds to the current DaoManager session.
     */
    public static void setInstance(){
        instance = null;
    }

    private HistoryDaoUtil(){
        this.mHistoryDao = DaoManager.getInstance().getDaoSession().getHistoryBeanDao();
        this.mHistoryUtils = new CommonDaoUtils<>(HistoryBean.class,mHistoryDao);
    }

    public CommonDaoUtils<HistoryBean> getHistoryDao(){
        return mHistoryUtils;
    }

    /**
     * 网关告警历史，每30个字符为一条：
     * 告警类型+告警内容+UTC时间
     */
    public void saveHistoryList(String bleName, String gatewayWarn) {
        try {
            // Integer division drops a trailing partial record: 65 characters give 2 records and
            // the last 5 are ignored.
            int maxNum = gatewayWarn.length()/30; //按照30个为一条

            HistoryBean bean = null;
            for (int i = 0;i< maxNum;i++){
                String history = gatewayWarn.substring(i*30, (i + 1) * 30);
                //设置通用参数:shortCode、DeviceName、TimeStamp、DayTime
                String timeCode = history.substring(18,26); //UTC时间
                BigInteger bigInteger = new BigInteger(timeCode.trim(), 16);
                long timestamp = bigInteger.longValue(); //转 时间戳
                String dayTime = DateUtil.getDateToString2(timestamp*1000L);//格式化的时间
                String warnType = history.substring(0,2);

                bean = new HistoryBean();
                bean.setGatewayWarn(true);
                bean.setDeviceName(bleName);
                bean.setTimestamp(timestamp);
                bean.setDayTime(dayTime);
                bean.setWarnType(warnType); //类型又区分网关还是子设备
                // Code joins the raw record and the gateway name, so the same record from two
                // gateways gives different codes.
                bean.setCode(history +"_"+ bleName);
                // AD records carry a sub-device: hex id, type and an 8-character status. AC
                // records carry an automation id, with device id 0. Other types keep only the
                // common fields.
                if("AD".equals(warnType)){
                    int deviceId = Integer.parseInt(history.substring(2,6),16);
                    String deviceType = history.substring(6,10);
                    String status = history.substring(10,18);
                    bean.setDeviceId(deviceId);
                    bean.setDeviceType(deviceType);
                    bean.setDeviceStatus(status);
                }else if("AC".equals(warnType)){
                    int deviceId = Integer.parseInt(history.substring(2,6),16);
                    bean.setAutomationId(deviceId);
                    bean.setDeviceId(0);
                }
                // Each record is written as soon as it is parsed. An exception partway through
                // leaves earlier records stored and skips the rest.
                mHistoryDao.insertOrReplace(bean);
            }

        } catch (Exception e) {
            // Any failure, including null or non-hex input, is only logged, and the exception
            // itself is not written.
            Log.e("WarnDaoUtil", "increaseWarnMsg: ");
        }
    }

    /**
     * 子设备历史告警，每24个字符为一条：
     * 子设备地址+子设备Type+子设备Status+UTC时间
     */
    public void saveSubHistoryMsg(String bleName, String codes){
        try {
            // Each record holds the hex id at 0 to 4, type at 4 to 8, status at 8 to 16 and hex
            // seconds at 16 to 24. A trailing partial record is ignored.
            int maxNum = codes.length() /24;

            HistoryBean bean;
            for (int i = 0;i<maxNum;i++){
                String subHistory = codes.substring(i*24,(i+1)*24);
                String timeCode = subHistory.substring(16,24); //UTC时间
                BigInteger bigInteger = new BigInteger(timeCode.trim(), 16);
                long timestamp = bigInteger.longValue(); //转 时间戳
                String dayTime = DateUtil.getDateToString2(timestamp*1000L);
                int subDeviceId = Integer.parseInt(subHistory.substring(0,4),16);
                String deviceType = subHistory.substring(4,8);
                String status = subHistory.substring(8,16);
                // db Save
                bean = new HistoryBean();
                // false marks sub-device history, which all gateway queries exclude.
                bean.setGatewayWarn(false);
                bean.setTimestamp(timestamp);
                bean.setDayTime(dayTime);
                bean.setDeviceId(subDeviceId);
                bean.setDeviceType(deviceType);
                bean.setDeviceStatus(status);
                bean.setDeviceName(bleName);
                bean.setCode(subHistory + "_" +bleName);
                mHistoryDao.insertOrReplace(bean);
            }
        } catch (Exception e) {
            Log.e("HistoryUtil", "increaseSubMsg: ");
        }
    }

    /**
     * 按照时间获取所有网关告警
     */
    public List<HistoryBean> findHistoryListByDayTime(String dayTime){
        // dayTime is compared exactly, so it must match the string DateUtil.getDateToString2
        // produced when the rows were saved. The result covers all gateways.
        return  mHistoryDao.queryBuilder().where(
                HistoryBeanDao.Properties.GatewayWarn.eq(true),
                HistoryBeanDao.Properties.DayTime.eq(dayTime))
                .orderDesc(HistoryBeanDao.Properties.Timestamp).build().list();
    }

    /**
     * 获取所有网关历史
     */
    public List<HistoryBean> findGatewayHistory(){
        return  mHistoryDao.queryBuilder().where(
                HistoryBeanDao.Properties.GatewayWarn.eq(true))
                .orderDesc(HistoryBeanDao.Properties.Timestamp).build().list();
    }
    /**
     * 获取某一个网关的告警历史
     */
    public List<HistoryBean> findHistoryListByGateway(String bleName){
        return  mHistoryDao.queryBuilder().where(
                HistoryBeanDao.Properties.GatewayWarn.eq(true),
                HistoryBeanDao.Properties.DeviceName.eq(bleName))
                .orderDesc(HistoryBeanDao.Properties.Timestamp).build().list();
    }




    /**
     * 获取某一个子设备的历史
     */
    public List<HistoryBean> findHistoryListBySubDevice(String bleName,String deviceType,int deviceId){
        // Sub-device rows are matched on gateway name, type and id together, so a reused id under
        // another type or gateway is kept apart.
        return  mHistoryDao.queryBuilder().where(
                HistoryBeanDao.Properties.GatewayWarn.eq(false),
                HistoryBeanDao.Properties.DeviceId.eq(deviceId),
                HistoryBeanDao.Properties.DeviceType.eq(deviceType),
                HistoryBeanDao.Properties.DeviceName.eq(bleName))
                .orderDesc(HistoryBeanDao.Properties.Timestamp).build().list();
    }

    /**
     * 按照时间查询网关告警
     */
    public List<HistoryBean>  findGatewayHistoryByDayTime(String bleName, String  dayTime){
        return  mHistoryDao.queryBuilder().where(HistoryBeanDao.Properties.DayTime.eq(dayTime),
                HistoryBeanDao.Properties.GatewayWarn.eq(true),
                HistoryBeanDao.Properties.DeviceName.eq(bleName))
                .orderDesc(HistoryBeanDao.Properties.Timestamp).build().list();
    }

    /**
     * 按照时间查询子设备历史
     */
    public List<HistoryBean>  findSubDeviceHistoryByDayTime(String bleName,String deviceType,int deviceId, String  dayTime){
        return  mHistoryDao.queryBuilder().where(HistoryBeanDao.Properties.DayTime.eq(dayTime),
                HistoryBeanDao.Properties.GatewayWarn.eq(false),
                HistoryBeanDao.Properties.DeviceId.eq(deviceId),
                HistoryBeanDao.Properties.DeviceType.eq(deviceType),
                HistoryBeanDao.Properties.DeviceName.eq(bleName))
                .orderDesc(HistoryBeanDao.Properties.Timestamp).build().list();
    }

    public void deleteSubDeviceHistory(){
        // Deletes sub-device history for every gateway, while gateway alarms stay.
        mHistoryUtils.deleteByQuery(HistoryBeanDao.Properties.GatewayWarn.eq(false));
    }

}
