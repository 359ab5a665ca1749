/*
 * Action that runs once NoMultiClick lets a green-energy tap on the energy tip through;
 * DeviceFragmentAntEnergyTipGreenClick builds it.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.CommonDialog

class DeviceFragmentAntEnergyTipGreen(private val serviceNoticeDialog: CommonDialog, private val fragment: DeviceFragment): (View?)->Unit {
    override fun invoke(p1: View?) {
        // Mirrors DeviceFragmentEnergyDialogGreenClick: it closes the notice dialog, then opens
        // the energy statistics page.
        serviceNoticeDialog.dismiss()
        // Needs the fragment attached to a MainActivity: the cast throws if activity is null or is
        // another type.
        Go2H5Util.go2AppletH5(
            fragment.activity as MainActivity,
            fragment.getString(R.string.green_energy),
            "https://charging.example:6660/#/pages/energyStatistics/index"
        )
    }
}
