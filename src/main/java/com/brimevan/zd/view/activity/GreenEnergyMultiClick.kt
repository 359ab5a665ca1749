/*
 * Configures a NoMultiClick receiver so its multi-click callback runs GreenEnergyClick, which
 * opens GreenEnergyActivity and dismisses the dialog; activity and dialog are only forwarded.
 */
package com.brimevan.zd.view.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.NoMultiClick

internal class GreenEnergyMultiClick(
    private val activity: DeviceDetailActivity,
    private val dialog: MaterialDialog
) : (NoMultiClick) -> Unit {
    // <editor-fold defaultstate="collapsed" desc="Anonymous class">
    override fun invoke(click: NoMultiClick) {
        click.onMultiClick(GreenEnergyClick(activity, dialog))
    }
    // </editor-fold>
}
