/*
 * Wraps Log under the default tag "zd" and posts short toasts to the main thread using the
 * application context. A null message is logged or shown as the text "null", because toString on a
 * null String? returns that.
 */
package com.brimevan.zd.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.brimevan.zd.base.MyApplication

/**
 * Logging and toasts. The toasts may be asked for from any thread; they are shown on the main
 * thread.
 */
object LogUtil {
    private const val TAG = "zd"
    /**
     * Created on the first toast and bound to the main looper, so post runs there whichever thread
     * asked.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun e(msg: String?) = e(TAG, msg)
    fun e(tag: String, msg: String?) = Log.e(tag, msg.toString())
    fun d(msg: String?) = d(TAG, msg)
    fun d(tag: String, msg: String?) = Log.d(tag, msg.toString())
    fun i(tag: String, msg: String?) = Log.i(tag, msg.toString())
    fun v(tag: String, msg: String?) = Log.v(tag, msg.toString())
    fun w(msg: String?) = Log.w(TAG, msg.toString())

    /**
     * All five toast variants go through the same call, so they look the same on screen.
     */
    fun toastError(msg: String?) = toast(msg)
    fun toastWarning(msg: String?) = toast(msg)
    fun toastSuccess(msg: String?) = toast(msg)
    fun toastNormal(msg: String?) = toast(msg)
    fun toastNormalMsg(msg: String?) = toast(msg)

    private fun toast(msg: String?) {
        handler.post { Toast.makeText(MyApplication.instance(), msg.toString(), Toast.LENGTH_SHORT).show() }
    }
}
