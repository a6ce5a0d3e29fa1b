/*
 * Starts the IoT SDK in a fixed order and wires the app's own pages into its router. init first
 * runs preInit, which sets the Google sign-in client id before the SDK starts. onInit then builds
 * the init config, picks the API and BoneEnv environments with Env overrides, and calls
 * IoTSmart.init. postInit next points the login adapter and the account flows at app activities.
 * Last, initNativeUrl registers each usable navigation entry from the bundle page config with a
 * NativeUrlHandler, which turns a routed URL into an Intent and starts it from the caller's
 * context.
 */
package com.zallalix.sthome.app.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.aliyun.alink.linksdk.alcs.coap.AlcsCoAP;
import com.aliyun.iot.aep.component.router.IUrlHandler;
import com.aliyun.iot.aep.routerexternal.RouterExternal;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.bundle.BundleManager;
import com.aliyun.iot.aep.sdk.framework.bundle.PageConfigure;
import com.aliyun.iot.aep.sdk.framework.config.GlobalConfig;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;
import com.aliyun.iot.aep.sdk.page.OAMobileCountrySelectorActivity;
import com.example.common.R;
import com.zallalix.sthome.page.login.OALoginActivity;

import java.util.ArrayList;

public class SDKInitHelper {

    private static final String TAG = SDKInitHelper.class.getSimpleName();

    /**
     * 初始化入口
     * @param mApp AApplication
     */
    public static void init(AApplication mApp) {
        // A null application makes the whole call a no-op, so none of the four steps runs.
        if (mApp == null) return;
        preInit(mApp);   //初始化SDK前配置入口
        onInit(mApp);   //初始化SDK入口
        postInit(mApp);   //初始化SDK后配置入口
        // 初始化本地页面跳转路由
        initNativeUrl(mApp);
    }
    /**
     * 在初始化阿里云Sdk前的配置信息入口
     * @param mApp AApplication
     */
    private static void preInit(AApplication mApp) {
        // 设置google登陆配置的client id
        ConfigManager configManager = ConfigManager.getInstance();
        // This runs before IoTSmart.init in onInit, so the client id is already set when the SDK
        // starts.
        configManager.setGoogleClientId(mApp.getString(R.string.server_client_id));
    }
    /**
     * 默认初始化配置
     */
    private static void onInitDefault(AApplication mApp) {
        GlobalConfig.getInstance().setApiEnv("pre");                                    // 设置pre的api接口域名
        GlobalConfig.getInstance().setBoneEnv("test");                                     // 设置test的跨域接口环境

        IoTSmart.init(mApp);
    }
    /**
     * 正常初始化
     */
    private static void onInit(AApplication mApp) {
        // Region type 0 and debug mode are fixed here; of this config, Env can later change only
        // the product environment.
        IoTSmart.InitConfig initConfig = new IoTSmart.InitConfig()
                //区域设置
                .setRegionType(0)
                //设置put等调试状态的开关
                .setDebug(true);
        //设置Push相关信息
        IoTSmart.PushConfig pushConfig = new IoTSmart.PushConfig();
        pushConfig.fcmApplicationId = "YOUR_FCM_APPLICATION_ID";
        pushConfig.fcmSendId = "YOUR_FCM_SEND_ID";
        initConfig.setPushConfig(pushConfig);

        //自己控制是否读取预发和日常等环境。
        GlobalConfig.getInstance().setApiEnv("release");    // 设置 release 的api接口域名
        GlobalConfig.getInstance().setBoneEnv("test");     // 设置 test 的跨域接口环境

        // The defaults just set are logged first. When Env reports a switch, each non-empty Env
        // value replaces the matching default and the changed config is logged again; empty values
        // keep the defaults.
        ALog.d(TAG, "initConfig1:" + JSON.toJSONString(initConfig));
        Env env = Env.getInstance();
        ALog.d(TAG, "env:" + env.toString());
        if (env.isSwitched()) {
            if (!TextUtils.isEmpty(env.getApiEnv())) GlobalConfig.getInstance().setApiEnv(env.getApiEnv());
            if (!TextUtils.isEmpty(env.getBoneEnv())) GlobalConfig.getInstance().setBoneEnv(env.getBoneEnv());
            if (!TextUtils.isEmpty(env.getProductEnv())) initConfig.setProductEnv(env.getProductEnv());
            ALog.d(TAG, "initConfig2:" + JSON.toJSONString(initConfig));
        }

        /**
         * 库-初始化入口
         */
        IoTSmart.init(mApp, initConfig);

        //开启CoAP调试日志
        AlcsCoAP coap = new AlcsCoAP();
        coap.setLogLevel(5);
    }
    /**
     * 阿里云初始化后，处理一些配置
     */
    private static void postInit(AApplication mApp) {
        OALoginAdapter oaLoginAdapter = (OALoginAdapter) LoginBusiness.getLoginAdapter();
        if (oaLoginAdapter != null) {
            // 设置自己的登陆页面
            oaLoginAdapter.setDefaultLoginClass(OALoginActivity.class);
        }

        // 关闭阿里云内部的国际化手机号处理，并设置国家选择页面
        OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.AccountPasswordLoginFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;
        OpenAccountUIConfigs.ChangeMobileFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.ChangeMobileFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;
        OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.MobileRegisterFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;
        OpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.MobileResetPasswordLoginFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;
        OpenAccountUIConfigs.OneStepMobileRegisterFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.OneStepMobileRegisterFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;
    }
    /**
     * 初始化本地页面跳转路由
     * 将页面配置中的code和url注册到路由中
     */
    private static void initNativeUrl(Application mApp) {
        // BundleManager calls this back with the page configuration, and a null configuration or a
        // null navigation list registers nothing.
        BundleManager.init(mApp, (context, configure) -> {
            if (configure == null || configure.navigationConfigures == null) {
                return;
            }
            for (PageConfigure.NavigationConfigure navigationConfigure : configure.navigationConfigures) {
                // 跳过code或url为空的配置
                if (navigationConfigure.navigationCode == null || navigationConfigure.navigationCode.isEmpty() ||
                        navigationConfigure.navigationIntentUrl == null || navigationConfigure.navigationIntentUrl.isEmpty()) {
                    continue;
                }
                // The four navigation fields are copied into a fresh node, so each handler keeps
                // its own entry apart from the configuration object passed to the callback.
                PageConfigure.NavigationConfigure node = new PageConfigure.NavigationConfigure();
                node.navigationCode = navigationConfigure.navigationCode;
                node.navigationIntentUrl = navigationConfigure.navigationIntentUrl;
                node.navigationIntentAction = navigationConfigure.navigationIntentAction;
                node.navigationIntentCategory = navigationConfigure.navigationIntentCategory;

                ArrayList<String> pages = new ArrayList<>();
                pages.add(node.navigationIntentUrl);
                // The code is mapped to the URL, and the URL is registered as a one-page list
                // handled by a NativeUrlHandler bound to this node, so each URL gets its own
                // handler.
                RouterExternal.getInstance().registerNativeCodeUrl(node.navigationCode, node.navigationIntentUrl);
                RouterExternal.getInstance().registerNativePages(pages, new NativeUrlHandler(node));
            }
        });

    }
    /**
     * Router callback that opens one configured page: it builds an Intent from the incoming URL
     * plus the node's optional action and category, then starts it in the way the given context
     * allows.
     */
    private static final class NativeUrlHandler implements IUrlHandler {

        private final static String TAG = NativeUrlHandler.class.getSimpleName();

        private final PageConfigure.NavigationConfigure navigationConfigure;

        NativeUrlHandler(PageConfigure.NavigationConfigure navigationConfigure) {
            this.navigationConfigure = navigationConfigure;
        }

        @Override
        public void onUrlHandle(Context context, String url, Bundle bundle, boolean starActForResult, int reqCode) {
            ALog.d(TAG, "onUrlHandle: url: " + url);
            // A null context or an empty URL drops the request without any fallback.
            if (context == null || url == null || url.isEmpty()) {
                return;
            }

            Intent intent = new Intent();

            // 以传入的url作为跳转数据
            Uri uri = Uri.parse(url);
            // The URL passed in, not the configured navigationIntentUrl, becomes the Intent data;
            // the configured URL is only logged below.
            intent.setData(uri);

            // 设置自定义的action 和 category
            if (navigationConfigure.navigationIntentAction != null) {
                intent.setAction(navigationConfigure.navigationIntentAction);
            }
            if (navigationConfigure.navigationIntentCategory != null) {
                intent.addCategory(navigationConfigure.navigationIntentCategory);
            }

            // On API 26 and above the Intent is limited to this app's package, so only this app's
            // activities can match the URL; below that, matching is not limited by package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 8.0以上限定为本应用包名
                intent.setPackage(context.getPackageName());
            }

            ALog.d(TAG, "startActivity(): url: " + navigationConfigure.navigationIntentUrl
                    + ", startActForResult: " + starActForResult + ", reqCode: " + reqCode);

            startActivity(context, intent, bundle, starActForResult, reqCode);
        }

        /**
         * The caller's bundle is added as extras, then the start method is chosen. A for-result
         * request needs an Activity, because only Activity has startActivityForResult; with any
         * other context nothing starts and reqCode is ignored.
         */
        private void startActivity(Context context, Intent intent, Bundle bundle,
                                   boolean starActForResult, int reqCode) {
            if (context == null) {
                return;
            }

            if (intent == null) {
                return;
            }

            if (bundle != null) {
                intent.putExtras(bundle);
            }

            if (starActForResult) {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, reqCode);
                }
            } else {
                // An Application or Service context has no task of its own, so NEW_TASK is required. Context
                // types other than Application, Activity or Service start nothing.
                if (context instanceof Application || context instanceof Service) { // 非Activity上下文启动页面需要FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (context instanceof Activity) {
                    context.startActivity(intent);
                }
            }
        }
    }
}
