/*
 * Reads the developer environment settings once, from the application's "env" preferences, into an
 * immutable, lazily created singleton. Double-checked locking on a volatile field builds it once,
 * even with several threads racing on the first call. Utils.init must have run before. Later
 * writes to the preferences are not seen by the instance, and absent keys read as false and null.
 */
package com.zallalix.sthome.app.sdk;

import android.content.SharedPreferences;

import com.zallalix.architecture.utils.Utils;

/**
 * The Aliyun environment a developer has switched the app to (preferences "env": switched,
 * apiEnv, boneEnv, productEnv); SDKInitHelper uses it instead of the release settings.
 */
public class Env {
    /**
     * volatile, so a thread that sees the reference also sees the fields the constructor set.
     */
    private static volatile Env instance;
    private final boolean switched;
    private final String apiEnv;
    private final String boneEnv;
    private final String productEnv;

    public static Env getInstance() {
        if (instance == null) {
            synchronized (Env.class) {
                if (instance == null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    instance = new Env(Utils.getApp().getSharedPreferences("env", 0));
                }
            }
        }
        return instance;
    }

    private Env(SharedPreferences preferences) {
        switched = preferences.getBoolean("switched", false);
        apiEnv = preferences.getString("apiEnv", null);
        boneEnv = preferences.getString("boneEnv", null);
        productEnv = preferences.getString("productEnv", null);
    }

    public boolean isSwitched() {
        return switched;
    }

    public String getApiEnv() {
        return apiEnv;
    }

    public String getBoneEnv() {
        return boneEnv;
    }

    public String getProductEnv() {
        return productEnv;
    }

    @Override
    public String toString() {
        return "Env{switched=" + switched + ", apiEnv=" + apiEnv + ", boneEnv=" + boneEnv + ", productEnv="
                + productEnv + "}";
    }
}
