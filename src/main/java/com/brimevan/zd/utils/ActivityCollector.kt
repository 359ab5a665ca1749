/*
 * Keeps an ordered list of live activities so app code can find the top one, close groups of them,
 * or reset to the login screen. Activities are appended by addActivity and dropped by
 * removeActivity, and the last entry counts as the top. restartLogin needs init to have stored a
 * context first. It finishes every tracked activity, blanks the stored session keys, and then
 * launches the login screen from that context.
 */
package com.brimevan.zd.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.brimevan.zd.view.activity.LoginActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil

@SuppressLint("StaticFieldLeak")
object ActivityCollector {
    @SuppressLint("StaticFieldLeak")
    private var mContext: Context? = null

    private val activityList = ArrayList<Activity>()

    private var isShow = 0

    fun init(context: Context) {
        mContext = context
    }



    /**
     * Returns the live list itself, not a copy, so changes a caller makes alter what this
     * collector tracks.
     */
    fun getAllActivity(): ArrayList<Activity> {
        return activityList
    }

    fun addActivity(activity: Activity) {
        LogUtil.e("activity:::add::$activity")
        activityList.add(activity)
    }

    // Property form of getTopActivity() for Kotlin callers
    val topActivity: Activity?
        @JvmName("topActivity") get() = getTopActivity()

    // 获取顶部 Activity
    fun getTopActivity(): Activity? {
        if (activityList.isEmpty()) {
            // 集合为空时返回 null
            return null
        }
        return activityList[activityList.size - 1]
    }
    /**
     * Finishes every tracked activity except the first one added (index 0). Entries stay in the
     * list, which shrinks only through removeActivity or removeAllActivity.
     */
    fun go2mainActivity() {
        val size: Int = activityList.size
        for (i in 0 until size) {
            Log.e("removeActivity", "" +  activityList[i])
            if (i != 0) {
                activityList[i].finish()
            }
        }
    }
    fun remove2Main() {
        val size: Int = activityList.size
        for (i in 0 until size) {
            Log.e("removeActivity", "" +  activityList[i])
            if (activityList[i] !is MainActivity) {
                activityList[i].finish()
            }
        }
    }
    fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }

    fun removeAllActivity() {
        Log.e("size",""+activityList.size)
        val size: Int = activityList.size
        for (i in 0 until size) {
            Log.e("removeActivity", "" +  activityList[i])
            activityList[i].finish()
        }
        // The list is cleared after the loop, so finished activities are no longer reported as the
        // top one.
        activityList.clear()
    }
    fun isShow(): Int {
        return isShow
    }


    fun setShow(show: Int) {
        isShow = show
    }
    fun restartLogin() {
        // 删除所有页面
        removeAllActivity()
        ProgressDialogUtil.dismiss()
        LogUtil.toastWarning("登录已过期，请重新登录！")
        MMKVUtil.encode("token","")
        MMKVUtil.encode("WXZhidaCX_V1.0.0","")
        MMKVUtil.encode("pileCode","")
        // NEW_TASK is needed because mContext may not be an activity, and CLEAR_TASK leaves the
        // login screen as the only screen in its task.
        mContext!!.startActivity(Intent(mContext, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
