// Stand-in for the OpenAccount third-party (OAuth) sign-in service. No third-party provider is
// reachable, so no page ever returns an authorisation to it.
package com.alibaba.sdk.android.openaccount;

import android.content.Intent;

public class OauthService {
    public void authorizeCallback(int requestCode, int resultCode, Intent data) {
    }
}
