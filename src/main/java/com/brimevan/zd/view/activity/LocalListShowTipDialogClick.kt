/*
 * Click handler that only asks the activity to show its tip dialog.
 */
package com.brimevan.zd.view.activity

import android.view.View

internal class LocalListShowTipDialogClick(
    private val activity: LocalListActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.showTipDialog()
    }
}
