package com.zallalix.sthome.utils.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zallalix.sthome.data.greendao.DeviceBean;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Byte, hex and checksum helpers, and the framing of the gateway's UDP messages.
 */
public class ByteUtil {

    private ByteUtil() {
    }

    /**
     * One UDP datagram to or from a gateway: two bytes of payload length, high byte first, then
     * the JSON text in UTF-8. The length lets the receiver ignore whatever an earlier, longer
     * datagram left in its buffer.
     */
    public static byte[] getAllEncryption(String message) {
        byte[] payload = message.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[payload.length + 2];
        frame[0] = (byte) (payload.length >> 8);
        frame[1] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        return frame;
    }

    /** The JSON text of a frame written by getAllEncryption, or null when it is not one. */
    public static String getReceiveMessage(byte[] frame) {
        if (frame == null || frame.length < 2) {
            return null;
        }
        int length = ((frame[0] & 0xFF) << 8) | (frame[1] & 0xFF);
        if (length == 0 || length > frame.length - 2) {
            return null;
        }
        return new String(frame, 2, length, StandardCharsets.UTF_8);
    }

    /**
     * CRC-16/MODBUS (polynomial 0xA001 reflected, start 0xFFFF) of the bytes a hex string stands
     * for, as four upper-case hex digits. The automation, scene and device codes carry it.
     */
    public static String stringToCRC(String hex) {
        int crc = 0xFFFF;
        for (byte b : HexStringToBinary(hex)) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return String.format(Locale.US, "%04X", crc);
    }

    /** The checksum sent after a name in CoderUtils.getAscii form: its stringToCRC. */
    public static String nameToCRC(String asciiHex) {
        return stringToCRC(asciiHex);
    }

    public static int hex16To10(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /** The bytes of a hex string; an odd last digit counts as the low half of a byte. */
    public static byte[] HexStringToBinary(String hex) {
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** Eight binary digits per byte, leading zeros kept: {0x2B} gives "00101011". */
    public static String bytes2BinaryStr(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            String bits = Integer.toBinaryString(b & 0xFF);
            builder.append("00000000".substring(bits.length())).append(bits);
        }
        return builder.toString();
    }

    /** Two lower-case hex digits. */
    public static String convertByte2HexString(byte b) {
        return String.format(Locale.US, "%02x", b & 0xFF);
    }

    /** Two upper-case hex digits of a value up to 255. */
    public static String toHexString(int value) {
        return String.format(Locale.US, "%02X", value);
    }

    public static String toDoubleDigit(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public static float centigrade2Fahrenheit(float centigrade) {
        return centigrade * 9 / 5 + 32;
    }

    /** A size in MB as GB with two decimals, "1.50GB" for 1536. */
    public static String getStorageByGB(int megabytes) {
        return String.format(Locale.US, "%.2fGB", megabytes / 1024f);
    }

    /**
     * Whether two automation lists hold the same devices with the same statuses in the same order.
     */
    public static boolean compareList(List<DeviceBean> first, List<DeviceBean> second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            DeviceBean a = first.get(i);
            DeviceBean b = second.get(i);
            if (a.getSubDeviceId() != b.getSubDeviceId() || !Objects.equals(a.getDeviceName(), b.getDeviceName())
                    || !Objects.equals(a.getDeviceType(), b.getDeviceType())
                    || !Objects.equals(a.getDeviceStatus(), b.getDeviceStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The password kept for "remember me": AES-GCM under this install's random key, tied to the
     * account, the IV first, in Base64.
     */
    public static String encryptPassword(Context context, String account, String password) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, passwordKey(context), new GCMParameterSpec(128, iv));
            cipher.updateAAD(account.getBytes(StandardCharsets.UTF_8));
            byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** The password encryptPassword kept for this account, or "" when it cannot be read. */
    public static String decryptPassword(Context context, String account, String sealed) {
        try {
            byte[] data = Base64.decode(sealed, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, passwordKey(context), new GCMParameterSpec(128, data, 0, 12));
            cipher.updateAAD(account.getBytes(StandardCharsets.UTF_8));
            byte[] plain = cipher.doFinal(data, 12, data.length - 12);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** This install's key, made at random on first use and kept in the app's private storage. */
    private static SecretKeySpec passwordKey(Context context) {
        SharedPreferences sp = context.getSharedPreferences("password_key", Context.MODE_PRIVATE);
        String key = sp.getString("key", null);
        if (key == null) {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            key = Base64.encodeToString(random, Base64.NO_WRAP);
            sp.edit().putString("key", key).commit();
        }
        return new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES");
    }
}
