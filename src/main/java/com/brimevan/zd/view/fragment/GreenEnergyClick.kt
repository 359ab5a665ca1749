/*
 * Opens the energy-statistics web page through Go2H5Util.go2AppletH5, titled with the green_energy
 * string.
 */
package com.brimevan.zd.view.fragment

import android.view.View

import com.brimevan.zd.R
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.view.activity.MainActivity

class GreenEnergyClick(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // Needs the fragment attached to a MainActivity, because the activity is cast before the
        // call.
        Go2H5Util.go2AppletH5(
            fragment.activity as MainActivity,
            fragment.getString(R.string.green_energy),
            "https://pilesharing.charging.example:6660/#/pages/energyStatistics/index"
        )
    }
}
