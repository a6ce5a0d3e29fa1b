// Stand-in for XM's FunSDK helper com.basic.G: text into and out of the SDK's fixed-size,
// zero-ended byte fields.
package com.basic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class G {

    public static void SetValue(byte[] field, String value) {
        Arrays.fill(field, (byte) 0);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // One byte stays zero to end the text.
        System.arraycopy(bytes, 0, field, 0, Math.min(bytes.length, field.length - 1));
    }

    public static String ToStringJson(byte[] data) {
        if (data == null) {
            return "";
        }
        int end = 0;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, 0, end, StandardCharsets.UTF_8);
    }
}
