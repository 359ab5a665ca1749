/*
 * Holds one record of points and coupon activity, with point counts before and after a change,
 * coupon and exchange identifiers, expiry and receipt flags, and audit names and times.
 */
package com.brimevan.zd.model

/**
 * Every property is a nullable var with a default, so the class can be built with no arguments and
 * filled in later. The two Any? fields default to a fresh Any() each time, and Any compares by
 * identity, so two instances created with all defaults are not equal under the generated equals.
 */
data class ReceiveList(
    var afterChangeCount: Int? = 0,
    var beforeChangeCount: Int? = 0,
    var couponExchangeNo: String? = "",
    var couponName: String? = "",
    var couponNo: String? = "",
    var createdByName: String? = "",
    var createdWhen: String? = "",
    var exchangeId: String? = "",
    var exchangeStatusName: String? = "",
    var expirationDate: String? = "",
    var expirationIntegral: Any? = Any(),
    var flag: Boolean? = false,
    var id: String? = "",
    var integralConsume: Int? = 0,
    var integralCount: Int? = 0,
    var integralId: String? = "",
    var integralProcess: String? = "",
    var integralProcessName: String? = "",
    var integralRemain: Int? = 0,
    var integralStatus: String? = "",
    var integralTime: String? = "",
    var integralType: String? = "",
    var isDel: String? = "",
    var isExpirationed: String? = "",
    var isReceived: String? = "",
    var isReceivedExpirationed: String? = "",
    var lastModifiedByName: String? = "",
    var lastModifiedWhen: String? = "",
    var receiveExpirationDate: Any? = Any(),
    var sourceName: String? = "",
    var userPhone: String? = ""
)
