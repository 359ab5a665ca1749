/*
 * Toggles charging from DeviceDetailActivity: the button's label picks start or stop, then a
 * progress dialog shows and mModel.charge is called with the pile code.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil

internal class ChargeToggleClick(private val activity: DeviceDetailActivity) : (View?) -> Unit {
    // <editor-fold defaultstate="collapsed" desc="Anonymous class">
    override fun invoke(view: View?) {
        if (activity.binding.tvCharge.text == "开始充电") {
            ProgressDialogUtil.showProgressDialog(activity, "开启充电中。。。")
            activity.mModel.charge(activity.mPileCode, 0)
        } else {
            // When plugAndPlay is "Y", stopping is refused with a warning, and no dialog or
            // command follows.
            if (activity.mData?.plugAndPlay == "Y") {
                LogUtil.toastWarning("即插即充已开启，请拔枪停止充电")
                return
            }
            ProgressDialogUtil.showProgressDialog(activity, "关闭充电中。。。")
            activity.mModel.charge(activity.mPileCode, 1)
        }
    }
    // </editor-fold>
}
