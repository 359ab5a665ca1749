/*
 * Closes the activity's mSetDialog when run, whatever view is passed in.
 */
package com.brimevan.zd.view.activity

import android.view.View

class DismissSetDialogAction(
    private val activity: EleSettingActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.mSetDialog.dismiss()
    }
}
