/*
 * Turns hex text into bytes, runs them through a fresh AES cipher that cipher builds for each
 * call, and returns the result as lowercase hex.
 */
package cn.com.heaton.blelibrary.ble.zdutils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;

/**
 * AES/ECB/PKCS7（Java 中即 PKCS5Padding）加解密报文内容；入参与结果都是十六进制字符串
 */
public class AesEcbPkcs7Padding {

    public static String key = "YOUR_BLE_AES_KEY";

    public static String encrypt(String hexContent, String key) throws Exception {
        // Padding rounds the output up to 16-byte blocks: 5 bytes in give 16 out, and 16 bytes in
        // give 32.
        return HexUtil.formatHexString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(HexUtil.hexStringToBytes(hexContent)));
    }

    public static String decrypt(String hexContent, String key) throws Exception {
        return HexUtil.formatHexString(cipher(Cipher.DECRYPT_MODE, key).doFinal(HexUtil.hexStringToBytes(hexContent)));
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the UTF-8 bytes of the text, and AES accepts only 16, 24 or 32 of them; any
        // other length makes init throw.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
