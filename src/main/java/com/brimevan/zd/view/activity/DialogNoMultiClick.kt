/*
 * Holds a MaterialDialog and, when invoked with a NoMultiClick, registers an onMultiClick handler
 * that dismisses that dialog.
 */
package com.brimevan.zd.view.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.NoMultiClick

internal class DialogNoMultiClick(private val dialog: MaterialDialog) : Function1<NoMultiClick, Unit> {
    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick {
            dialog.dismiss()
        }
    }
}
