/*
 * Writes AI entry trace messages to the debug log under the tag AiTrace.
 */
package com.brimevan.zd.view.widget

import android.content.Context
import com.brimevan.zd.utils.LogUtil

/**
 * AI 入口曝光（45/46 点位）的排查日志
 */
object AiTrace {
    private const val TAG = "AiTrace"

    fun log(context: Context?, msg: String) {
        LogUtil.d(TAG, msg)
    }
}
