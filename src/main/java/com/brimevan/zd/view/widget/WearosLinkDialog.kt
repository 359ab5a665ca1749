/*
 * Shows one shared dialog, built from the dialog_wearos_link layout, on whichever activity is
 * currently on top. showDialog returns early while a dialog is showing. Otherwise it builds a
 * cancelable dialog, binds it to the top activity's lifecycle and shows it. The onDismiss hook
 * clears mDialog, so the next call builds again, and dismiss and isShowDialog read the same field.
 */
package com.brimevan.zd.view.widget

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.brimevan.zd.R
import java.lang.ref.WeakReference

object WearosLinkDialog {

    /**
     * Shared instance; null until built, and null again after dismissal or when the top activity
     * is destroyed.
     */
    var mDialog: MaterialDialog? = null

    fun dismiss() {
        try {
            if (mDialog != null && mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    fun isShowDialog(): Boolean {
        return if (mDialog == null) {
            false
        } else {
            mDialog!!.isShowing
        }
    }

    fun showDialog() {
        if (isShowDialog()) {
            return
        }
        // The top activity is looked up again at each step, so this method assumes it does not
        // change while it runs.
        val weakReference = WeakReference(MaterialDialog(ActivityUtils.getTopActivity()).customView(R.layout.dialog_wearos_link, noVerticalPadding = true))
        mDialog = weakReference.get()
        mDialog!!.cancelable(true)
        mDialog!!.onDismiss { if (mDialog === it) mDialog = null }
        // The top activity must be an AppCompatActivity, or this cast throws ClassCastException.
        mDialog!!.lifecycleOwner(ActivityUtils.getTopActivity() as AppCompatActivity)
        // mDialog is cleared when not shown, so a later call retries.
        if (ActivityUtils.getTopActivity().isDestroyed) {
            mDialog = null
            return
        }
        mDialog!!.show()
    }

    private fun setText(tip: String,integralCount:String) {
    }
}
