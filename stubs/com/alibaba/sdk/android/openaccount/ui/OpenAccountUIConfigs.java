// Stand-in for the OpenAccount UI flow settings. Only the register flow reads one of them: the page
// that takes the new password.
package com.alibaba.sdk.android.openaccount.ui;

/**
 * Static settings for each sign-in flow: foreign mobile numbers start allowed and every activity
 * class starts null until assigned.
 */
public class OpenAccountUIConfigs {

    public static class AccountPasswordLoginFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
    }

    public static class ChangeMobileFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
    }

    public static class MobileRegisterFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
        public static Class<?> registerFillPasswordActivityClazz;
    }

    public static class MobileResetPasswordLoginFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
    }

    public static class OneStepMobileRegisterFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
    }
}
