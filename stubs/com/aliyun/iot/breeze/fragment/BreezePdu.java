// Stand-in for one Breeze protocol data unit: a command and its bytes, and the handshake payloads.
package com.aliyun.iot.breeze.fragment;

import java.nio.charset.StandardCharsets;

public class BreezePdu {

    public static final byte[] PAYLOAD_HI_SERVER = "Hi,Server".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] PAYLOAD_HI_CLIENT = "Hi,Client".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] PAYLOAD_OK = "OK".getBytes(StandardCharsets.US_ASCII);

    private final int command;
    private final byte[] bytes;

    public BreezePdu(int command, byte[] bytes) {
        this.command = command;
        this.bytes = bytes;
    }

    public int getCommand() {
        return command;
    }

    public byte[] toBytes() {
        return bytes;
    }
}
