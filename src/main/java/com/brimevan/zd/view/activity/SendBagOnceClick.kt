/*
 * Click handler that stops with an error toast when the et0048Time interval field is empty.
 * Otherwise it shows the interval parsed as a Long in a toast, then calls the activity's
 * sendBagOnce.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.nirvana.tools.core.ExecutorManager
import com.brimevan.zd.utils.LogUtil

 internal class SendBagOnceClick(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        if (activity.binding.et0048Time.text.isNullOrEmpty()) {
            LogUtil.toastError("请输入下发时间间隔")
            return
        }
        LogUtil.toastError("下发间隔" + activity.binding.et0048Time.text.toString().toLong())
        ExecutorManager().run {
            activity.sendBagOnce()
        }
    }
}
