package com.brimevan.zd.model

/**
 *    `desc`  : 广告实体类
 */
data class AdvertisementBean(var adSettingCode: String = "",
                             var adSettingName: String = "",
                             var jumpUrl: String = "",
                             var openFlag: String = "",
                             var pictureUrl: String = "",
                             var textDescription: String = "",
                             var alipayLinkingFlag: String = "")
