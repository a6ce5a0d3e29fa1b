// Stand-in for the Aliyun IoT SDK's page configuration: the native pages a bundle declares.
package com.aliyun.iot.aep.sdk.framework.bundle;

import java.util.ArrayList;

public class PageConfigure {

    public ArrayList<NavigationConfigure> navigationConfigures;

    public static class NavigationConfigure {
        public String navigationCode;
        public String navigationIntentUrl;
        public String navigationIntentAction;
        public String navigationIntentCategory;
    }
}
