/*
 * Holds one coupon record: its owner, type, status, stock, points price, channel and use and
 * exchange times, as plain mutable fields.
 */
package com.brimevan.zd.model

/**
 * Every parameter has a default, so on the JVM Kotlin also emits a no-argument constructor and any
 * field can be left out. Fields start as empty text, zero or null. Since all fields are var,
 * equals and hashCode follow current values, so a mutated instance can be lost in a HashSet or as
 * a map key.
 */
data class CouponBean(
        var corpNo: String? = "",
        var couponBelong: String? = "",//卡券归属方编码，用于查询不同商家卡券
        var couponBelongName: String? = "",//卡券归属方名称，用于查询不同商家卡券
        var couponCount: Int? = 0,
        var couponEditVO: Any? = null,
        var couponExchangeNo: String? = "",
        var couponIllustrate: String? = "",//卡券说明
        var couponName: String? = "",
        var couponNo: String? = "",
        var couponPictureUrl: String? = "",//卡券图片
        var couponReductionThreshold: Any? = null,
        var couponRule: String? = "",
        var couponStatus: String? = "",//卡券状态
        var couponStatusName: String? = "",//卡券状态 （已过期/失效，使用，未使用）
        var couponType: String? = "",//卡券类型
        var couponTypeName: String? = "",//卡券类型 （兑换类卡券、折扣类卡券、满减类卡券）
        var couponUseType: String? = "",//卡券使用类型
        var couponUseTypeName: String? = "",
        var createdByName: String? = "",
        var createdWhen: String? = "",
        var endExchangeTime: Any? = null,
        var endUseTime: String? = "",
        var exchangeId: Int? = 0,
        var exchangePoints: Int? = 0,//兑换积分
        var isDel: String? = "",
        var lastModifiedByName: String? = "",
        var lastModifiedWhen: String? = "",
        var prizeAmount: Int? = 0,//折扣百分比
        var provideChannel: String? = "",//优惠券供货渠道编码
        var provideChannelName: String? = "",//优惠券供货渠道名称
        var provideCount: Int? = 0,//优惠券初始发放量，库存量
        var remark: String? = "",
        var startExchangeTime: String? = "",//兑换开始日期
        var startUseTime: String? = "",//优惠券使用开始日期
        var validityDay: Int? = 0
)
