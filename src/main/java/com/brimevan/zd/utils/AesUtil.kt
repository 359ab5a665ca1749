/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, building both key and IV from
 * plain strings. The byte-array forms do the cipher work and turn any exception into null. The
 * string forms wrap them: they read ciphertext as hex and write it back as uppercase hex through
 * HexUtil, with text handled as UTF-8.
 */
package com.brimevan.zd.utils

import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtil {
    private const val CipherMode = "AES/CBC/PKCS5Padding"
    /**
     * 创建密钥
     */
    private fun createKey(key: String?): SecretKeySpec {
        var key = key
        val sb = StringBuffer(16)
        if (null == key) {
            key = ""
        }
        sb.append(key)
        // A null key becomes empty, then the text is padded with '0' or cut to 16 characters, so
        // "abc" becomes "abc" followed by thirteen '0's. With ASCII text that is 16 bytes, an
        // AES-128 key.
        while (sb.length < 16) {
            sb.append("0")
        }
        if (sb.length > 16) {
            sb.setLength(16)
        }

        return SecretKeySpec(sb.toString().toByteArray(StandardCharsets.UTF_8), "AES")
    }

    /**
     * 创建偏移量
     */
    private fun createIV(password: String?): IvParameterSpec {
        var password = password
        val sb = StringBuffer(16)
        if (null == password) {
            password = ""
        }
        sb.append(password)
        // Uses the same 16-character rule as createKey, giving the 16-byte IV that CBC needs for
        // ASCII input.
        while (sb.length < 16) {
            sb.append("0")
        }
        if (sb.length > 16) {
            sb.setLength(16)
        }

        return IvParameterSpec(sb.toString().toByteArray(StandardCharsets.UTF_8))
    }


    /**
     * 解密函数
     */
    fun decrypt(content: ByteArray?, password: String, iv: String): ByteArray? {
        try {
            val skey = createKey(password)
            val cipher = Cipher.getInstance(AesUtil.CipherMode)
            cipher.init(Cipher.DECRYPT_MODE, skey, createIV(iv))
            val decryptedData = cipher.doFinal(content)
            return decryptedData
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 加密函数
     */
    fun encrypt(content: ByteArray?, password: String, iv: String): ByteArray? {
        try {
            val skey = createKey(password)
            val cipher = Cipher.getInstance(AesUtil.CipherMode)
            cipher.init(Cipher.ENCRYPT_MODE, skey, createIV(iv))
            val cryptedData = cipher.doFinal(content)
            return cryptedData
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * @param content 密文（十六进制）
     * @param password 密钥
     * @return 明文
     */
    fun decrypt(content: String?, password: String, iv: String): String? {
        var contentBytes: ByteArray? = null
        try {
            // If the content is null or the hex cannot be parsed (odd length or a non-hex digit),
            // contentBytes stays null. That null is handed to decrypt, whose catch yields null.
            contentBytes = HexUtil.hex2byte(content!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val decodeBytes = decrypt(contentBytes, password, iv) ?: return null
        return String(decodeBytes, StandardCharsets.UTF_8)
    }

    /**
     * @param content 明文
     * @param password 密钥
     * @return 密文（十六进制）
     */
    fun encrypt(content: String, password: String, iv: String): String {
        var contentBytes: ByteArray? = null
        try {
            contentBytes = content.toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val encodeBytes = encrypt(contentBytes, password, iv)
        // Unlike the string decrypt, this form has no null result, and the !! expects encryption
        // to have produced bytes.
        return HexUtil.byte2hex(encodeBytes!!)
    }
}
