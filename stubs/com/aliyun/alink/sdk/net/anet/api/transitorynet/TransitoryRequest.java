// Stand-in for an Aliyun legacy (ALink) cloud request: a method name and its parameters.
package com.aliyun.alink.sdk.net.anet.api.transitorynet;

import java.util.HashMap;
import java.util.Map;

public class TransitoryRequest {

    private String method;
    private final Map<String, Object> params = new HashMap<>();

    public void setMethod(String method) {
        this.method = method;
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }
}
