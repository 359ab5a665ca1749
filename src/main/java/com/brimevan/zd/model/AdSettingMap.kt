package com.brimevan.zd.model

/**
 *    `desc`  : 广告
 */
data class AdSettingMap(var adSettingMap: Map<String, AdvertisementBean>)
