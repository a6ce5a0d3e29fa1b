// Stand-in for the Aliyun OpenAccount language helper: keeps the chosen locale.
package com.aliyun.iot.aep.oa;

import java.util.Locale;

public class OALanguageHelper {

    private static Locale sLocale = Locale.US;

    public static void setLanguageCode(Locale locale) {
        sLocale = locale;
    }
}
