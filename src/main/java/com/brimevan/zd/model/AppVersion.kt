package com.brimevan.zd.model

/**
 * App 版本检查结果；forcedUpdate "02" 为强制更新
 */
data class AppVersion(
    var flag: Boolean = false,
    var versionNo: String = "",
    var versionDesc: String = "",
    var forcedUpdate: String = "",
    var versionUrl: String = ""
)
