/*
 * Click handler that swaps the device dialog for a TipDialog. The unbind itself starts only when
 * the user confirms through UnbindPileConfirmListener.
 */
package com.brimevan.zd.view.fragment

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.TipDialog

internal class ShowUnbindTipClick(
    private val fragment: DeviceFragment,
    private val materialDialog: MaterialDialog
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        TipDialog.showDialog(
            fragment.activity as MainActivity,
            1,
            UnbindPileConfirmListener(fragment)
        )
        // The device dialog is closed after the tip dialog is requested.
        materialDialog.dismiss()
    }
}
