/*
 * Static helpers for byte-level work on protocol messages. They convert between integers and byte
 * arrays in either byte order, and render bytes as hex, decimal or binary text. They also splice
 * arrays (append, prepend, insert, remove, slice), compute XOR checksums and make random bytes.
 * The methods hold no state and most return a new array. The insert and remove helpers are built
 * on subBytes and mergeBytes, and the message encoders chain mergeBytes to build frames field by
 * field.
 */
package cn.com.heaton.blelibrary.ble.zdutils;

import cn.com.heaton.blelibrary.ble.BleLog;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

public class ByteUtil {
    /**
     * byte数组转为int
     */
    public static int byteArrToInt(byte[] b) {
        // Reads up to the last four bytes as a big-endian unsigned value: {0x01, 0x02} gives
        // 0x0102 = 258, a five-byte array ignores its first byte, and an empty array gives 0.
        int i = 0;
        for (int j = 0; j < 4 && j < b.length; j++) {
            i |= (b[b.length - j - 1] & 0xFF) << (j * 8);
        }
        return i;
    }

    public static long byteArrToLong(byte[] b) {
        // Same as byteArrToInt over up to the last eight bytes; masking with 0xFFL keeps the value
        // in long width, so shifts of 32 bits and more keep their bits.
        long i = 0L;
        for (int j = 0; j < 8 && j < b.length; j++) {
            i |= (b[b.length - j - 1] & 0xFFL) << (j * 8);
        }
        return i;
    }

    public static String byteArrayToHexStr(byte[] bytes) {
        // Decodes the bytes as UTF-8 text and trims characters up to the space character from both
        // ends; null gives null.
        return bytes == null ? null : new String(bytes, Charsets.UTF_8).trim();
    }

    /**
     * Input must be at most 4 bytes long. Shorter input is zero-filled on its high side, so {0x01}
     * gives 1 in either order.
     */
    public static int bytes2Int(byte[] bytes, ByteOrder order) {
        // 创建byte数组
        byte[] b = new byte[4];
        // Big-endian input goes to the tail of the 4-byte buffer and little-endian input to the
        // head: {0x01, 0x02} becomes {0,0,1,2} and reads as 258, or becomes {1,2,0,0} and reads
        // little-endian as 0x0201 = 513.
        int offset = order == ByteOrder.BIG_ENDIAN ? 4 - bytes.length : 0;
        for (int i = 0; i < bytes.length; i++) {// 遍历字节数组
            b[offset + i] = bytes[i];
        }

        // 创建包装对象，并注入数组
        ByteBuffer bb = ByteBuffer.wrap(b);
        // 设置高低位顺序
        bb.order(order);
        int test = bb.getInt();
        return test;
    }

    /**
     * 读取人脸数据转String
     *
     * @param data 数据
     * @return String
     */
    public static String formatFaceDataToString(byte[] data) {
        String s = "";
        // Each byte is decoded on its own with the platform default charset, so characters that
        // take several bytes are not rebuilt; any exception, including one from a null array,
        // returns null.
        try {
            for (int i = 0; i < data.length; i++) {
                s = s + new String(new byte[]{data[i]});
            }
        } catch (Exception e) {
            return null;
        }
        return s;
    }

    /**
     * 求校验码BCC（Block Check Character），从下标2开始异或到末尾
     *
     * @param data 源数据
     * @return 异或结果
     */
    public static byte[] getBCC(byte[] data) {
        // XORs data[2] onward into a one-element array, so arrays of two bytes or fewer give {0};
        // {0xAA, 0x55, 0x01, 0x03} gives {0x02}.
        byte[] bytes = new byte[1];
        for (int i = 2; i < data.length; i++) {
            bytes[0] = (byte) (bytes[0] ^ data[i]);
        }
        return bytes;
    }

    public static String getByteArrToDecStr(byte[] data) {
        // Concatenates signed decimal values with no separator, so {1, -1} gives "1-1";
        // upper-casing leaves digits and minus signs unchanged.
        String returnstr = "";
        for (byte datum : data) {
            returnstr = returnstr + datum;
        }
        return returnstr.toUpperCase();
    }

    public static String getByteArrToStr(byte[] data) {
        // Each byte becomes two hex digits preceded by a space, so {0x0A, 0xFF} gives " 0A FF"
        // with a leading space.
        String returnstr = "";
        for (byte datum : data) {
            returnstr = returnstr + " " + getByteToStr(datum);

        }
        return returnstr.toUpperCase();
    }

    public static String getByteArrToStrTrim(byte[] data) {
        // Same hex rendering with no separators: {0x0A, 0xFF} gives "0AFF".
        String returnstr = "";
        for (byte b : data) {
            returnstr = returnstr + getByteToStr(b);
        }
        return returnstr.toUpperCase();
    }

    public static byte[] getByteArrayByStringArray(String[] str) {

        // Each string is parsed as decimal and cast to byte, which keeps the low 8 bits, so "192"
        // becomes 0xC0; non-numeric text throws NumberFormatException.
        byte[] b = new byte[str.length];
        for (int i = 0; i < str.length; i++) {
            b[i] = (byte) Integer.parseInt(str[i]);
        }
        return b;
    }

    public static String getByteToStr(byte b_tmp) {
        // Masking keeps negative bytes in 0..255, and a single hex digit gets a leading zero: -1
        // gives "FF" and 10 gives "0A".
        int b = b_tmp & 0xFF;
        String hex = Integer.toHexString(b);
        if (hex.length() == 1) {
            hex = '0' + hex;
        }
        return hex.toUpperCase();
    }

    public static byte[] getRandomByte(int length) {
        byte[] result = new byte[length];
        // Creates a new Random on each call; length 0 gives an empty array.
        Random rand = new Random();
        for (int i = 0; i < result.length; i++) {
            // nextInt(256) returns 0..255, so every byte value can be produced.
            int randomInt = rand.nextInt(256);
            result[i] = (byte) randomInt;
        }
        return result;
    }

    public static String getStringByByte(byte[] str) {
        StringBuilder s = new StringBuilder();
        for (byte aStr : str) {
            // Writes unsigned decimal values with no separators, so {1, 0xFF} gives "1255".
            s.append(aStr & 0xFF);
        }
        return s.toString();
    }

    /**
     * @param max 最大值
     * @param min 最小值
     * @return 随机数（2字节）
     */
    public static byte[] getToken(int max, int min) {
        Random random = new Random();
        // nextInt(max) needs max > 0. The draw is reduced modulo (max - min + 1) and shifted by
        // min: with max 100 and min 10, a draw of 95 gives 95 % 91 + 10 = 14, and draws span
        // 10..100. Only the low 16 bits are returned, big-endian.
        int result = random.nextInt(max) % (max - min + 1) + min;
        return intToByteArr(result, 2);
    }

    /**
     * 求异或
     *
     * @param receBytes 输入数据
     * @return 异或结果
     */
    public static int getXOR(byte[] receBytes) {
        // XOR over unsigned byte values (0..255). The array needs at least one byte.
        int bytes = receBytes[0] & 0xFF;
        // Negative bytes are masked to 0..255 before each XOR, so {0x01, 0xFF} gives 1 ^ 255 =
        // 254.
        for (int i = 1; i < receBytes.length; i++) {
            int bytes1 = receBytes[i] < 0 ? receBytes[i] & 0xFF : receBytes[i];// 首位为1，byte强转int，正数不变，负数最大值128会返回-128
            if (bytes < 0) {
                bytes = bytes & 0xFF;
            }
            bytes = bytes ^ bytes1;
        }
        return bytes;

    }

    public static byte[] insertByte(byte[] temp, byte by, int cmdNo) {

        // Splits the array after index cmdNo and places by between the halves: {A, B, C} with
        // cmdNo 0 gives {A, by, B, C}, and cmdNo at the last index appends by.
        byte[] buf1 = subBytes(temp, 0, cmdNo + 1);
        byte[] buf2 = subBytes(temp, cmdNo + 1, temp.length - cmdNo - 1);
        return mergeBytes(mergeBytes(buf1, by), buf2);
    }

    /***
     * @param num    数值
     * @param order  高低位顺序
     * @param length 长度
     * @return 字节数组
     */
    public static byte[] int2Bytes(int num, ByteOrder order, int length) {
        // length is expected to be in 1..4, because the slice is taken from a 4-byte buffer.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // 设置转换的高低位顺序
        buffer.order(order);
        buffer.putInt(num);
        // Keeps the low `length` bytes of the 4-byte encoding: 0x1234 and length 2 give {0x12, 0x34}
        // with BIG_ENDIAN and {0x34, 0x12} with LITTLE_ENDIAN.
        return subBytes(buffer.array(), order == ByteOrder.BIG_ENDIAN ? 4 - length : 0, length);
    }

    public static byte[] intToByteArr(int val, int length) {
        // Writes the low length bytes of val, most significant first: 0x1234 gives {0x12, 0x34}
        // with length 2 and {0x34} with length 1.
        byte[] value = new byte[length];
        for (int i = 0; i < length && i < length; i++) {
            value[length - i - 1] = (byte) ((val >> (i * 8)) & 0xff);
        }
        return value;
    }

    /**
     * 字节数组拼接合并
     *
     * @param muster 原
     * @param buf    新
     * @return 拼接后结果
     */
    public static byte[] mergeBytes(byte[] muster, byte[] buf) {
        // Allocates a new array holding muster and then buf; neither input is changed.
        byte[] byte_return = new byte[muster.length + buf.length];
        System.arraycopy(muster, 0, byte_return, 0, muster.length);
        System.arraycopy(buf, 0, byte_return, muster.length, buf.length);
        return byte_return;
    }

    /***
     * @param mDes   原
     * @param cmdNo  删除索引
     * @return 删除后的结果
     */
    public static byte[] removeByte(byte[] mDes, int cmdNo) {
        // Drops the element at cmdNo: {A, B, C} with cmdNo 1 gives {A, C}.
        byte[] buf1 = subBytes(mDes, 0, cmdNo);
        byte[] buf2 = subBytes(mDes, cmdNo + 1, mDes.length - cmdNo - 1);
        return mergeBytes(buf1, buf2);
    }

    /**
     * @param msgStr 待截取字符串
     * @param length 长度
     * @return 字节数组
     */
    public static byte[] strtoByteArray(String msgStr, int length) {
        // Encodes with the platform default charset, then truncates or zero-pads to exactly length
        // bytes: "AB" with length 4 gives {'A', 'B', 0, 0}.
        byte[] msgByte = msgStr.getBytes();
        byte[] msg = new byte[length];
        for (int i = 0; i < msg.length; i++) {
            if (i < msgByte.length) {
                msg[i] = msgByte[i];
            }
        }
        return msg;
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        // Logs the request through BleLog at error level before and after the count is clamped.
        BleLog.e("MsgUtil", "subBytes Sta: src=" + src.length + "begin=" + begin + "count=" + count);
        // A count that runs past the end is cut back to what remains, so src {1,2,3} with begin 1
        // and count 5 gives {2,3}; a begin past the end still throws.
        if (begin + count > src.length) {
            count = src.length - begin;
        }
        BleLog.e("MsgUtil", "subBytes End: src=" + src.length + "begin=" + begin + "count=" + count);
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /***
     * @param preValue
     *            第一个异或的值
     * @param width
     *            起始下标
     * @param offset
     *            异或的长度
     * @param src
     *            需要进行异或的内容
     * @return 异或结果
     */
    public static byte getBCC(byte preValue, int width, int offset, byte[] src) {
        // Starts from preValue and XORs src[width] through src[width + offset - 1], so width acts
        // as the start index and offset as the count. Passing one result in as the next preValue
        // extends the checksum over several ranges.
        byte bcc_v = preValue;
        for (int i = width; i < width + offset; i++) {
            bcc_v ^= src[i];
        }
        return bcc_v;
    }

    public static byte[] mergeBytes(byte[] muster, byte buf) {
        // Appends one byte at the end of a new array.
        byte[] byte_return = new byte[muster.length + 1];
        System.arraycopy(muster, 0, byte_return, 0, muster.length);
        byte_return[muster.length] = buf;
        return byte_return;
    }

    public static byte[] mergeBytes(byte[] muster, byte[] buf1, byte[] buf2) {
        // Concatenates the three arrays in order through two two-array merges.
        return mergeBytes(mergeBytes(muster, buf1), buf2);
    }

    public static byte[] mergeBytes(byte muster, byte[] buf) {
        // Prepends one byte: muster goes to index 0 and buf moves up by one.
        byte[] byte_return = new byte[buf.length + 1];
        System.arraycopy(buf, 0, byte_return, 1, buf.length);
        byte_return[0] = muster;
        return byte_return;
    }

    public static Integer byteToInteger(Byte B) {
        // Unboxes and masks to 0..255; a null Byte throws NullPointerException.
        return B & 0xff;
    }

    public static String getByteToBinaryStr4(byte b_tmp) {
        int b = b_tmp & 0xFF;
        // Adding 16 sets a marker bit so that toBinaryString keeps leading zeros, and substring(1)
        // then drops it: 5 gives "10101" and then "0101". Only values 0..15 come out as exactly
        // four digits.
        String hex = Integer.toBinaryString(b + 16);
        return hex.substring(1);
    }

    public static String getByteToBinaryStr7(byte b_tmp) {
        int b = b_tmp & 0xFF;
        // Adding 256 gives a nine-digit string, and substring(2) drops both the marker bit and the
        // byte's top bit, leaving the low seven bits: 0x85 gives "110000101" and then "0000101".
        String hex = Integer.toBinaryString(b + 256);
        return hex.substring(2);
    }

    public static String getByteToBinaryStr8(byte b_tmp) {
        int b = b_tmp & 0xFF;
        // Uses the same marker bit with substring(1) to give all eight bits: 5 gives "00000101".
        String hex = Integer.toBinaryString(b + 256);
        return hex.substring(1);
    }

    public static byte[] longToByteArr(long ccid) {
        // Stores the least significant byte first, the reverse of the order byteArrToLong reads:
        // 0x0102 gives {0x02, 0x01, 0, 0, 0, 0, 0, 0}. Eight shifts of 8 bits cover all 64 bits.
        byte[] value = new byte[8];
        for (int i = 0; i < value.length; i++) {
            value[i] = new Long(ccid & 0xff).byteValue();
            ccid >>= 8;
        }
        return value;
    }
}
