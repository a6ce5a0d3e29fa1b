/*
 * Loads the signed-in user's profile for a navigation drawer and exposes nickname, account and
 * avatar address as bindable fields. requestIoTCredentialManage first obtains the IoT identity,
 * refreshing the token asynchronously when none is cached; onRefreshUserInfo then asks the server
 * for that identity's profile, and getResultMessage parses a successful reply, saves it locally
 * and fills the fields. Each step that fails ends quietly, at most printing a message, and leaves
 * the fields as they were.
 */
package com.zallalix.sthome.vm.menu;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.UserInfoBean;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.database.helper.UserInfoDaoUtil;

import java.util.List;

public class DrawerViewModel extends ViewModel {

    /********************************************          昵称+账号        ***********************************************/
    /**
     * 昵称
     */
    public final ObservableField<String> nickname = new ObservableField<>();
    /**
     * 账号
     */
    public final ObservableField<String> username = new ObservableField<>();

    /*********************************************          头像          ***********************************************/
    /**
     * 头像地址链接
     */
    public final ObservableField<String> imageUrl = new ObservableField<>();



    /**
     * 第一步请求获取iot.token验证，再获取用户信息
     */
    public void requestIoTCredentialManage() {
        try {
            // 异步请求获取IoT平台Token，获取完毕后在回调返回IoT账号，根据IoT账号请求服务器数据
            IoTCredentialManageImpl iotCredentialManage = IoTCredentialManageImpl.getInstance(App.getInstance());
            // With no credential manager there is nothing to query, so the fields stay unchanged.
            if (iotCredentialManage == null) return;
            // An empty token means there is no usable credential yet, so the identity comes from
            // the refresh callback instead of the cache.
            if (TextUtils.isEmpty(iotCredentialManage.getIoTToken())) {
                iotCredentialManage.asyncRefreshIoTCredential(new IoTCredentialListener() {
                    @Override
                    public void onRefreshIoTCredentialSuccess(IoTCredentialData ioTCredentialData) {
                        // Runs once the refresh finishes, and the refreshed identity feeds the
                        // same server query as the cached path.
                        onRefreshUserInfo(ioTCredentialData.identity);
                    }

                    // A failed refresh does nothing, so the drawer keeps its earlier or empty
                    // values.
                    @Override
                    public void onRefreshIoTCredentialFailed(IoTCredentialManageError ioTCredentialManageError) {

                    }
                });
            } else {
                //获取用户IoT账号
                String ioTIdentity = iotCredentialManage.getIoTIdentity();
                onRefreshUserInfo(ioTIdentity);
            }
        } catch (IllegalArgumentException e) {
            // The exception is only printed and the method returns normally.
            System.out.print(e.toString());
        }
    }

    /**
     * 请求数据服务器
     *
     * @param IotId IoT账号
     */
    public void onRefreshUserInfo(String IotId) {

        RequestProxy.getInstance().onQueryUserInfo(IotId, result -> {
            // Replies without a success status are dropped without touching the fields.
            if (result.getResponseStatus().isSuccess()) {
                getResultMessage(result);
            }
        });
    }

    /**
     * 用户信息回调返回处理
     *
     * @param result 回调返回
     */
    public void getResultMessage(DataResult<Object> result) {
        try {
            // The reply body is turned into text and parsed as a JSON array of UserInfoBean. A
            // null body or malformed JSON throws, and the catch below absorbs it.
            List<UserInfoBean> userInfoBeanList = JSON.parseArray(result.getResult().toString(), UserInfoBean.class);
            // An empty array leaves both storage and fields unchanged.
            if (userInfoBeanList.size() > 0) {
                // The whole list goes to the database, but only the first entry drives the display
                // and the cached tag.
                UserInfoDaoUtil.getInstance().toUpdateUser(userInfoBeanList);
                //获取用户信息缓存tag
                UserInfoBean info = userInfoBeanList.get(0);
                String loginName = info.getLoginName();
                String userInfo = String.valueOf(info.getGmtModified());
                // The profile's modification time, as text, is saved through SpUtil under
                // CommonId.KEY_TAG.
                SpUtil.putString(App.getInstance(), CommonId.KEY_TAG, userInfo);
                username.set(loginName);
                nickname.set(info.getNickName());
                imageUrl.set(info.getAvatarUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
