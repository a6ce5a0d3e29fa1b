/*
 * Groups app-wide constants as static fields, with no methods, so callers read the fields
 * directly. There are four integer category numbers from 0 to 3, two arrays of gateway online and
 * offline push texts, and string tags for gateways, cameras, timers, clicks and push messages.
 * Most device kinds below get a pair of arrays: one of three-character type codes and a matching
 * _COMMON array of two-character codes. Most arrays are package-private, so only classes in this
 * package can read them; six arrays are public.
 */
package com.zallalix.sthome.data.enums;

/**
 *  设备配网支持报警类型
 */
public class CellsEnum {
    //烟雾 燃气 Smoke and gas
    public static int SMART_DEVICE_FIRE = 1;
    //门窗人体  Doors, windows and human bodies
    public static int SMART_DEVICE_THEFT = 2;
    //生活环境  Living environment
    public static int SMART_DEVICE_ENVIRONMENT = 3;
    //网关
    public static int SMART_DEVICE_GATEWAY = 0;

    /** 网关上下线推送文案*/
    public static String[] SMART_GATEWAY_OFFLINE_PUSH = new String[]{"网关离线","Gateway Offline","Fuera de línea", "Sortie de passerelle", "Gateway offline"};
    /**
     * Has five entries, lined up position by position with SMART_GATEWAY_OFFLINE_PUSH, so one
     * index picks the online and offline text in the same language.
     */
    public static String[] SMART_GATEWAY_ONLINE_PUSH = new String[]{"网关在线","Gateway Online","Portal en línea", "Passerelle en ligne", "Online Gateway"};

    /**
     * 配网说明书路径
     */
    public static String SMART_HOME_INSTRUCTIONS = "https://instructions.example/%E8%AF%B4%E6%98%8E%E4%B9%A6/";
    public static String GATEWAY_PRODUCT_KEY = "YOUR_GATEWAY_PRODUCT_KEY";
    /**
     * The SMART_GATEWAY array below copies this value when the class is initialized, so a later
     * assignment to this non-final field leaves that array holding the earlier string.
     */
    public static String SMART_GATEWAY_TYPE = "GATEWAY";

    /**网关*/
    static String[] SMART_GATEWAY = new String[]{SMART_GATEWAY_TYPE};

    /**摄像头*/
    public static String SMART_CAMERA_TYPE = "IPC";
    /**
     * Same one-element wrapping as SMART_GATEWAY: the tag string is public, while the array is
     * package-private.
     */
    static String[] SMART_CAMERA = new String[]{SMART_CAMERA_TYPE};

    /**定时*/
    public static String SMART_AUTO_TIMER = "TIMER";
    /**
     * Package-private like the other single-tag arrays, so code outside this package sees only the
     * SMART_AUTO_TIMER string.
     */
    static String[] SMART_TIMER = new String[]{SMART_AUTO_TIMER};

    /**按键*/
    public static String SMART_AUTO_CLICK = "CLICK";
    /**
     * Built from SMART_AUTO_CLICK at class initialization, giving the click tag the same array
     * shape as the timer, camera and gateway tags.
     */
    static String[] SMART_CLICK = new String[]{SMART_AUTO_CLICK};

    /**不同品类的云配网报警推送 分别定义*/
    public static String SMART_ALARM_PUSH = "PUSH_ALARM";
    /**
     * Held as one string rather than as a _COMMON array, unlike the per-device codes further down.
     */
    public static String SMART_ALARM_PUSH_COMMON = "82FFFF";
    /**
     * Second push tag; SMART_PUSH lists it after SMART_ALARM_PUSH.
     */
    public static String SMART_TIMING_PUSH = "PUSH_TIMING";
    /**
     * Public, and lists both push tags in the order alarm then timing; the two arrays after it
     * hold each tag alone and are package-private.
     */
    public static String[] SMART_PUSH = new String[]{SMART_ALARM_PUSH,SMART_TIMING_PUSH};
    static String[] SMART_PUSH_ALARM = new String[]{SMART_ALARM_PUSH};
    static String[] SMART_PUSH_TIMING = new String[]{SMART_TIMING_PUSH};

    /**温感*/
    static String[] SMART_THERM_ALARM = new String[]{"003","00B","011"};
    /**
     * Code 2D ends this list and eight other _COMMON lists (water, sound-light, CO-gas, new CO,
     * new gas, CO, smoke and gas), so a lookup by 2D alone matches more than one device kind.
     */
    static String[] SMART_THERM_ALARM_COMMON = new String[]{"17","21","2D"};
    /**水浸*/
    static String[] SMART_WT_ALARM = new String[]{"004","00C","012"};
    /**
     * Three type codes and three common codes here, but the lengths of a pair need not match, as
     * the CO-gas pair below shows.
     */
    static String[] SMART_WT_ALARM_COMMON = new String[]{"16","20","2D"};
    /**声光*/
    static String[] SMART_SX_ALARM = new String[]{"005","00D","013"};
    static String[] SMART_SX_ALARM_COMMON = new String[]{"05","06","2D"};

    /**
     * 一氧化碳燃气二合一
     */
    static String[] SMART_CO_GAS_ALARM = new String[]{"014"};
    /**
     * One type code against four common codes, so a type code and a common code are not paired by
     * array index.
     */
    static String[] SMART_CO_GAS_ALARM_COMMON = new String[]{"24","25","26","2D"};
    /**新国标一氧化碳
     */
    static String[] SMART_NEW_GAS_ALARM = new String[]{"015"};
    /**
     * Its common codes 22 and 23 differ from the older CO list (14 and 1E), while 2D stays shared.
     */
    static String[] SMART_NEW_GAS_ALARM_COMMON = new String[]{"22", "23","2D"};

    /**新国标燃气
     */
    static String[] SMART_NEW_STANDARDS_GAS_ALARM = new String[]{"017"};
    /**
     * After this pair some kinds break the pattern: KR CO, KR sound-light, the outdoor panel and
     * the repeater have type codes only, the two socket type arrays share one _COMMON list, and
     * SMART_UN_KNOW holds the word UNKNOWN instead of a code.
     */
    static String[] SMART_NEW_STANDARDS_GAS_ALARM_COMMON = new String[]{"2E", "2F","2D"};

    /**
     * 国内一氧化碳
     */
    static String[] SMART_CO_ALARM = new String[]{"000", "008", "00E"};
    /**
     * 共用代码
     */
    static String[] SMART_CO_ALARM_COMMON = new String[]{"14", "1E","2D"};

    /**
     * 国内烟雾
     */
    static String[] SMART_SM_ALARM = new String[]{"001", "009", "00F"};
    /**
     * 共用代码
     */
    static String[] SMART_SM_ALARM_COMMON = new String[]{"13", "1D","2D"};

    /**
     * 国内燃气
     */
    static String[] SMART_GAS_ALARM = new String[]{"002","006","00A","010"};
    /**
     * 共用代码
     */
    static String[] SMART_GAS_ALARM_COMMON = new String[]{"15", "1F","2D"};

    /**
     * 闪光一氧化碳、一氧化碳
     */
    static String[] SMART_FLASH_ALARM = new String[]{"212"};
    /**
     * 共用代码
     */
    static String[] SMART_FLASH_ALARM_COMMON = new String[]{"27", "28"};

    /**
     * 顶喷设备、油烟机
     */
    static String[] SMART_MANIPULATOR = new String[]{"208"};
    /**
     * 共用代码
     */
    static String[] SMART_MANIPULATOR_COMMON = new String[]{"2B", "2C"};

    /**
     * 电磁阀
     */
    static String[] SMART_SOLENOID_VALVE = new String[]{"217"};
    /**
     * 共用代码
     */
    static String[] SMART_SOLENOID_VALVE_COMMON = new String[]{"29", "2A"};

    /**
     * KR 二氧化碳温湿度
     */
    static String[] SMART_CO2_TH_ALARM = new String[]{"018"};
    /**
     * 共用代码
     */
    static String[] SMART_CO2_TH_ALARM_COMMON = new String[]{"32"};

    /**
     * KR 一氧化碳
     */
    static String[] SMART_CO_ALARM_GS818 = new String[]{"019"};
    /**
     * KR  声光
     */
    static String[] SMART_SX_ALARM_GS592 = new String[]{"01A"};

    /**
     * 人体感应
     */
    static String[] SMART_PIR = new String[]{"100", "109"};
    /**
     * 共用代码
     */
    static String[] SMART_PIR_COMMON = new String[]{"01", "35", "36", "02", "03"};

    /**
     * 门磁
     */
    static String[] SMART_DOOR = new String[]{"101", "10A"};
    /**
     * 共用代码
     */
    static String[] SMART_DOOR_COMMON = new String[]{"08", "33", "34", "09", "0A"};

    /**
     * 温湿度
     */
    public static String[] SMART_TH_CHECK = new String[]{"102"};
    /**
     * 共用代码
     */
    static String[] SMART_TH_COMMON = new String[]{"0D", "0E"};

    /**
     * 智能插座
     */
    static String[] SMART_SOCKET = new String[]{"200"};
    /**
     * 国标智能插座
     */
    static String[] SMART_SOCKET_356 = new String[]{"218"};
    /**
     * 共用代码
     */
    static String[] SMART_SOCKET_COMMON = new String[]{"18", "19"};

    /**
     * 灯控模组
     */
    public static String[] SMART_LIGHTING_MODULE = new String[]{"216"};
    /**
     * 共用代码
     */
    static String[] SMART_LIGHTING_MODULE_COMMON = new String[]{"1A", "1B"};

    /**
     * 控制面板
     */
    static String[] SMART_CONTROL = new String[]{"215"};
    /**
     * 共用代码
     */
    static String[] SMART_CONTROL_COMMON = new String[]{"1C"};

    /**
     * 室外防水面板
     */
    static String[] SMART_OUTDOOR = new String[]{"20E"};

    /**
     * 紧急呼叫
     */
    static String[] SMART_SOS = new String[]{"300"};
    /**
     * 共用代码
     */
    static String[] SMART_SOS_COMMON = new String[]{"04"};

    /**
     * 一键报警
     */
    public static String[] SMART_BUTTON = new String[]{"301"};
    /**
     * 共用代码
     */
    static String[] SMART_BUTTON_COMMON = new String[]{"0F", "10"};

    /**
     * 场景开关
     */
    static String[] SMART_SCENE_SWITCH = new String[]{"305"};
    /**
     * 共用代码
     */
    static String[] SMART_SCENE_SWITCH_COMMON = new String[]{"0B", "0C"};

    /**
     * 电子门锁
     */
    static String[] SMART_DOOR_LOCK = new String[]{"213"};
    /**
     * 共用代码
     */
    static String[] SMART_DOOR_LOCK_COMMON = new String[]{"11", "12"};

    /**
     * 中继设备
     */
    static String[] SMART_REPEATER = new String[]{"401"};

    /**
     * 未定义类型
     */
    static String[] SMART_UN_KNOW = new String[]{"UNKNOWN"};

    /**
     * Equals the first entry of SMART_TH_COMMON, so it names one temperature-humidity common code
     * as a single string.
     */
    public static String TEMP_RECOMMEND_TYPE = "0D";

    /**
     * Equals the second entry of SMART_TH_COMMON; together with TEMP_RECOMMEND_TYPE it covers both
     * codes in that list.
     */
    public static String HUM_RECOMMEND_TYPE = "0E";


}
