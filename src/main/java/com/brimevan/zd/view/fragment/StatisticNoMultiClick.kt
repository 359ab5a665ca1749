/*
 * Adapts OpenStatisticClick to the NoMultiClick API by passing it to onMultiClick, with the same
 * dialog and fragment it was given.
 */
package com.brimevan.zd.view.fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.NoMultiClick

internal class StatisticNoMultiClick(
    private val materialDialog: MaterialDialog,
    private val fragment: DeviceFragment
) : (NoMultiClick) -> Unit {

    override fun invoke(clickInfo: NoMultiClick) {
        clickInfo.onMultiClick(OpenStatisticClick(materialDialog, fragment))
    }
}
