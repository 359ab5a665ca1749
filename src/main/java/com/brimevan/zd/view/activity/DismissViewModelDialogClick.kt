/*
 * Click handler that closes the given MaterialDialog on any tap, ignoring the clicked view; its
 * body matches DismissDialogClick's.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal class DismissViewModelDialogClick(private val dialog: MaterialDialog) : (View?) -> Unit {
    // <editor-fold defaultstate="collapsed" desc="Anonymous class">
    override fun invoke(view: View?) {
        dialog.dismiss()
    }
    // </editor-fold>
}
