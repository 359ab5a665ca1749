/*
 * Click handler that opens the activity's time-picking dialog.
 */
package com.brimevan.zd.view.activity

import android.view.View

class EditTimeOnClick(private val activity: ChargePlanActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.showTimeDialog()
    }
}
