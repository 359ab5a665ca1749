/*
 * Opens in-app web pages by putting a page address into an intent for H5Activity or
 * H5AppletActivity and starting it from the given activity; some pages also get a title or other
 * extras. Several pages pick their address from the stored boolean under "transfer_result": true
 * selects one host and path, while false or missing selects another. startH5Activity takes no
 * caller activity and uses the top activity tracked by ActivityCollector instead.
 */
package com.brimevan.zd.utils

import android.app.Activity
import android.content.Intent
import com.brimevan.zd.view.activity.H5Activity
import com.brimevan.zd.view.activity.H5AppletActivity

object Go2H5Util {

    fun go2MsgH5(activity: Activity) {
        val intent = Intent(activity, H5Activity::class.java)
        val url = "http://iot.charging.example:6772/messageList"
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }

    fun go2FeedBackH5(activity: Activity) {
        val intent = Intent(activity, H5Activity::class.java)
        val url = "http://iot.charging.example:6772/feedbackList"
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }




    fun go2PrivacyH5(activity: Activity) {
        val intent = Intent(activity, H5Activity::class.java)

        val url = "http://iot.charging.example:6772/privacy"
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }


    fun go2OrderRecordH5(activity: Activity) {
        val intent = Intent(activity, H5Activity::class.java)
        val url = "http://iot.charging.example:6772/orderList"
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }


    fun go2InstructionH5(activity: Activity) {
        val intent = Intent(activity, H5Activity::class.java)

        val url = "http://iot.charging.example:6772/instruction"
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }

    /**
     * fromMy is nullable and defaults to false, and it is passed through as an extra for the page
     * to read.
     */
    fun go2StatisticH5(activity: Activity,fromMy : Boolean? = false) {
        val intent = Intent(activity, H5Activity::class.java)
        // decodeBoolean falls back to false when the key is unset, so the second address is the
        // default.
        val isTestUrl  =MMKVUtil.decodeBoolean("transfer_result", false)

        val url = if (isTestUrl) {"https://web.charging.example/zd-safety-h5/dataCenterNew"}
        else "http://iot.charging.example:6772/"

        intent.putExtra("url", url)
        intent.putExtra("fromMy", fromMy)
        activity.startActivity(intent)
    }

    fun go2SafetyH5(activity: Activity) {
        val intent = Intent(activity, H5Activity::class.java)
        val isTestUrl  = MMKVUtil.decodeBoolean("transfer_result", false)
        val url = if (isTestUrl) {
            "https://web.charging.example/zd-safety-h5/chargingSafetyNew"
        } else {
            "http://iot.charging.example:6772/chargingSafety"
        }
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }


    fun go2ZhiFuH5(activity: Activity) {
        val intent = Intent(activity, H5Activity::class.java)
        val isTestUrl  =MMKVUtil.decodeBoolean("transfer_result", false)

        // The stored login token is appended to the query string. decodeString gives an empty
        // string when no token is saved, which leaves the parameter empty.
        val url = if (isTestUrl) {
            "https://web.charging.example/zd-zf-h5/?token="+MMKVUtil.decodeString("token")
        } else  "https://web.charging.example/zd-zf-h5/?token="+MMKVUtil.decodeString("token")
        intent.putExtra("url", url)
        intent.putExtra("title", "挚复知识")
        activity.startActivity(intent)
    }

    /**
     * Opens the shared-order page in H5AppletActivity, passing the caller's title and type string
     * along with the address chosen by the stored flag.
     */
    fun go2SharedOrderH5(activity: Activity,title: String?,type:String) {
        val intent = Intent(activity, H5AppletActivity::class.java)
        val isTestUrl  =MMKVUtil.decodeBoolean("transfer_result", false)
        val url = if (isTestUrl) {
            "https://web.charging.example/zd-charge-h5/#/pages/sharedOrder/indexByH5"
        } else  "https://sharing.charging.example:6660/#/pages/sharedOrder/index"
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("type", type)
        activity.startActivity(intent)
    }
    /**
     * Unlike the other methods, the address comes from the caller rather than being fixed here.
     */
    fun go2AppletH5(activity: Activity,title: String?,url: String) {
        val intent = Intent(activity, H5AppletActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        activity.startActivity(intent)
    }

    fun startH5Activity( url: String?,title:String?) {
        // With no tracked activity there is no context to start from, so the call silently does
        // nothing.
        val topActivity = ActivityCollector.getTopActivity() ?: return
        val intent =Intent(
            topActivity,
            H5Activity::class.java
        )
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        ActivityCollector.getTopActivity()?.startActivity(
            intent
        )
    }





}
