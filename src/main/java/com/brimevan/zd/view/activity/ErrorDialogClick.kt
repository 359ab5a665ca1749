/*
 * Shows an error dialog from DeviceDetailActivity when its pile data is present and carries the
 * checked status code; the dialog's tv_know button closes it through a repeat-click guard.
 */
package com.brimevan.zd.view.activity

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.R
import com.brimevan.zd.utils.setOnNoMultiClick

internal class ErrorDialogClick(private val activity: DeviceDetailActivity) : (View?) -> Unit {
    // <editor-fold defaultstate="collapsed" desc="Anonymous class">
    override fun invoke(view: View?) {
        // With no pile data loaded, the tap does nothing.
        if (activity.mData == null) {
            return
        }
        // The error dialog is only shown for pile status detail code "15"
        if (activity.mData?.pileStatusDetailCode != "15") {
            return
        }

        val dialog = MaterialDialog(activity)
            .customView(R.layout.dialog_error, noVerticalPadding = true)
        val tvKnow = dialog.findViewById<TextView>(R.id.tv_know)
        // A zero dim amount leaves the activity behind the dialog undarkened.
        dialog.window!!.setDimAmount(0f)
        tvKnow.setOnNoMultiClick(MultiClickDismissAction(dialog))
        dialog.show()
    }
}
