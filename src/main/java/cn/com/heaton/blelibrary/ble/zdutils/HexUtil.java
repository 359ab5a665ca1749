package cn.com.heaton.blelibrary.ble.zdutils;

/**
 * Hex text and numbers for the frames MsgUtil builds and BleUtils parses. Hex is written lowercase
 * without spaces, which the parsers compare against ("0a", "7e0d0a").
 */
public class HexUtil {

    private static final String HEX = "0123456789ABCDEF";

    /**
     * 十六进制字符串转字节数组，大小写均可；非十六进制字符按 -1 计入（"v1" 得到 0xf1）
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.trim().toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    private static byte charToByte(char c) {
        return (byte) HEX.indexOf(c);
    }

    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /**
     * 字节数组转小写十六进制字符串，addSpace 时每字节后加空格
     */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex);
            if (addSpace) {
                sb.append(" ");
            }
        }
        return sb.toString().trim();
    }

    /**
     * 一个字节的两位十六进制，如校验码 0x08 得 "08"
     */
    public static String numToHex16(int b) {
        return String.format("%02x", b & 0xFF);
    }

    /**
     * 指定位数的十六进制，(4, 35) 得 "0023"
     */
    public static String numToHex16(int width, int b) {
        return String.format("%0" + width + "x", b);
    }

    public static char[] StringToAsc(String s) {
        return s.toCharArray();
    }

    /**
     * float 的 IEEE 754 位，8 位十六进制
     */
    public static String float2Hex(float f) {
        return String.format("%08x", Float.floatToIntBits(f));
    }
}
