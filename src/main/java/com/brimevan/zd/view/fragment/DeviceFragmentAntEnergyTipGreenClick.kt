/*
 * Click handler for the energy tip's green-energy control, called with a NoMultiClick; it passes
 * on the same dialog and fragment so the action runs behind that guard.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.utils.NoMultiClick
import com.brimevan.zd.view.widget.CommonDialog

class DeviceFragmentAntEnergyTipGreenClick(private val serviceNoticeDialog: CommonDialog, private val fragment: DeviceFragment)    : (NoMultiClick)->Unit {
    override fun invoke(p1: NoMultiClick) {
        // Routes the green-energy action through NoMultiClick.onMultiClick, like
        // DeviceFragmentEnergyDialogGreen does.
        p1.onMultiClick(DeviceFragmentAntEnergyTipGreen(serviceNoticeDialog, fragment))
    }
}
