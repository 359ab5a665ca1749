/*
 * Shows a fault dialog for DeviceFragment's pile, built from the dialog_error layout with an
 * undimmed background. Its tv_know button closes it.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.R
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.MainActivity

class ChargeErrorClick(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // Only shown while the pile reports a fault (status code "15")
        if (fragment.mChargeDetail == null || fragment.mChargeDetail?.pileStatusDetailCode != "15")
            return
        // Requires the fragment to be attached to a MainActivity, or the cast throws before any
        // dialog exists.
        val dialog: MaterialDialog = MaterialDialog(fragment.activity as MainActivity).customView(
            R.layout.dialog_error,
            noVerticalPadding = true
        )
        val tvKnow = dialog.findViewById<TextView>(R.id.tv_know)
        val window = dialog.window
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        window!!.setDimAmount(0f)
        // The button dismisses through the setOnNoMultiClick wrapper, not a plain click listener.
        tvKnow.setOnNoMultiClick {
            onMultiClick {
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
