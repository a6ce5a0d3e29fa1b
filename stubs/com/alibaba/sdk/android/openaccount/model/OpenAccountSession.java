// Stand-in for the OpenAccount session: the mobile number or email it was opened with.
package com.alibaba.sdk.android.openaccount.model;

public class OpenAccountSession {

    private final String mobile;
    private final String email;

    public OpenAccountSession(String mobile, String email) {
        this.mobile = mobile;
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
