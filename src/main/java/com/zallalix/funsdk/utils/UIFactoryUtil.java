/*
 * Builds a QR code bitmap from a string after encrypting it with DES and Base64-encoding the
 * result; decryptPassword reverses the Base64 and DES steps. The encrypt and decrypt helpers both
 * build their key from the same constant, and both return the input unchanged if any step throws.
 */
package com.zallalix.funsdk.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * <p/>
 * UI 工具类
 */

public class UIFactoryUtil {

    /**
     * Returns a mWidth by mHeight bitmap, or null if ZXing fails to encode the text.
     */
    public static Bitmap setCode(String password, int mWidth, int mHeight) {
        password = encryptPassword(password);
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 图片两边留白的距离
        hints.put(EncodeHintType.MARGIN, 1);
        // 生成二维码矩阵信息
        QRCodeWriter writer = new QRCodeWriter();
        try {
            BitMatrix encode = writer.encode(password, BarcodeFormat.QR_CODE, mWidth, mHeight, hints);
            // Pixels are stored row by row: for width 200, point (3, 2) goes to index 2 * 200 + 3
            // = 403.
            int[] cs = new int[mWidth * mHeight];
            for (int y = 0; y < mHeight; y++) {
                for (int x = 0; x < mWidth; x++) {
                    // A set module becomes 0x00000000, which turns black in RGB_565 because that
                    // format has no alpha; a clear module becomes white.
                    if (encode.get(x, y))// 有效区域
                        cs[y * mWidth + x] = 0x00000000;
                    else
                        // 空白区域
                        cs[y * mWidth + x] = 0xffffffff;
                }
            }
            return Bitmap.createBitmap(cs, 0, mWidth, mWidth, mHeight, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * DESKeySpec takes only the first 8 bytes of this key material.
     */
    private final static String PASSWORD_ENC_SECRET = "family_link";

    //加密
    private static String encryptPassword(String data) {
        try {
            DESKeySpec dks = new DESKeySpec(PASSWORD_ENC_SECRET.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            // Plain "DES" leaves the mode and padding to the provider's default, so both methods
            // must resolve the same transformation to read each other's output.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bt = cipher.doFinal(data.getBytes("UTF-8"));
            // Base64.DEFAULT inserts line breaks, including a trailing newline, so that newline is
            // part of the text put into the QR code.
            return Base64.encodeToString(bt, Base64.DEFAULT);
        } catch (Exception e) {
        }
        // If encryption fails, the QR code carries the original text unchanged.
        return data;
    }

    //解密
    public static String decryptPassword(String data) {
        try {
            DESKeySpec dks = new DESKeySpec(PASSWORD_ENC_SECRET.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);

            // Decoding with Base64.DEFAULT accepts the line breaks that encryptPassword's encoding
            // adds.
            byte[] enData = Base64.decode(data, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] bt = cipher.doFinal(enData);
            // The bytes are turned back into text with the platform default charset, whereas
            // encryption read them as UTF-8.
            return new String(bt);
        } catch (Exception e) {
        }
        // Input that cannot be decoded or decrypted comes back as is, so a caller cannot tell a
        // failure from a successful result.
        return data;
    }
}
