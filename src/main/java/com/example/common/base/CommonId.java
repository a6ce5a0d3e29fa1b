/*
 * Shared string keys and two global flags used across the app. The keys are plain strings compared
 * by value, so two places match only if they read the same constant. Every field is public static
 * and not final, so any code can reassign a key or flag at runtime, and all later readers see the
 * new value.
 */
package com.example.common.base;

public class CommonId {
    /**
     * Both flags start as false in each new process, since static fields are not persisted.
     */
    public static boolean isInGatewayMain = false;//是否进入过网关首页
    public static boolean isLock = false;//是否是智能门锁
    /**
     * Key values mix casing, for example "Automation" and "mapping", and string lookups are
     * case-sensitive, so a key must be used exactly as written here.
     */
    public static String KEY_AUTOMATION = "Automation";//自动机
    public static String KEY_MAPPING = "mapping";//设备映射
    public static String KEY_RECOMMEND_ID = "RecommendId";//推荐的设备id
    public static String KEY_INSTRUCTIONS = "instructions";//说明
    public static String KEY_AGREEMENT = "agree";//协议传递
    public static String KEY_DELETE = "delete";//删除
    public static String KEY_DISPLAY = "display";//显示方式
    public static String KEY_MODIFY = "Modify";//修改
    public static String KEY_BIND_ROOM = "modify_room";//绑定或者修改房间
    public static String KEY_LINKAGE = "isLinkage";//是否联动
    public static String KEY_SUB_DEVICE = "isSubDevice";//是否是子设备
    public static String KEY_ADD_NEW = "isAddNew";//是否新增网关中的场景或者联动
    public static String KEY_ADD_SCENE = "isAddScene";//是否添加场景
    public static String KEY_PUSH = "alarm_push";//推送
    public static String KEY_TAG = "avatar_link_tag";
    public static String KEY_MESSAGE = "new_message";//新消息
    public static String KEY_MESSAGE_TYPE = "new_message_type";//新消息类型
    public static String KEY_LOGIN_ID = "user_login_id";//用户登录账号(不是昵称)
    public static String KEY_SUCCESS = "OK";//订阅成功
    public static String KEY_SCENE_ID = "scene_id";//场景id
    public static String KEY_YEAR_MONTH_DAY = "monitor_date_time";//日期时间
    public static String KEY_EVALUATE = "evaluate_number";//评价订单编号
    public static String KEY_AGREE = "isAgree";//是否同意
    public static String KEY_WIFI_SSID = "wifi_ssId";//wifiSsid
    public static String KEY_WIFI_PWD = "wifi_pwd";//wifi密码
    public static String KEY_WIFI_AP = "wifi_ap";//wifi
    public static String KEY_NICKNAME = "nickName";//昵称
    public static String KEY_CONDITION = "condition";//联动条件
    public static String KEY_EVENT_REFRESH_TH_CO2 = "event_refresh_th_co2";//刷新室内空气传递参数
    public static String KEY_CAMERA_ID = "cameraId";//摄像头id
    public static String KEY_DEVICE_STATUS = "deviceStatus";//设备状态
    public static String KEY_DEVICE_NAME = "deviceName";//设备名称
    public static String KEY_IOT_ID = "iotId";//iotId
    public static String KEY_FIRST_INSTALL = "first_install";//首次安装
    public static String KEY_PRODUCT_KEY = "productKey";//productKey
    public static String KEY_DEVICE_ID = "deviceId";//deviceId
    public static String KEY_DEVICE_TYPE = "deviceType";//deviceType
    public static String KEY_TIMER = "add_timer";//定时器
    /**
     * These last three lack the KEY_ prefix but are plain strings like the others.
     */
    public static String CHANGE_PASSWORD = "change_password";//修改密码
    public static String UPLOAD_IMAGE_SUCCESS = "upload_image_success";//上传图片成功
    public static String UPLOAD_IMAGE_FAILED = "upload_image_failed";//上传图片失败

}
