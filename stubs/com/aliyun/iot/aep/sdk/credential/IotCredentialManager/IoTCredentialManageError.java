// Stand-in for the Aliyun IoT credential error: a refresh asked for while signed out.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

public class IoTCredentialManageError {
    public final String detail;

    public IoTCredentialManageError(String detail) {
        this.detail = detail;
    }
}
