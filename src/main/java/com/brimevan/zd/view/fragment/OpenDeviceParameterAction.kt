/*
 * Click handler that opens DeviceParameterActivity with the fragment's mChargeDetail under the key
 * data, then closes the dialog.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.DeviceParameterActivity

class OpenDeviceParameterAction(
    private val fragment: DeviceFragment,
    private val dialog: MaterialDialog,
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // With no charge detail, nothing is started and the dialog stays open.
        if (fragment.mChargeDetail == null) {
            return
        }

        val intent = Intent(dialog.context, DeviceParameterActivity::class.java)
        intent.putExtra("data", fragment.mChargeDetail)
        fragment.startActivity(intent)
        dialog.dismiss()
    }
}
