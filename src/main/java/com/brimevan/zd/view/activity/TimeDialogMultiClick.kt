/*
 * Confirm action of the time picker. It copies mTvDateTime's text into mMonth, closes mTpTime and
 * reloads under a progress dialog, and leaves mCustType untouched.
 */
package com.brimevan.zd.view.activity

import com.brimevan.zd.utils.NoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil

internal class TimeDialogMultiClick( val activity : ChargeRecordActivity) : Function1<NoMultiClick, Unit> {
    override fun invoke(p1: NoMultiClick) {
        // The work is registered through onMultiClick, so repeated taps do not trigger repeated
        // refreshes.
        p1.onMultiClick {
            activity.mMonth = activity.mTvDateTime?.text.toString()
            if (activity.mTpTime != null) {
                activity.mTpTime?.dismiss()
            }

            ProgressDialogUtil.showProgressDialog(activity, "请稍后...")
            activity.refresh()
        }
    }
}
