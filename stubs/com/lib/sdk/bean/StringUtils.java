// Stand-in for XM's FunSDK string helper (com.lib.sdk.bean.StringUtils).
package com.lib.sdk.bean;

public class StringUtils {
    public static boolean isStringNULL(String str) {
        return str == null || str.trim().isEmpty();
    }
}
