/*
 * Configures a NoMultiClick receiver to dismiss the dialog through DismissDialogClick;
 * ErrorDialogClick passes it to setOnNoMultiClick for the tv_know button.
 */
package com.brimevan.zd.view.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.NoMultiClick

internal class MultiClickDismissAction(private val dialog: MaterialDialog) : (NoMultiClick) -> Unit {
    // <editor-fold defaultstate="collapsed" desc="Anonymous class">
    override fun invoke(click: NoMultiClick) {
        click.onMultiClick(DismissDialogClick(dialog))
    }
    // </editor-fold>
}
