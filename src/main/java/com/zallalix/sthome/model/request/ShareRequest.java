/*
 * Drives the sharing screens. Most user actions show a dialog through DialogDisplayProxy, and the
 * dialog callbacks call RequestProxy with a LiveData postValue as the result handler. Cancel,
 * clear and manager-unbind results all go to cancelShareLiveData, and each of these first posts
 * true to confirmLiveData. unbindShareByManager reads a JSON result whose data array holds binding
 * entries and unbinds using the first entry's identityId. setNoticeEnable reads a device's notices
 * and turns off those whose event name is in the gateway online or offline push lists.
 */
package com.zallalix.sthome.model.request;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.model.request.base.BaseRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareRequest extends BaseRequest {

    private final MutableLiveData<DataResult<Object>> shareLiveData = new MutableLiveData<>();
    private final MutableLiveData<DataResult<Object>> confirmShareLiveData = new MutableLiveData<>();
    private final MutableLiveData<DataResult<Object>> cancelShareLiveData = new MutableLiveData<>();


    private final MutableLiveData<DataResult<Object>> unbindShareLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> confirmLiveData = new MutableLiveData<>();
    /**
     * Holds the last dialog choice: true after agree, false after disagree. It is set as soon as
     * the request is issued, not when the request completes.
     */
    public final ObservableBoolean agreeShare = new ObservableBoolean();

    public LiveData<DataResult<Object>> getShareListLiveData() {
        return shareLiveData;
    }

    public LiveData<DataResult<Object>> confirmShareListLiveData() {
        return confirmShareLiveData;
    }

    public LiveData<DataResult<Object>> cancelShareListLiveData() {
        return cancelShareLiveData;
    }
    public LiveData<DataResult<Object>> unbindShareListLiveData() {
        return unbindShareLiveData;
    }

    public LiveData<Boolean> getConfirmLiveData() {
        return confirmLiveData;
    }

    public void onGetShareNoticeList() {
        RequestProxy.getInstance()
                .onGetShareNoticeList(shareLiveData::postValue);
    }

    /**
     * Both buttons send a request; agree sends 1 and disagree sends 0, and both results go to
     * confirmShareLiveData.
     */
    public void onConfirmShare(FragmentActivity activity, String identity) {
        DialogDisplayProxy.getInstance()
                .setMessage(activity.getString(R.string.agree_share))
                .setConfirmAndCancelText(activity.getString(R.string.agree), activity.getString(R.string.disagree))
                .setConfirmCallBack(() -> {
                    RequestProxy.getInstance()
                            .onConfirmShare(identity, 1, confirmShareLiveData::postValue);
                    agreeShare.set(true);
                })
                .setCancelCallBack(() -> {
                    RequestProxy.getInstance()
                            .onConfirmShare(identity, 0, confirmShareLiveData::postValue);
                    agreeShare.set(false);
                })
                .onDisplay(activity);
    }

    /**
     * Only a confirm callback is set, so dismissing the dialog sends nothing and posts nothing.
     */
    public void onCancelShare(FragmentActivity activity, String identity) {
        DialogDisplayProxy.getInstance()
                .setMessage(activity.getString(R.string.delete_sharer))
                .setConfirmCallBack(() -> {
                    confirmLiveData.postValue(true);
                    RequestProxy.getInstance()
                            .onCancelShare(identity, cancelShareLiveData::postValue);
                })
                .onDisplay(activity);
    }

    /**
     * Shows the same message as onCancelShare, but on confirm it fetches the device's bindings
     * with the fixed arguments 1, 10 and 0. That result goes to unbindShareLiveData, not to
     * cancelShareLiveData.
     */
    public void onConfirmUnbind(FragmentActivity activity, String identity) {
        DialogDisplayProxy.getInstance()
                .setMessage(activity.getString(R.string.delete_sharer))
                .setConfirmCallBack(() -> {
                    RequestProxy.getInstance()
                            .onGetBindingByDevice(identity, 1, 10, 0, unbindShareLiveData::postValue);
                })
                .onDisplay(activity);
    }


    /**
     * Returns true only when the data array has no first element or that element is null.
     * Otherwise it posts true to confirmLiveData, starts the unbind, and returns false. A
     * JSONException, for example when the "data" key is missing, also gives false. For example,
     * data [] returns true, while data [{"identityId":"a"}] calls unbindByManager("a", identity,
     * ...) and returns false. The result must be an org.json JSONObject for the cast to succeed.
     */
    public boolean unbindShareByManager(Object result, String identity) {
        try {
            JSONObject jsResult = (JSONObject) result;
            JSONArray data = jsResult.getJSONArray("data");
            if (data.isNull(0)) {
                return true;
            }

            confirmLiveData.postValue(true);
            // The first element is read back as a string and parsed again with fastjson to get its
            // identityId.
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data.getString(0));
            String origin = jsonObject.getString("identityId");
            RequestProxy.getInstance()
                    .unbindByManager(origin, identity, cancelShareLiveData::postValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The result of clearing the list goes to cancelShareLiveData, the same field used for cancel
     * and manager unbind.
     */
    public void onClearShareNoticeList(FragmentActivity activity) {
        DialogDisplayProxy.getInstance()
                .setMessage(activity.getString(R.string.clear_all_share))
                .setConfirmCallBack(() -> {
                    confirmLiveData.postValue(true);
                    RequestProxy.getInstance()
                            .onClearShareNoticeList(cancelShareLiveData::postValue);
                })
                .onDisplay(activity);
    }

    /**
     * This is a single-button dialog with no callback, so pressing the button only closes it.
     */
    public void onShowEmptyDialog(FragmentActivity activity, String message) {
        DialogDisplayProxy.getInstance()
                .setMessage(message)
                .setConfirmText(activity.getString(R.string.initialzation_guidance_button))
                .setSignalBottom(true)
                .onDisplay(activity);
    }

    /**
     * If the notice list cannot be parsed into alarms, nothing is changed.
     */
    public void setNoticeEnable(String identity) {
        RequestProxy.getInstance()
                .onGetDeviceNoticeList(identity, result -> {
                    List<AlarmNotice> alarmList = JsonDataUtil.getInstance().getAlarmNotice(result);
                    if (alarmList == null) {
                        return;
                    }

                    // Both branches make the same call; the split only checks membership in the
                    // online list and then in the offline list. The null callback means the result
                    // of each disable request is not observed.
                    for (AlarmNotice notice : alarmList) {
                        if (Arrays.asList(CellsEnum.SMART_GATEWAY_ONLINE_PUSH).contains(notice.getEventName())) {
                            RequestProxy.getInstance()
                                    .onSetDeviceNoticeEnable(identity, notice.getEventId(), false, null);
                        } else if (Arrays.asList(CellsEnum.SMART_GATEWAY_OFFLINE_PUSH).contains(notice.getEventName())) {
                            RequestProxy.getInstance()
                                    .onSetDeviceNoticeEnable(identity, notice.getEventId(), false, null);
                        }
                    }
                });
    }
}
