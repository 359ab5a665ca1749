package com.brimevan.zd.utils

/**
 * H5 页面的服务地址
 */
object CloudUrlUtil {

    const val IS_WEB = 1

    // 活动 H5（绿色积分）
    fun get127Url(): String = "http://iot.vendor.example:6772"

    // IS_WEB: 网页服务（数据大屏）
    fun getUrl(type: Int): String = if (type == IS_WEB) Constants.IMG_BASE_URL else "http://iot.vendor.example:6772"
}
