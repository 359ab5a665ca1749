package com.brimevan.zd.model

/**
 * 支付下单结果：支付宝 aliBody（orderInfo），或微信 PayReq 所需字段
 */
data class PaymentResult(
    var aliBody: String = "",
    var appid: String = "",
    var noncestr: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var timestamp: String = "",
    var sign: String = ""
)
