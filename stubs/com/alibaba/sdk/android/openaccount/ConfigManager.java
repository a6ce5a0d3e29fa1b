// Stand-in for the OpenAccount settings: keeps the values it is given.
package com.alibaba.sdk.android.openaccount;

/**
 * Keeps each given setting in one shared instance; nothing here reads them back.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();
    private String googleClientId;
    private boolean supportOfflineLogin;
    private String languageCode;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setGoogleClientId(String googleClientId) {
        this.googleClientId = googleClientId;
    }

    public void setSupportOfflineLogin(boolean supportOfflineLogin) {
        this.supportOfflineLogin = supportOfflineLogin;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
