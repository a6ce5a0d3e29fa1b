package com.zallalix.sthome.app.sdk;

import androidx.annotation.NonNull;

/**
 * The cloud environment that overrides SDKInitHelper's defaults when switched. Nothing in the app
 * switches it, so the defaults apply.
 */
public class Env {

    private static final Env INSTANCE = new Env();
    private boolean switched;
    private String apiEnv, boneEnv, productEnv;

    public static Env getInstance() {
        return INSTANCE;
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

    @NonNull
    @Override
    public String toString() {
        return "Env{switched=" + switched + ", apiEnv=" + apiEnv + ", boneEnv=" + boneEnv
                + ", productEnv=" + productEnv + "}";
    }
}
