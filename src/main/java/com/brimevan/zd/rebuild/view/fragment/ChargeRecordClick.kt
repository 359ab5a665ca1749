/*
 * Opens the charge record screen from the host activity with no permission check, then dismisses
 * the dialog this handler was attached to.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.rebuild.view.activity.NewChargeRecordActivity
import com.brimevan.zd.rebuild.view.activity.NewMainActivity

internal class ChargeRecordClick(private val fragment: NewDeviceFragment,
                                 private val dialog: MaterialDialog) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // The fragment must be attached to a NewMainActivity, or the cast throws before anything
        // starts.
        fragment.startActivity(
            Intent(
                fragment.activity as NewMainActivity,
                NewChargeRecordActivity::class.java,
            ),
        )
        dialog.dismiss()
    }
}
