/*
 * Manages monitors through RequestProxy and the local database, and looks up a device's release
 * type over HTTP. Adding a monitor first reads the room list and posts the name to existLiveData
 * if it is already present, otherwise inserts it remotely and, on success, locally. Update and
 * delete forward the raw result to resultLiveData. successLiveData carries both a newly saved
 * monitor name and the "Release" or "Beta" edition text, so an observer sees whichever was posted
 * last.
 */
package com.zallalix.sthome.model.request;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.model.request.base.BaseRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorRequest extends BaseRequest {

    private final MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    public LiveData<String> getToastLiveData(){
        return toastLiveData;
    }
    private final MutableLiveData<String> successLiveData = new MutableLiveData<>();
    public LiveData<String> getSuccessLiveData(){
        return successLiveData;
    }
    private final MutableLiveData<String> existLiveData = new MutableLiveData<>();
    public LiveData<String> getMonitorExitsLiveData(){
        return existLiveData;
    }
    private final MutableLiveData<DataResult<Object>> resultLiveData = new MutableLiveData<>();
    public LiveData<DataResult<Object>> getResultLiveData(){
        return resultLiveData;
    }

    /**
     * The check is a text search of the serialized result, so a match needs that exact pair with
     * attrKey first, no spaces, and the name as JSON writes it; a failed read posts the server
     * message.
     */
    public void onGetMonitorList(String name,String roomId){
        RequestProxy.getInstance().onGetRoomList(result -> {
            if (result.getResponseStatus().isSuccess()){
                JSONObject jsonObject = (JSONObject)result.getResult();
                String str = jsonObject.toString();
                if (str.contains("{\"attrKey\":\"name\",\"attrValue\":\"" + name + "\"}")){
                    existLiveData.postValue(name);
                }else {
                    onSaveMonitor(name,roomId);
                }
            }else {
                toastLiveData.postValue(result.getResponseStatus().getMessage());
            }
        });
    }

    private void onSaveMonitor(String name,String roomId){
        // Stored as onUpdateMonitorNameAndRoom stores it: displayName is the shown name, birthday
        // the room. Its id is read from "userId" in the response, and the name is used instead
        // when that key is missing.
        RequestProxy.getInstance().onInsertMonitor(name, name, roomId, result -> {
            if (result.getResponseStatus().isSuccess()){
                JSONObject jsonObject = (JSONObject) result.getResult();
                String monitorId;
                try {
                    monitorId = jsonObject.getString("userId");
                } catch (JSONException e) {
                    e.printStackTrace();
                    monitorId = name;
                }
                // The local row is written only after the server confirms the insert.
                DeviceDaoUtil.getInstance().insertMonitor(monitorId,name,roomId);
                successLiveData.postValue(name);
            }else {
                // Code 28532 calls onLoginOut instead of showing a toast.
                if (result.getResponseStatus().getResponseCode() == 28532){
                    EventRepository.getInstance().onLoginOut();
                }else {
                    toastLiveData.postValue(result.getResponseStatus().getMessage());
                }
            }
        });
    }

    public void onUpdateMonitorNameAndRoom(String monitorId,String name,String roomId){
        RequestProxy.getInstance().onUpdateMonitorNameAndRoom(monitorId, name, roomId, resultLiveData::postValue);
    }

    public void onDeleteMonitor(String monitorId){
        RequestProxy.getInstance().onDeleteMonitor(monitorId, resultLiveData::postValue);
    }

    /**
     * 获取版本类型
     */
    public void getReleaseEdition(String deviceId,String dateTime){
        // The device id is masked before sending; an empty masking result still sends the request
        // with an empty devId.
        String devId = getReleaseDevTid(deviceId);
        OkHttpClient client = new OkHttpClient();
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            //填充 参数body
            json.put("devId",devId);
            json.put("releaseDate",dateTime);
        } catch (JSONException e) {
            // A failed put leaves that key out, and the request is still sent.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(jsonType, String.valueOf(json));
        Request request = new Request.Builder()
                .url("https://sw.xm030.cn/soft/api/infoVersionView/findRelease")
                .addHeader("Content-Type", "application/json")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);

        // postValue is used because OkHttp callbacks run off the main thread; a network failure or
        // unreadable body only prints the error, so no LiveData is updated and the caller gets no
        // answer.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject resultObj = new JSONObject(result);
                    JSONObject dataObj = resultObj.getJSONObject("data");
                    boolean release = dataObj.getBoolean("release");
                    successLiveData.postValue(release ? "Release" : "Beta");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Splits the id on dots and joins parts from index 3 on, returning "" when there are fewer
     * than seven parts. Example: "a.b.c.d.e.f.g" gives "defg", which replaceDevID then masks.
     */
    private String getReleaseDevTid(String devTid){
        String[] str = devTid.split("\\.");    //指定"."进行分割
        if (str.length < 7){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 3; i<str.length ; i ++){
            stringBuilder.append(str[i]);
        }
        if (TextUtils.isEmpty(stringBuilder.toString())){
            return "";
        }else {
            return replaceDevID(stringBuilder.toString());
        }
    }

    /**
     * 获取版本标识的方法
     * @param deviceInfo 设备ID
     */
    private String replaceDevID(String deviceInfo){
        // Shorter strings are returned unmasked.
        if (deviceInfo.length() < 20){
            return deviceInfo;
        }
        // The character at index 5 is read as a digit; below 5 replaces indices 8 to 18 with
        // eleven X, otherwise indices 8 to 16 with "XXXXX0000". Example: a 20-character string
        // with '3' at index 5 keeps its first 8 characters and its last one.
        String isRelease = deviceInfo.substring(5, 6);
        StringBuilder sb = new StringBuilder(deviceInfo);
        if (Integer.parseInt(isRelease) < 5){
            sb.replace(8,19,"XXXXXXXXXXX");
        }else {
            sb.replace(8,17,"XXXXX0000");
        }
        return sb.toString();
    }
}
