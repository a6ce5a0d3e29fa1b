// Stand-in for the Aliyun IoTSmart entry point: start-up, the region (country) list and choice,
// and the language the country names are given in. The chosen country is kept in the app's
// preferences, as a region choice outlives the process. Its start-up also powers on the stand-in
// gateway (gateway/LocalGateway), which is on before the phone app starts.
package com.aliyun.iot.aep.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IoTSmart {

    private static final String PREFS = "iot_smart";
    private static final String KEY_COUNTRY = "country";
    private static Application sApp;
    private static Locale sLanguage = Locale.US;
    private static Country sCountry;

    public static class InitConfig {
        private int regionType;
        private boolean debug;
        private PushConfig pushConfig;
        private String productEnv;

        public InitConfig setRegionType(int regionType) {
            this.regionType = regionType;
            return this;
        }

        public InitConfig setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public InitConfig setPushConfig(PushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public InitConfig setProductEnv(String productEnv) {
            this.productEnv = productEnv;
            return this;
        }
    }

    public static class PushConfig {
        public String fcmApplicationId;
        public String fcmSendId;
    }

    /** A region the account can live in. letter is the first letter of its English name, for an index. */
    public static class Country {
        public String areaName;
        public String isoCode;
        public String letter;
    }

    public interface ICountryListGetCallBack {
        void onSucess(List<Country> list);

        void onFail(String api, int code, String message);
    }

    public static void init(Application application) {
        init(application, new InitConfig());
    }

    public static void init(Application application, InitConfig config) {
        sApp = application;
        LoginBusiness.init();
        gateway.LocalGateway.start();
        String iso = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_COUNTRY, null);
        sCountry = iso == null ? null : country(iso);
    }

    /** The application given to init, or null before it. */
    public static Application getApplication() {
        return sApp;
    }

    public static Country getCountry() {
        return sCountry;
    }

    public static void setCountry(Country country) {
        sCountry = country;
        if (sApp != null) {
            sApp.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_COUNTRY, country == null ? null : country.isoCode).apply();
        }
    }

    /** The regions known to the platform, named in the current language, answered on the main thread. */
    public static void getCountryList(ICountryListGetCallBack callBack) {
        List<Country> list = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            list.add(country(iso));
        }
        Collections.sort(list, (a, b) -> new Locale("", a.isoCode).getDisplayCountry(Locale.ENGLISH)
                .compareToIgnoreCase(new Locale("", b.isoCode).getDisplayCountry(Locale.ENGLISH)));
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSucess(list));
    }

    /** tag is a language tag such as "en-US". */
    public static void setLanguage(String tag) {
        sLanguage = Locale.forLanguageTag(tag);
        if (sCountry != null) {
            sCountry = country(sCountry.isoCode);
        }
    }

    private static Country country(String iso) {
        Locale region = new Locale("", iso);
        Country country = new Country();
        country.isoCode = iso;
        country.areaName = region.getDisplayCountry(sLanguage);
        String english = region.getDisplayCountry(Locale.ENGLISH);
        country.letter = english.isEmpty() ? "#" : english.substring(0, 1).toUpperCase(Locale.ENGLISH);
        return country;
    }
}
