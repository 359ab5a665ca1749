/*
 * Confirm action of the ChargeRecordActivity filter popup: it copies the chosen month and the
 * checked config into the activity, closes the popup and reloads the records under a progress
 * dialog.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.view.widget.ProgressDialogUtil

internal class FilterConfirmClick(private val activity : ChargeRecordActivity) :  Function1<View?, Unit> {
    override fun invoke(it: View?) {
        // When mTvDate is null, toString() on the null result gives the string "null".
        activity.mMonth = activity.mTvDate?.text.toString()

        // When several entries are checked, the last one wins. When none is checked, mCustType
        // keeps its previous value.
        activity.mConfigList.forEach {
            if (it.checked) {
                activity.mCustType = it.configVal
            }
        }

        if (activity.mTpFilter != null) {
            activity.mTpFilter?.dismiss()
        }
        ProgressDialogUtil.showProgressDialog(activity, "请稍后...")
        activity.refresh()
    }
}
