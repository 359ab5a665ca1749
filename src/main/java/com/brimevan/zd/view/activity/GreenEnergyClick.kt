/*
 * Opens GreenEnergyActivity from the dialog's context, then dismisses the dialog that hosted the
 * tapped view.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal class GreenEnergyClick(
    private val activity: DeviceDetailActivity,
    private val dialog: MaterialDialog
) : (View?) -> Unit {
    // <editor-fold defaultstate="collapsed" desc="Anonymous class">
    override fun invoke(view: View?) {
        activity.startActivity(Intent(dialog.context, GreenEnergyActivity::class.java))
        // The dismiss comes after the launch is requested.
        dialog.dismiss()
    }
    // </editor-fold>
}
