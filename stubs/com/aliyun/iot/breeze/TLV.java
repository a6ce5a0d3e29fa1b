// Stand-in for the Breeze type-length-value codec: one byte type, one byte length, then the value.
package com.aliyun.iot.breeze;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TLV {

    public static class Element {
        public final byte type;
        public final byte[] value;

        public Element(byte type, byte[] value) {
            this.type = type;
            this.value = value;
        }
    }

    public static List<Element> parse(byte[] payload) {
        List<Element> elements = new ArrayList<>();
        for (int i = 0; payload != null && i + 2 <= payload.length; ) {
            int length = payload[i + 1] & 0xFF;
            int end = Math.min(payload.length, i + 2 + length);
            elements.add(new Element(payload[i], Arrays.copyOfRange(payload, i + 2, end)));
            i = end;
        }
        return elements;
    }

    public static byte[] toPayload(List<Element> elements) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Element element : elements) {
            byte[] value = element.value == null ? new byte[0] : element.value;
            out.write(element.type);
            out.write(value.length);
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }
}
