/*
 * Message settings for one type, carrying two candidate detail lists.
 */
package com.brimevan.zd.model

data class MsgConfig(
    val customerMsgConfigRespList: List<MsgDetail>,
    val msgType: String,
    val msgTypeName: String,
    val configList: List<MsgDetail>
) {
    /**
     * Uses customerMsgConfigRespList when it has items; otherwise falls back to configList, even
     * if empty.
     */
    fun getConfigLists() = if(!customerMsgConfigRespList.isNullOrEmpty()) {
        customerMsgConfigRespList
    } else {
        configList
    }
}
