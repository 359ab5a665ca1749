/*
 * Takes a NoMultiClick and passes a new StatisticH5Click, built from the same dialog and fragment,
 * to its onMultiClick.
 */
package com.brimevan.zd.rebuild.view.fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.NoMultiClick

internal class MultiClickStatisticHandler(
    private val dialog: MaterialDialog,
    private val fragment: NewDeviceFragment,
) :
    (NoMultiClick) -> Unit {
    override fun invoke(it: NoMultiClick) {
        it.onMultiClick(StatisticH5Click(dialog, fragment))
    }
}
