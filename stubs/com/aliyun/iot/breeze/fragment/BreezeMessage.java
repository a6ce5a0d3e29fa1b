// Stand-in for a Breeze message: a command with its payload, carried in protocol data units.
package com.aliyun.iot.breeze.fragment;

import java.util.Collections;
import java.util.List;

public class BreezeMessage {

    /** Frames messages for one channel. */
    public static class MessageBuilder {
        private final String name;

        public MessageBuilder(String name) {
            this.name = name;
        }
    }

    private final int command;
    private final byte[] payload;

    public BreezeMessage(int command, byte[] payload) {
        this.command = command;
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    public List<BreezePdu> getPdus() {
        return Collections.singletonList(new BreezePdu(command, payload));
    }
}
