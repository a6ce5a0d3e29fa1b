// Stand-in for a Breeze advertisement as read from a scan: protocol version, model id, MAC and the
// security it supports. No scan runs here, so none is ever filled.
package com.aliyun.iot.breeze;

public class BreezeScanRecord {

    private int protocolVersion;
    private int modelId;
    private String mac;
    private boolean encrypt;
    private boolean enhancedCipher;
    private int payloadLength = 16;

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getModelId() {
        return modelId;
    }

    public String getModelIdHexStr() {
        return String.format("%08X", modelId);
    }

    public String getMac() {
        return mac;
    }

    public boolean supportEncrypt() {
        return encrypt;
    }

    public boolean supportEnhancedCipher() {
        return enhancedCipher;
    }

    public int getPayloadLength() {
        return payloadLength;
    }
}
