// Stand-in for the Aliyun local CoAP stack: only its log level.
package com.aliyun.alink.linksdk.alcs.coap;

public class AlcsCoAP {

    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
