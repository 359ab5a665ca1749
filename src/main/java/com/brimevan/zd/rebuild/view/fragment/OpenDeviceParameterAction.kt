/*
 * Click handler for a dialog button. It opens DeviceParameterActivity with the fragment's current
 * charge detail, then closes the dialog.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.DeviceParameterActivity

internal class OpenDeviceParameterAction(
    private val fragment: NewDeviceFragment,
    private val dialog: MaterialDialog
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val data = fragment.mChargeDetail
        // With no charge detail loaded, nothing happens and the dialog stays open.
        if (data == null) return
        Intent(dialog.context, DeviceParameterActivity::class.java).apply {
            putExtra("data", fragment.mChargeDetail)
        }.also(fragment::startActivity)
        // The dialog is dismissed only after the activity has been started.
        dialog.dismiss()
    }
}
