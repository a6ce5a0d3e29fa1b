// Stand-in for the Breeze AES cipher, over javax.crypto with a zero IV.
package com.aliyun.iot.breeze.util;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private SecretKeySpec key;
    private String transformation;

    public void init(byte[] key, String transformation) {
        this.key = new SecretKeySpec(key, "AES");
        this.transformation = transformation;
    }

    public byte[] decrypt(byte[] input, int length) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[16]));
            return cipher.doFinal(Arrays.copyOf(input, length));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
