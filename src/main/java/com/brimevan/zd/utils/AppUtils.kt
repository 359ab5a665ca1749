/*
 * Maps a protocol type to its page address; any unknown type gives an empty string.
 */
package com.brimevan.zd.utils

object AppUtils {

    /**
     * 协议页地址；100: 桩主授权协议（个人信息共享授权书）
     */
    fun getProtocolUrl(type: Int): String {
        return when (type) {
            100 -> Constants.pileOwnerProtocol
            else -> ""
        }
    }
}
