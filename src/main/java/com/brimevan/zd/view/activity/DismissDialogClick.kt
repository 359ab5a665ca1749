/*
 * Click handler that closes the given MaterialDialog, whatever view is tapped;
 * MultiClickDismissAction wraps it for ErrorDialogClick's button.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal class DismissDialogClick(private val dialog: MaterialDialog) : (View?) -> Unit {
    // <editor-fold defaultstate="collapsed" desc="Anonymous class">
    override fun invoke(view: View?) {
        dialog.dismiss()
    }
    // </editor-fold>
}
