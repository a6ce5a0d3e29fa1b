// Stand-in for an Aliyun legacy (ALink) cloud answer.
package com.aliyun.alink.sdk.net.anet.api.transitorynet;

public class TransitoryResponse {
    public Object data;
}
