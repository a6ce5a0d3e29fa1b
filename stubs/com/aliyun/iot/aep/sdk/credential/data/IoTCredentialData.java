// Stand-in for the Aliyun IoT credential: the account's IoT identity and its token.
package com.aliyun.iot.aep.sdk.credential.data;

public class IoTCredentialData {
    public String identity;
    public String iotToken;
}
