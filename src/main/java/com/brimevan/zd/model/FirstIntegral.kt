/*
 * Holds one mutable record that puts integral amounts and states, a set of first-time Boolean
 * flags, download details and paging or search fields into a single data class whose properties
 * are all nullable and defaulted.
 */
package com.brimevan.zd.model

/**
 * Every parameter has a default, so the class can be built with no arguments and then filled
 * through its var setters. Equality and copy cover all properties. Each Any() default is a new
 * object compared by identity, so FirstIntegral() == FirstIntegral() is false. A copy() shares
 * those same references and so equals its source.
 */
data class FirstIntegral(
    var accumulatedCharge: Boolean? = false,
    var base64: String? = "",
    var corpNo: String? = "",
    var dealerName: String? = "",
    var dealerNo: String? = "",
    var downDate: Any? = Any(),
    var downType: String? = "",
    var downTypeName: String? = "",
    var downUrl: String? = "",
    var downUserName: String? = "",
    var downUserPhone: String? = "",
    var expirationDate: Any? = Any(),
    var fileName: String? = "",
    var firstAddCar: Boolean? = false,
    var firstBindPile: Boolean? = false,
    var firstCharge: Boolean? = false,
    var firstCollect: Boolean? = false,
    var firstJicha: Boolean? = false,
    var firstOpenShare: Boolean? = false,
    var firstPreference: Boolean? = false,
    var firstQiTing: Boolean? = false,
    var firstRead: Boolean? = false,
    var firstReservation: Boolean? = false,
    var firstSecurity: Boolean? = false,
    var firstSetAudio: Boolean? = false,
    var firstSetJian: Boolean? = false,
    var firstShareApp: Boolean? = false,
    var firstSharePile: Boolean? = false,
    var firstShareShare: Boolean? = false,
    var firstWugan: Boolean? = false,
    var flag: Boolean? = false,
    var integralConsume: Any? = Any(),
    var integralCount: Int? = 0,
    var integralId: String? = "",
    var integralProcess: String? = "",
    var integralProcessName: String? = "",
    var integralRemain: Any? = Any(),
    var integralTime: Any? = Any(),
    var integralType: String? = "",
    var isExpirationed: String? = "",
    var isReceived: String? = "",
    var isReceivedExpirationed: String? = "",
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var searchKey: String? = "",
    var sort: String? = "",
    var sortEntityList: List<Any?>? = emptyList(),
    var userPhone: String? = ""
)
