package com.zallalix.sthome.utils.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.greendao.DeviceBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the cloud's answers and the JSON files in assets.
 */
public class JsonDataUtil {
    private static volatile JsonDataUtil instance;

    public static JsonDataUtil getInstance() {
        if (instance == null) {
            synchronized (JsonDataUtil.class) {
                if (instance == null) {
                    instance = new JsonDataUtil();
                }
            }
        }
        return instance;
    }

    private JsonDataUtil() {
    }

    /**
     * The gateways of a /uc/listBindingByAccount answer ({"data":[...]}, one item per bound
     * device), or null when the answer holds none.
     */
    public List<DeviceBean> getGatewayList(Object body) {
        if (body == null) {
            return null;
        }
        try {
            JSONArray data = JSON.parseObject(body.toString()).getJSONArray("data");
            if (data == null) {
                return null;
            }
            List<DeviceBean> gateways = data.toJavaList(DeviceBean.class);
            for (DeviceBean gateway : gateways) {
                gateway.setIsGateway(true);
            }
            return gateways;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The push notices of a /message/center/device/notice/list answer, or null when it failed. */
    public List<AlarmNotice> getAlarmNotice(DataResult<Object> result) {
        if (result == null || !result.getResponseStatus().isSuccess() || result.getResult() == null) {
            return null;
        }
        try {
            return JSON.parseArray(result.getResult().toString(), AlarmNotice.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The text of a file in assets, or null when there is none. */
    public String getJson(String fileName) {
        try (InputStream in = Utils.getApp().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }
}
