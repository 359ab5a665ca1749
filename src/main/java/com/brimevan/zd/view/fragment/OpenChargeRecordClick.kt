/*
 * Click handler for an option in the device fragment's MaterialDialog: it starts
 * ChargeRecordActivity with no extras and then closes the dialog.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.ChargeRecordActivity
import com.brimevan.zd.view.activity.MainActivity

internal class OpenChargeRecordClick(
    private val fragment: DeviceFragment,
    private val materialDialog: MaterialDialog
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        fragment.startActivity(
            Intent(
                fragment.activity as MainActivity,
                ChargeRecordActivity::class.java
            )
        )
        // The dialog is dismissed only after startActivity returns, so a throwing launch leaves
        // the dialog open.
        materialDialog.dismiss()
    }
}
