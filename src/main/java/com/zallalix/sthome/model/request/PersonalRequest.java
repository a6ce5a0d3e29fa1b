/*
 * Saves the user's profile and uploads a new avatar image. Profile fields are packed into one JSON
 * string and sent with the identity id, and the result goes to userLiveData. An avatar upload is
 * two steps sharing mAvatarUrlInfo: the credential reply fills that array and mAvatarUrl, then
 * onUploadImage posts the file as a multipart form built from it. mAvatarUrlLiveData receives
 * either the final image URL or UPLOAD_IMAGE_FAILED.
 */
package com.zallalix.sthome.model.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.common.base.CommonId;
import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.data.greendao.UserInfoBean;
import com.zallalix.sthome.model.request.base.BaseRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalRequest extends BaseRequest {

    private String mAvatarUrl;
    /**
     * Indices: 0 upload host with an https prefix, 1 access key, 2 policy, 3 signature, 4 dir,
     * also sent as the form key; filled only by onModifyImageUploadUrl and read by onUploadImage,
     * so a second upload started before the first sends overwrites them.
     */
    private final String[] mAvatarUrlInfo = new String[5];

    private final MutableLiveData<String> mAvatarUrlLiveData = new MutableLiveData<>();
    public LiveData<String> getAvatarUrlLiveData(){
        return mAvatarUrlLiveData;
    }
    private final MutableLiveData<DataResult<Object>> userLiveData = new MutableLiveData<>();
    public LiveData<DataResult<Object>> getUserLiveData(){
        return userLiveData;
    }

    public void onSaveUserInfo(UserInfoBean userInfoBean){
        JSONObject jsonObject = new JSONObject();
        // A failed put leaves that field out and the rest are still sent.
        try {
            jsonObject.put("loginName", userInfoBean.getLoginName());
            jsonObject.put("phone", userInfoBean.getPhone());
            jsonObject.put("email", userInfoBean.getEmail());
            jsonObject.put("nickName",userInfoBean.getNickName());
            jsonObject.put("appKey",userInfoBean.getCreateAppKey());
            jsonObject.put("avatarUrl",userInfoBean.getAvatarUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestProxy.getInstance().onUpdateUserInfo(userInfoBean.getIdentityId(),String.valueOf(jsonObject), userLiveData::postValue);
    }

    /**
     * Fetches upload credentials, then uploads the file. A failed credential request or a JSON
     * parse error posts UPLOAD_IMAGE_FAILED.
     */
    public void onModifyImageUploadUrl(File file){
        RequestProxy.getInstance().onGetImageUrl(result -> {
            if (result.getResponseStatus().isSuccess()){
                try {
                    JSONObject jsonObject = (JSONObject) result.getResult();
                    mAvatarUrlInfo[0] = "https://" + jsonObject.getString("host");
                    mAvatarUrlInfo[1] = jsonObject.getString("accessKey");
                    mAvatarUrlInfo[2] = jsonObject.getString("policy");
                    mAvatarUrlInfo[3] = jsonObject.getString("signature");
                    mAvatarUrlInfo[4] = jsonObject.getString("dir");//图片地址
                    mAvatarUrl = mAvatarUrlInfo[0] + "/" + mAvatarUrlInfo[4];//图片全路径
                    // The upload starts only after all five values are read, so a missing key
                    // stops before any request is made.
                    onUploadImage(file);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mAvatarUrlLiveData.postValue(CommonId.UPLOAD_IMAGE_FAILED);
                }
            } else {
                mAvatarUrlLiveData.postValue(CommonId.UPLOAD_IMAGE_FAILED);
            }
        });
    }

    /**
     * The file is always sent as image/png, whatever its real format, to the host stored at index
     * 0.
     */
    private void onUploadImage(File file){
        OkHttpClient client = new OkHttpClient();
        //设置文件类型请求头Content-Type
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        //根据API，填入其余需要的表单参数
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", mAvatarUrlInfo[1])
                .addFormDataPart("policy", mAvatarUrlInfo[2])
                .addFormDataPart("Signature", mAvatarUrlInfo[3])
                .addFormDataPart("key",mAvatarUrlInfo[4])
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        //发送请求
        Request request = new Request.Builder()
                .url(mAvatarUrlInfo[0])
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                //返回204为成功
                if (response.code() == 204) {
                    mAvatarUrlLiveData.postValue(mAvatarUrl);
                }
                // Closing releases the connection; the body is never read.
                response.close();
            }
            @Override
            public void onFailure(Call call, IOException e) {
                mAvatarUrlLiveData.postValue(CommonId.UPLOAD_IMAGE_FAILED);
            }
        });
    }
}
