// Stand-in for the Aliyun network SDK error.
package com.aliyun.alink.sdk.net.anet.api;

public class AError {

    public final int code;
    public final String msg;

    public AError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ":" + msg;
    }
}
