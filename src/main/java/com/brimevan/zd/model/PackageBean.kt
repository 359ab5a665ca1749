package com.brimevan.zd.model

/**
 * 权益服务套餐；checked 为列表中的选中状态（本地）
 */
data class PackageBean(
    var packageId: String = "",
    var packageName: String = "",
    var packageInfo: String = "",
    var packagePrice: String = "",
    var packageUnit: String = "",
    var checked: Boolean = false
)
