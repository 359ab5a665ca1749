/*
 * Handles the confirm button of the green-energy dialog. It closes the dialog, then opens an
 * in-app web page through Go2H5Util, hosted by the fragment's activity.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.R
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.view.activity.MainActivity

class DeviceFragmentEnergyDialogGreenClick(private val dialog: MaterialDialog, private val fragment: DeviceFragment): (View?)->Unit {
    override fun invoke(p1: View?) {
        // Closes the dialog first, then opens the energy statistics page titled with
        // R.string.green_energy.
        dialog.dismiss()
        // The fragment must be attached to a MainActivity here, or the cast throws.
        Go2H5Util.go2AppletH5(
            fragment.activity as MainActivity,
            fragment.getString(R.string.green_energy),
            "https://charging.example:6660/#/pages/energyStatistics/index"
        )
    }
}
