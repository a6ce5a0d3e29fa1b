/*
 * Stores and reads linkage rules as greenDAO FunctionBean rows, with templates keyed by
 * recommendId read from the "device_functions.json" asset. setFunctionList copies templates and
 * binds them to a sub-device, and the lookups query those rows; findFunction falls back to the raw
 * template when no row is stored. getAutomationByRecommendId turns a rule into an AutomationBean
 * by parsing its outputCode into output devices through getGatewayDevice and findDefaultHasType.
 * findDefaultHasType may rewrite the rule's outputCode and persist it. One lazily created instance
 * holds the DAO taken from DaoManager's session.
 */
package com.zallalix.sthome.utils.database.helper;

import com.alibaba.fastjson.JSON;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.FunctionBeanDao;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:设备联动数据库
 */

public class FunctionDaoUtil {
    /**
     * volatile lets the double-checked locking in getInstance() hand other threads a fully
     * constructed helper.
     */
    private static volatile FunctionDaoUtil instance = null;
    private final FunctionBeanDao mFunctionDao;
    private final CommonDaoUtils<FunctionBean> mFunctionUtils;


    public static  FunctionDaoUtil getInstance(){
        if (instance == null){
            synchronized (FunctionDaoUtil.class){
                if (instance == null){
                    instance = new FunctionDaoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the singleton, so the next getInstance() builds a new helper with the DAO from
     * whatever session DaoManager holds at that time.
     */
    public static void setInstance(){
        instance = null;
    }

    private FunctionDaoUtil(){
        this.mFunctionDao = DaoManager.getInstance().getDaoSession().getFunctionBeanDao();
        this.mFunctionUtils = new CommonDaoUtils<>(FunctionBean.class,mFunctionDao);
    }

    public CommonDaoUtils<FunctionBean> getFunctionDao(){
        return mFunctionUtils;
    }


    //设置联动列表
    public void setFunctionList(String[] recommendIds, DeviceBean subDevice){
        if (recommendIds == null){
            return;
        }
        // The template list is parsed anew on each call, so each matched bean is a fresh object. A
        // recommendId with no template is skipped, and break keeps only the first template for
        // each id.
        List<FunctionBean> functionList = JSON.parseArray(JsonDataUtil.getInstance().getJson("device_functions.json"),FunctionBean.class);
        for (String recommendId : recommendIds){
            for (FunctionBean bean : functionList){
                if (bean.getRecommendId().equals(recommendId)){
                    bean.setDeviceId(subDevice.getSubDeviceId());
                    bean.setDeviceName(subDevice.getDeviceName());
                    bean.setDeviceType(subDevice.getDeviceType());
                    mFunctionUtils.insertOrReplace(bean);
                    break;
                }
            }
        }
    }

    //首页设备
    public List<FunctionBean> getFunctionByDevice(DeviceBean subDevice){

        // All three of name, type and sub-device id must match, so rows with the same id under
        // another device name are excluded.
        return mFunctionUtils.queryByQueryBuilder(
                FunctionBeanDao.Properties.DeviceName.eq(subDevice.getDeviceName()),
                FunctionBeanDao.Properties.DeviceType.eq(subDevice.getDeviceType()),
                FunctionBeanDao.Properties.DeviceId.eq(subDevice.getSubDeviceId()));

    }

    /**
     * 根据recommendId查对应的模板
     */
    public FunctionBean findFunctionByRecommendId(String recommendId){
        // Returns an unbound template straight from the JSON, or null if no entry has this
        // recommendId; nothing is stored.
        List<FunctionBean> functionList = JSON.parseArray(JsonDataUtil.getInstance().getJson("device_functions.json"),FunctionBean.class);
        FunctionBean templateBean = null;
        for (FunctionBean bean : functionList){
            if (bean.getRecommendId().equals(recommendId)){
                templateBean = bean;
                break;
            }
        }
        return  templateBean;
    }

    /**
     * 根据条件查询联动
     */
    public FunctionBean findFunction(String deviceName, int deviceId, String recommendId){
        //条件查询联动是否存在：设备名、子设备id、推荐场景id
        FunctionBean bean = null;
        // For recommendId "2D" the device id is left out of the filter, so a stored "2D" rule for
        // this device name matches whatever its id. unique() gives null when nothing matches.
        if ("2D".equals(recommendId)){
            bean = mFunctionDao.queryBuilder().where(FunctionBeanDao.Properties.DeviceName.eq(deviceName),
                    FunctionBeanDao.Properties.RecommendId.eq(recommendId)).build().unique();
        }else{
            bean = mFunctionDao.queryBuilder().where(FunctionBeanDao.Properties.DeviceName.eq(deviceName),
                    FunctionBeanDao.Properties.DeviceId.eq(deviceId),
                    FunctionBeanDao.Properties.RecommendId.eq(recommendId)).build().unique();
        }
        // With this fallback the caller can get a bean that is not in the database and carries no
        // device binding.
        if (bean == null){
            bean = findFunctionByRecommendId(recommendId);
        }

        return  bean;
    }

    /**
     * 根据条件查询联动
     */
    public FunctionBean getFunctionByRecommendId(FunctionBean functionBean, String recommendId){
        return  mFunctionDao.queryBuilder().where(FunctionBeanDao.Properties.DeviceName.eq(functionBean.getDeviceName()),
                FunctionBeanDao.Properties.DeviceType.eq(functionBean.getDeviceType()),
                FunctionBeanDao.Properties.DeviceId.eq(functionBean.getDeviceId()),
                FunctionBeanDao.Properties.RecommendId.eq(recommendId))
                .build().unique();
    }

    /**
     * 根据功能获取智能列表
     */
    public AutomationBean getAutomationByRecommendId(FunctionBean functionBean,String deviceName,int subDeviceId){
        List<DeviceBean> inputList = new ArrayList<>();
        DeviceBean inputBean = new DeviceBean();
        inputBean.setDeviceName(deviceName);
        // A "2D" rule gets a TIMER input with sub-device id 0, and its inputCode loses its first
        // eight characters. Other rules use the given sub-device id, the rule's type and the full
        // inputCode.
        if ("2D".equals(functionBean.getRecommendId())){
            inputBean.setSubDeviceId(0);
            inputBean.setDeviceType("TIMER");
            inputBean.setDeviceStatus(functionBean.getInputCode().substring(8));
        }else{
            inputBean.setSubDeviceId(subDeviceId);
            inputBean.setDeviceType(functionBean.getDeviceType());
            inputBean.setDeviceStatus(functionBean.getInputCode());
        }
        inputList.add(inputBean);
        //读取应答码
        List<DeviceBean> outputList = getFunctionOutputList(functionBean);
        AutomationBean automationBean = new AutomationBean();
        automationBean.setDeviceName(deviceName);
        automationBean.setInputList(inputList);
        automationBean.setOutputList(outputList);
        automationBean.setSceneId(functionBean.getMapping());
        automationBean.setReserve(functionBean.getRecommendId());
        return automationBean;
    }

    /**
     * 读取应答码的输出联动
     */
    private List<DeviceBean> getFunctionOutputList(FunctionBean functionBean) {
        List<DeviceBean> outputList = new ArrayList<>();
        //读取应答码
        String outputCode = functionBean.getOutputCode();
        // outputCode is read as consecutive records: 4 characters of type, 4 hex characters of id,
        // a 2-character header, then data bytes as hex pairs. For example, "0102000A820100" gives
        // type "0102", id 10, header "82" and status "820100". The code must hold as many complete
        // records as this count says, or substring throws.
        int gatewayDevice = getGatewayDevice(outputCode);
        int index = 0;
        for (int i = 0;i< gatewayDevice;i++){
            DeviceBean bean = new DeviceBean();
            String outputType = outputCode.substring(index,index+4);
            index +=4;
            int outputId = Integer.parseInt(outputCode.substring(index,index+4),16);
            index +=4;
            //状态码从此处开始
            int statusStart = index;
            String isNum = outputCode.substring(index,index+2);
            index +=2;
            // Type FFFF or FFFE with id 0 marks push or message outputs, whose device type is
            // picked from the header. For FFFE with any other header the type stays unset.
            if ("FFFF".equals(outputType) && outputId == 0){ //推送消息
                if("82".equals(isNum)){
                    bean.setDeviceType("PUSH_ALARM");
                }else if ("92".equals(isNum)){
                    bean.setDeviceType("PUSH_TIMING");
                }else{
                    bean.setDeviceType("GATEWAY");
                }
                bean.setSubDeviceId(outputId);
            }else if ("FFFE".equals(outputType) && outputId == 0){ //短信
                if("82".equals(isNum)){
                    bean.setDeviceType("PUSH_MESSAGE");
                }else if ("93".equals(isNum)){
                    bean.setDeviceType("PUSH_PHONE");
                }
                bean.setSubDeviceId(outputId);
            }else{
                // findDefaultHasType reads the bean's current outputCode, whose first four
                // characters pick the type, and may rewrite and store it. This loop keeps parsing
                // the local string taken before the loop. A result of -1 (no matching sub-device)
                // keeps the id parsed from the record.
                bean.setDeviceType(outputType);
                int id = findDefaultHasType(functionBean);
                if(id ==-1){
                    bean.setSubDeviceId(outputId);
                }else{
                    bean.setSubDeviceId(id);
                }
            }
            // Only the header's second digit counts, read as decimal. "92" means 2 bytes, so index
            // advances 4 characters and the status spans the header plus its data.
            int status = Integer.parseInt(isNum.substring(1));
            index += status*2;
            bean.setDeviceStatus(outputCode.substring(statusStart,index));
            bean.setDeviceName(functionBean.getDeviceName());
            outputList.add(bean);
        }
        return outputList;
    }

    /**
     * 获取应答码中应答子设备的个数
     */
    private int getGatewayDevice(String outputCode){
        // Any "FFFE0000" makes the count 1. Otherwise a code longer than 14 characters counts its
        // "FFFF0000" occurrences, found from the length lost by removing them. For example,
        // "FFFF000082FFFF000092" is 20 long and 4 remain, so (20-4)/8 = 2. All other codes count
        // as 1.
        int length = outputCode.length(); //总数
        if (outputCode.contains("FFFE0000")){ //FFFE0000 短信
            return 1;
        }
        if(length > 14 && outputCode.contains("FFFF0000")){ //网关和规则联动
            //去除FFFF0000后按长度差计算个数
            String replaceCode = outputCode.replaceAll("FFFF0000", "");
            int num = replaceCode.length();
            return (outputCode.length()-num)/8;
        }else{ //默认返回一个
            return 1;
        }
    }

    /**
     * 补充联动的outputCode 补充具体哪个灯开关等
     */
    public int findDefaultHasType(FunctionBean functionBean) {
        String deviceName = functionBean.getDeviceName();
        String outputCode = functionBean.getOutputCode();
        //应答输出码
        String outCode = outputCode.substring(0,4);
        // FFFE and FFFF codes return -2 and 0 without any lookup or change.
        if ("FFFE".equals(outCode)){ //短信
            return -2;
        }else if ("FFFF".equals(outCode)){
            return 0;
        }
        // zeroCode keeps everything after the first record's type and id, and is appended
        // unchanged to the rebuilt code.
        String zeroCode = outputCode.substring(8);
        //查找数据库中类型的id
        SmartDevice product = SmartDevice.getType(outCode);
        String[] types = product.getDevType();
        List<DeviceBean>  deviceList = new ArrayList<>();
        for (String type : types){
            deviceList.addAll(DeviceDaoUtil.getInstance().findSubDeviceByType(deviceName,type));
        }
        // With no candidate device the rule is left untouched and -1 tells the caller to keep its
        // parsed id.
        if(deviceList.size()==0){
            return -1;
        }
        // The first candidate wins. Its type and its sub-id in hex (26 gives "1a", then padded by
        // CoderUtils) replace the first record's type and id, and the rule row is updated in
        // place.
        String subId = Integer.toHexString(deviceList.get(0).getSubDeviceId());
        outputCode = deviceList.get(0).getDeviceType();
        subId = CoderUtils.setCodeSupplement2Byte(subId);
        outputCode += subId;
        outputCode += zeroCode;
        functionBean.setOutputCode(outputCode);
        mFunctionDao.update(functionBean);
        return deviceList.get(0).getSubDeviceId();
    }

    /**
     * 设备删除
     */
    public void deleteByDeviceId(String deviceName, int deviceId) {
        // Removes every rule bound to this one sub-device of the named device.
        mFunctionUtils.deleteByQuery(FunctionBeanDao.Properties.DeviceName.eq(deviceName), FunctionBeanDao.Properties.DeviceId.eq(deviceId));
    }

    /**
     * 网关删除时用
     */
    public void deleteByDeviceName(String deviceName) {
        // Removes every rule stored under this device name, whatever sub-device it is bound to.
        mFunctionUtils.deleteByQuery(FunctionBeanDao.Properties.DeviceName.eq(deviceName));
    }
}
