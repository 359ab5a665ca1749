/*
 * Converts between byte arrays and uppercase hex text, the form AesUtil uses for ciphertext.
 */
package com.brimevan.zd.utils

import kotlin.jvm.JvmStatic
import okhttp3.internal.and

object HexUtil {

    /**
     * 字节数组转大写十六进制字符串
     */
    @JvmStatic
    fun byte2hex(b: ByteArray): String{
        val hex = StringBuilder()
        for (i in b.indices) {
            // Masking with 0xff gives 0..255 instead of a negative int: byte -1 becomes 255, which
            // is "FF", and byte 10 becomes "A", padded to "0A".
            val s: String = Integer.toHexString(b[i] and 0xff).uppercase()
            if (s.length == 1) {
                hex.append("0").append(s)
            } else {
                hex.append(s)
            }
        }

        return hex.toString()
    }

    /**
     * 十六进制字符串转字节数组，长度为奇数时抛出 IllegalArgumentException
     */
    @JvmStatic
    fun hex2byte(hex: String): ByteArray {
        require(!(hex.length % 2 != 0)) { "invalid hex string" }
        val arr = hex.toCharArray()
        val b = ByteArray(hex.length / 2)
        var i = 0
        var j = 0
        val l = hex.length
        while (i < l) {
            // Each pair of characters makes one byte, so "0AFF" gives 10 and then -1. A non-hex
            // character makes toInt throw NumberFormatException.
            val swap = "" + arr[i++] + arr[i++]
            val byteInt = swap.toInt(16) and 0xFF
            b[j++] = byteInt.toByte()
        }
        return b
    }
}
