/*
 * Maps compact codes and numeric levels from device data to Android resource ids, display strings
 * and page locations. Every method is static and stands alone. The only shared state is the four
 * final arrays of drawable ids, which the battery and signal pickers index. Text lookups go
 * through either a passed Context or the App singleton, and the page-location methods branch on
 * the language of the current configuration locale. Unknown input usually falls to a default
 * resource, but getCommonName and getCommonImage return -1 instead. A null String passed to any
 * switch-based method throws NullPointerException.
 */
package com.zallalix.sthome.utils.data;

import android.content.Context;

import com.example.common.R;
import com.zallalix.sthome.app.App;

import java.util.Locale;

public class LocalResUtil {
    /**
     * Battery icons ordered from empty to full. choseQPic indexes all six slots, so the array must
     * keep exactly six entries in this order.
     */
    private static final int[] imageQ = {
            R.mipmap.battery0,
            R.mipmap.battery1,
            R.mipmap.battery2,
            R.mipmap.battery3,
            R.mipmap.battery4,
            R.mipmap.battery5,
    };

    /**
     * The same six-step battery scale as imageQ in the black style, read by choseQBlackPic with
     * identical thresholds, so both arrays must stay the same length and order.
     */
    private static final int[] imageQBlack = {
            R.mipmap.battery_black_0,
            R.mipmap.battery_black_1,
            R.mipmap.battery_black_2,
            R.mipmap.battery_black_3,
            R.mipmap.battery_black_4,
            R.mipmap.battery_black_5,
    };

    /**
     * Five signal icons indexed 0 to 4 by choseSPic, which reaches index 0 only through its
     * default branch.
     */
    private static final int[] imageS = {
            R.mipmap.signal0,
            R.mipmap.signal1,
            R.mipmap.signal2,
            R.mipmap.signal3,
            R.mipmap.signal4,
    };

    /**
     * Six black-style signal icons, the first a no-signal entry. choseSBlackPic picks from them
     * using the same two-character codes that choseSPic uses for imageS.
     */
    private static final int[] imageBlack = {
            R.mipmap.signal_black_no,
            R.mipmap.signal_black_0,
            R.mipmap.signal_black_1,
            R.mipmap.signal_black_2,
            R.mipmap.signal_black_3,
            R.mipmap.signal_black_4,
    };

    /**
     * Translates a room code into a localized label through the App singleton, so it works without
     * a Context but needs the application instance to exist. Codes "00" to "06" have fixed labels.
     * Any other code, for example "07", becomes the room_i text followed by "07".
     */
    public static String roomName(String name) {
        String room;
        switch (name) {
            case "00":
                room = App.getInstance().getString(R.string.device_without_room);
                break;
            case "01":
                room = App.getInstance().getString(R.string.living_room);
                break;
            case "02":
                room = App.getInstance().getString(R.string.master_bedroom);
                break;
            case "03":
                room = App.getInstance().getString(R.string.supine_bedroom);
                break;
            case "04":
                room = App.getInstance().getString(R.string.study);
                break;
            case "05":
                room = App.getInstance().getString(R.string.kitchen);
                break;
            case "06":
                room = App.getInstance().getString(R.string.toilet);
                break;
            default:
                room = App.getInstance().getString(R.string.room_i) + name;
                break;
        }
        return room;
    }

    /**
     * Resolves a scene grouping code with the given Context. Matching is exact and case-sensitive,
     * so "0fff" falls to the default. "0FFF" and "7FFF" both give the all-scenes label. Any
     * unmatched code gets the unknown-error text from another module's resources, never null.
     */
    public static String getMappingScene(Context context, String grouping) {
        String stateName;
        switch (grouping) {
            case "0001": {
                stateName = context.getString(R.string.home_mode);
            }
            break;
            case "0002": {
                stateName = context.getString(R.string.out_mode);
            }
            break;
            case "0004": {
                stateName = context.getString(R.string.sleep_mode);
            }
            break;
            case "0FFF":
            case "7FFF": {
                stateName = context.getString(R.string.all_scene);
            }
            break;
            default: {
                stateName = context.getString(com.zallalix.funsdk.R.string.unknown_error);
            }
            break;
        }
        return stateName;
    }

    /**
     * Maps a battery percentage to one of six icons in 20-point bands. 0 gives index 0, 1–20 index
     * 1, 21–40 index 2, and so on, with anything above 80, including values over 100, getting
     * index 5. Only equality with zero is tested first, so a negative value also lands in the 1–20
     * band. Example: 45 fails <=40 and passes <=60, giving imageQ[3].
     */
    public static int choseQPic(int num) {
        int image;
        if (num == 0)
            image = imageQ[0];
        else if (num <= 20)
            image = imageQ[1];
        else if (num <= 40)
            image = imageQ[2];
        else if (num <= 60)
            image = imageQ[3];
        else if (num <= 80)
            image = imageQ[4];
        else
            image = imageQ[5];

        return image;
    }

    /**
     * Applies exactly the same bands as choseQPic, but to imageQBlack: 0 selects index 0, 20
     * selects index 1 and 85 selects index 5.
     */
    public static int choseQBlackPic(int num) {
        int image;
        if (num == 0)
            image = imageQBlack[0];
        else if (num <= 20)
            image = imageQBlack[1];
        else if (num <= 40)
            image = imageQBlack[2];
        else if (num <= 60)
            image = imageQBlack[3];
        else if (num <= 80)
            image = imageQBlack[4];
        else
            image = imageQBlack[5];

        return image;
    }

    /**
     * Formats a level as percent text and caps it at the top, so 150 gives "100%". No lower bound
     * is applied, so -5 yields "-5%".
     */
    public static String choseLNum(int num) {
        String level;
        if (num > 100)
            level = "100%";
        else
            level = num + "%";
        return level;
    }

    /**
     * Picks a signal icon from a two-character strength code. "00" and "01" share index 1, and
     * "02" to "04" map to their matching index. Any unmatched code, such as "05" or an empty
     * string, gets index 0.
     */
    public static int choseSPic(String num) {
        int image;
        switch (num) {
            case "00":
            case "01":
                image = imageS[1];
                break;
            case "02":
                image = imageS[2];
                break;
            case "03":
                image = imageS[3];
                break;
            case "04":
                image = imageS[4];
                break;
            default:
                image = imageS[0];
                break;
        }
        return image;
    }

    /**
     * Black-style counterpart of choseSPic, but "00" has no case here. It therefore falls to the
     * default and gets index 0, the no-signal entry, rather than index 1.
     */
    public static int choseSBlackPic(String num) {
        int image;
        switch (num) {
            case "01":
                image = imageBlack[1];
                break;
            case "02":
                image = imageBlack[2];
                break;
            case "03":
                image = imageBlack[3];
                break;
            case "04":
                image = imageBlack[4];
                break;
            default:
                image = imageBlack[0];
                break;
        }
        return image;
    }

    /**
     * Returns a string resource id, not text, for a single-character status code, and callers
     * resolve it with getString. Letters match only in upper case, so "a" and any unlisted code,
     * such as "1", resolve to the offline text.
     */
    public static int get940SubDeviceStatus(String status) {
        int statusInt;
        switch (status) {
            case "0":
                statusInt = R.string.normal;
                break;
            case "3":
                statusInt = R.string.fire_alarm;
                break;
            case "5":
                statusInt = R.string.fire_alarm_heart_beat;
                break;
            case "6":
                statusInt = R.string.gas_alarmer;
                break;
            case "7":
                statusInt = R.string.gas_heart_beat;
                break;
            case "A":
                statusInt = R.string.fire_alarm_low_voltage;
                break;
            case "B":
                statusInt = R.string.wt_alarmer;
                break;
            case "D":
                statusInt = R.string.wt_heart_beat;
                break;
            case "E":
                statusInt = R.string.delete_equipment;
                break;
            default:
                statusInt = R.string.off_line;
                break;
        }
        return statusInt;
    }

    /**
     * Picks a color resource for the same status codes as get940SubDeviceStatus. "3", "6" and "B"
     * get the error color and "A" the warning color. Every other code, including those shown as
     * offline, gets the normal color.
     */
    public static int get940SubDeviceStatusColor(String status) {
        int color;
        switch (status) {
            case "3":
            case "6":
            case "B":
                color = com.lorletec.flinter.R.color.text_error;
                break;
            case "A":
                color = com.lorletec.flinter.R.color.device_warn;
                break;
            default:
                color = com.lorletec.flinter.R.color.text_normal;
                break;
        }

        return color;
    }

    /**
     * Returns a string resource id for a two-character event code, and several codes share one
     * label; for example "05", "13" and "2E" all give push_alarm. Unlisted codes return -1, which
     * is not a valid resource id, so callers must test for it before calling getString.
     */
    public static int getCommonName(String code) {
        // -1 survives the empty default branch and serves as the not-found marker that callers
        // check.
        int resId = -1;
        switch (code) {
            case "01":
                resId = R.string.home_security;
                break;

            case "35":
                resId = R.string.home_security_phone_call;
                break;

            case "36":
                resId = R.string.home_security_sms;
                break;

            case "02":
                resId = R.string.someone_at_home;
                break;

            case "03":
                resId = R.string.nobody_at_home;
                break;

            case "04":
            case "0B":
            case "27":
                resId = R.string.sos_for_help;
                break;

            case "05":
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "22":
            case "2E":
                resId = R.string.push_alarm;
                break;

            case "06":
            case "1D":
            case "1E":
            case "1F":
            case "20":
            case "21":
            case "23":
            case "26":
            case "2F":
                resId = R.string.fault_information_push;
                break;

            case "08":
                resId = R.string.door_guard;
                break;

            case "33":
                resId = R.string.door_security_phone_call;
                break;

            case "34":
                resId = R.string.door_security_sms;
                break;

            case "09":
                resId = R.string.open_door;
                break;

            case "0A":
                resId = R.string.close_door;
                break;

            case "0C":
                resId = R.string.custom;
                break;

            case "0D":
            case "30":
                resId = R.string.temperature_alarm;
                break;

            case "0E":
            case "31":
                resId = R.string.humidity_alarm;
                break;

            case "0F":
                resId = R.string.socket_switching;
                break;

            case "1A":
            case "18":
            case "29":
            case "2B":
                resId = R.string.timer_on_off;
                break;

            case "1B":
            case "19":
            case "2A":
            case "2C":
                resId = R.string.linkage_on_off;
                break;

            case "1C":
                resId = R.string.temp_controller_timer;
                break;

            case "10":
                resId = R.string.doorbell_function;
                break;

            case "11":
                resId = R.string.unlocking_push;
                break;

            case "12":
                resId = R.string.switch_to_at_home;
                break;

            case "24":
                resId = R.string.co_alarm_push;
                break;

            case "25":
                resId = R.string.gas_alarm_push;
                break;

            case "28":
                resId = R.string.linkage_alarm;
                break;

            case "2D":
                resId = R.string.remind_test_push;
                break;

            case "32":
                resId = R.string.co2_concentration_err;
                break;

            default:
                break;
        }
        return resId;
    }

    /**
     * Looks up an icon for the same codes as getCommonName, but the groupings differ. "24" and
     * "25" have their own labels yet share the warning icon, while "28" uses the fault icon, "1C"
     * the timing icon and "2D" the push icon. Codes that have a label but no icon, such as "30"
     * and "31", return -1 here.
     */
    public static int getCommonImage(String code) {
        // As in getCommonName, -1 is returned unchanged for any unlisted code and marks a missing
        // icon.
        int image = -1;
        switch (code) {
            case "01":
            case "08": {
                image = R.mipmap.device_prevent;
                break;
            }
            case "33":
            case "35": {
                image = R.mipmap.phone_push_common;
                break;
            }
            case "34":
            case "36": {
                image = R.mipmap.message_push_common;
                break;
            }
            case "02":
            case "09": {
                image = R.mipmap.device_turn_on;
                break;
            }
            case "03":
            case "0A": {
                image = R.mipmap.device_turn_off;
                break;
            }
            case "04":
            case "0B":
            case "27": {
                image = R.mipmap.device_sos;
                break;
            }
            case "05":
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "22":
            case "24":
            case "25":
            case "2E": {
                image = R.mipmap.device_warning;
                break;
            }
            case "06":
            case "1D":
            case "1E":
            case "1F":
            case "20":
            case "21":
            case "23":
            case "26":
            case "28":
            case "2F": {
                image = R.mipmap.device_fault;
                break;
            }
            case "0C": {
                image = R.mipmap.device_auto;
                break;
            }
            case "0D": {
                image = R.mipmap.device_temperature;
                break;
            }
            case "0E": {
                image = R.mipmap.device_humidity;
                break;
            }
            case "0F": {
                image = R.mipmap.device_socket_change;
                break;
            }
            case "1A":
            case "18":
            case "29":
            case "2B":
            case "1C": {
                image = R.mipmap.device_timing;
                break;
            }
            case "1B":
            case "19":
            case "2A":
            case "2C": {
                image = R.mipmap.device_linkage;
                break;
            }
            case "11":
            case "2D": {
                image = R.mipmap.device_push;
                break;
            }
            case "10": {
                image = R.mipmap.device_bell;
                break;
            }
            case "12": {
                image = R.mipmap.device_home;
                break;
            }
            case "32": {
                image = R.mipmap.device_co2;
                break;
            }
            default:
        }
        return image;
    }

    /**
     * Returns a WebView URL into the app's bundled assets. Any Chinese locale, whatever its
     * region, gets the zh page, and every other language gets the en page.
     */
    public static String getPrivacyPolicy() {
        Locale locale = App.getInstance().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String html;
        if ("zh".equals(language)) {
            html = "file:///android_asset/privacy_policy/readme_privacy_policy_zh.html";
        } else {
            html = "file:///android_asset/privacy_policy/readme_privacy_policy_en.html";
        }
        return html;
    }

    /**
     * Applies the same language test as getPrivacyPolicy to the user agreement asset pages, with
     * English as the fallback.
     */
    public static String getUserProtocol() {
        Locale locale = App.getInstance().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String html;
        if ("zh".equals(language)) {
            html = "file:///android_asset/user_agreement/readme_user_agreement_zh.html";
        } else {
            html = "file:///android_asset/user_agreement/readme_user_agreement_en.html";
        }
        return html;
    }


    /**
     * Chooses a remote help page by the app's current language. Only en, zh, fr and de have pages,
     * and any other language, for example "es", falls back to the English page. The locale comes
     * from the App singleton rather than from a caller's Context.
     */
    public static String getHelpSetting() {
        Locale locale = App.getInstance().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String html;
        switch (language) {
            case "en":
                html = "http://203.0.113.10:8082/FamilyLink_guide/en/shezhi.html";
                break;
            case "zh":
                html = "http://203.0.113.10:8082/FamilyLink_guide/zh/shezhi.html";
                break;
            case "fr":
                html = "http://203.0.113.10:8082/FamilyLink_guide/fr/shezhi.html";
                break;
            case "de":
                html = "http://203.0.113.10:8082/FamilyLink_guide/de/shezhi.html";
                break;
            default:
                html = "http://203.0.113.10:8082/FamilyLink_guide/en/shezhi.html";
                break;
        }

        return html;
    }

    /**
     * Uses the same four-language table as getHelpSetting for the phone list guide, but reads the
     * locale from the passed Context, so the result follows that Context's configuration.
     */
    public static String getPhonePushSetting(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String html;
        switch (language) {
            case "en":
                html = "http://203.0.113.10:8082/FamilyLink_guide/en/phonelist.html";
                break;
            case "zh":
                html = "http://203.0.113.10:8082/FamilyLink_guide/zh/phonelist.html";
                break;
            case "fr":
                html = "http://203.0.113.10:8082/FamilyLink_guide/fr/phonelist.html";
                break;
            case "de":
                html = "http://203.0.113.10:8082/FamilyLink_guide/de/phonelist.html";
                break;
            default:
                html = "http://203.0.113.10:8082/FamilyLink_guide/en/phonelist.html";
                break;
        }

        return html;
    }

    /**
     * 设备状态灯背景：
     * 0 超级告警，1 告警，2 警告，3 离线，其余为正常
     */
    public static int choseDeviceStateColor(int state) {
        // The initial value doubles as the fallback, which is why the switch has no default
        // branch. States such as 4 or -1 keep the normal background.
        int color = R.drawable.device_status_normal;
        switch (state) {
            case 0: {
                color = R.drawable.device_status_super_alarm;
                break;
            }

            case 1: {
                color = R.drawable.device_status_alarm;
                break;
            }

            case 2: {
                color = R.drawable.device_status_warn;
                break;
            }

            case 3: {
                color = R.drawable.device_status_off_line;
                break;
            }
        }

        return color;
    }


    /**
     * 设备状态文字颜色：
     * 0、1 为错误色，2 为警告色，其余为白色
     */
    public static int getStateTextColor(int state) {
        // The white initial value is returned unchanged for any state the switch does not
        // reassign, such as 5 or -1. The error and warning colors come from a different module's
        // resources than white.
        int color = com.zallalix.view.R.color.white;
        switch (state) {
            case 0: {
                color = com.lorletec.flinter.R.color.device_error;
                break;
            }

            case 1: {
                color = com.lorletec.flinter.R.color.device_error;
                break;
            }

            case 2: {
                color = com.lorletec.flinter.R.color.device_warn;
                break;
            }

            case 3: {
                color = com.zallalix.view.R.color.white;
                break;
            }
        }

        return color;
    }


    /**
     * Maps a scene index to its selected-state background icon. 0, 1 and 2 have their own icons,
     * while 3 and any other value, such as -1 or 7, share the custom icon through the combined
     * case label.
     */
    public static int onSelectSceneLogo(int scene) {
        int clickLogo;
        switch (scene) {
            case 0:
                clickLogo = R.mipmap.at_home_ground;
                break;
            case 1:
                clickLogo = R.mipmap.at_leave_home_ground;
                break;
            case 2:
                clickLogo = R.mipmap.at_sleep_ground;
                break;
            case 3:
            default:
                clickLogo = R.mipmap.at_custom_ground;
                break;
        }
        return clickLogo;
    }
}
