/*
 * Shows a TipDialog asking to confirm the unbind, with an UnbindPileListener for its confirm
 * button, then closes the menu dialog.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.view.widget.TipDialog

internal class UnbindConfirmClick(
    private val fragment: NewDeviceFragment,
    private val dialog: MaterialDialog,
) :
    (View?) -> Unit {
    override fun invoke(p1: View?) {
        // The unbind itself runs only when the TipDialog confirm fires, not on this click.
        TipDialog.showDialog(
            fragment.activity as NewMainActivity, 1,
            UnbindPileListener(fragment),
        )
        dialog.dismiss()
    }
}
