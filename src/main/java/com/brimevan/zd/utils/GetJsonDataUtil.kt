/*
 * Reads an asset as text; a failure is logged and returns an empty string, just as an empty file
 * would.
 */
package com.brimevan.zd.utils

import android.content.Context

/**
 * 读取 assets 目录下的 json 文件
 */
class GetJsonDataUtil {

    fun getJson(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            LogUtil.e("getJson error: " + e.message)
            ""
        }
    }
}
