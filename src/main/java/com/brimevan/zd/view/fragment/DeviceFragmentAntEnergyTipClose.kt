/*
 * Routes the energy tip's close tap through NoMultiClick.onMultiClick, which receives a
 * DeviceFragmentAntEnergyTipDismiss that dismisses the dialog.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.utils.NoMultiClick
import com.brimevan.zd.view.widget.CommonDialog

class DeviceFragmentAntEnergyTipClose(private val serviceNoticeDialog: CommonDialog): (NoMultiClick)->Unit {
    override fun invoke(p1: NoMultiClick) {
        p1.onMultiClick(DeviceFragmentAntEnergyTipDismiss(serviceNoticeDialog))
    }
}
