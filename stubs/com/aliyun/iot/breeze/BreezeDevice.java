// Stand-in for a connected Breeze device: its channel, session secret and cipher, and the
// messages it frames (command and payload).
package com.aliyun.iot.breeze;

import com.aliyun.iot.breeze.fragment.BreezeMessage;
import com.aliyun.iot.breeze.util.AesCipher;

public class BreezeDevice {

    private final BreezeDeviceDescriptor descriptor;
    private BreezeChannel channel;
    private AesCipher cipher;

    public BreezeDevice(BreezeDeviceDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void setChannel(BreezeChannel channel) {
        this.channel = channel;
    }

    public void setSecret(byte[] secret) {
        cipher = new AesCipher();
        cipher.init(secret, "AES/CBC/NoPadding");
    }

    public AesCipher getCipher() {
        return cipher;
    }

    public BreezeMessage newMessage(int command, byte[] payload) {
        return new BreezeMessage(command, payload);
    }
}
