/*
 * Click handler that dismisses the activity's mSetDialog, ignoring which view was tapped.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.View

class CloseSetDialogClick(private val activity: NewEleSettingActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.mSetDialog.dismiss()
    }
}
