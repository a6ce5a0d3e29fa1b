// Stand-in for XM's FunSDK config JSON helper (com.lib.sdk.bean.HandleConfigData). A config
// travels as {"Name": name, name: data}; data is one object or a list of them (one per channel
// or disk).
package com.lib.sdk.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class HandleConfigData<T> {

    private T mObj;

    /** Parses the reply's data into clazz, or a List of clazz; false when it holds none. */
    @SuppressWarnings("unchecked")
    public boolean getDataObj(String json, Class<?> clazz) {
        try {
            JSONObject reply = JSON.parseObject(json);
            Object data = reply == null ? null : reply.get(reply.getString("Name"));
            if (data instanceof JSONArray) {
                mObj = (T) ((JSONArray) data).toJavaList(clazz);
            } else if (data instanceof JSONObject) {
                mObj = (T) ((JSONObject) data).toJavaObject(clazz);
            } else {
                return false;
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public T getObj() {
        return mObj;
    }

    public static String getSendData(String name, String sessionId, Object obj) {
        JSONObject send = new JSONObject(true);
        send.put("Name", name);
        send.put("SessionID", sessionId);
        send.put(name, obj);
        return send.toJSONString();
    }
}
