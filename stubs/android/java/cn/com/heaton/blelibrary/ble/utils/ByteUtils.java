// Stand-in for the BLE library's byte helper.
package cn.com.heaton.blelibrary.ble.utils;

public class ByteUtils {

    /** Two hex digits a byte, no separators: {0x0a, 0xff} gives "0AFF". */
    public static String bytes2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
