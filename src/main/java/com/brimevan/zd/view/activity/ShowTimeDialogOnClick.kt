/*
 * Click handler that opens the activity's time dialog, like the edit-time handler.
 */
package com.brimevan.zd.view.activity

import android.view.View

class ShowTimeDialogOnClick(private val activity: ChargePlanActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.showTimeDialog()
    }
}
