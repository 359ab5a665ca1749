/*
 * Click action that passes the activity's whole mReceiveList to its view model's receive in one
 * call, showing a progress dialog first.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil

internal class ReceiveAllClick(
    private val activity: IntegralCenterActivity
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // An empty list skips the dialog, flag and model call, and only shows a warning toast.
        if (activity.mReceiveList.size > 0) {
            ProgressDialogUtil.showProgressDialog(activity)
            // isReceiveAll is set to true before receive is called.
            activity.isReceiveAll = true
            activity.mModel.receive(activity.mReceiveList)
        } else {
            LogUtil.toastWarning("暂时没有积分可领取")
        }
    }
}
