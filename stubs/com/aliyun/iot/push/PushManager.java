// Stand-in for the Aliyun push service. No push server is reachable: it only records whether the
// signed-in user is bound for pushes.
package com.aliyun.iot.push;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private boolean userBound;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void bindUser() {
        userBound = true;
    }

    public void unbindUser() {
        userBound = false;
    }
}
