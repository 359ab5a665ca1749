/*
 * Mutable data holder for a pile's status message; loosely typed fields such as errCode and
 * queryParam default to a plain Any instance, not null.
 */
package com.brimevan.zd.model

data class StatusBean(
    var command: String = "",
    var commandStr: String = "",
    var errCode: Any? = Any(),
    var iCCID: String = "",
    var isResponse: Any? = Any(),
    var msgId: String = "",
    var pileCode: String = "",
    var pileStatus: String = "",
    var queryParam: Any = Any(),
    var status: Int = 0,
    var statusRemark: String = "",
    var vinNo: String = ""
)
