/*
 * Shows a points reward popup on the top activity, keeping at most one MaterialDialog in mDialog.
 * showDialog posts its work to the UI thread. There it closes any earlier popup, builds the new
 * one from dialog_integral, and fills in the title, the task name and the points as +count. Both
 * the commit text and the close image dismiss the popup through dismiss.
 */
package com.brimevan.zd.view.widget

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.brimevan.zd.R
import java.lang.ref.WeakReference

/**
 * Points reward popup after a first-time task, built on whichever activity is on top.
 */
object IntegralDialog {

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
        return mDialog?.isShowing == true
    }

    /**
     * @param title 任务名称
     * @param count 获得的积分
     */
    fun showDialog(title: String, count: String) {
        ThreadUtils.runOnUiThread {
            // With no top activity, or one that is finishing or destroyed, no popup is shown.
            val activity = ActivityUtils.getTopActivity() ?: return@runOnUiThread
            if (activity.isDestroyed || activity.isFinishing) return@runOnUiThread
            // The earlier popup is closed first, so only one stays on screen.
            dismiss()
            val weakReference =
                WeakReference(MaterialDialog(activity).customView(R.layout.dialog_integral, noVerticalPadding = true))
            mDialog = weakReference.get()
            // The back key may close it, unlike BleDialog's dialog.
            mDialog!!.cancelable(true)
            // The identity check stops the closed earlier popup's callback from clearing the new
            // dialog stored just above.
            mDialog!!.onDismiss { if (mDialog === it) mDialog = null }
            (activity as? AppCompatActivity)?.let { mDialog!!.lifecycleOwner(it) }
            mDialog!!.findViewById<TextView>(R.id.tv_title).text = "恭喜获得积分"
            mDialog!!.findViewById<TextView>(R.id.tv_tip).text = title
            // A count of "20" shows as +20.
            mDialog!!.findViewById<TextView>(R.id.tv_integral).text = "+$count"
            mDialog!!.findViewById<TextView>(R.id.tv_commit).setOnClickListener { dismiss() }
            mDialog!!.findViewById<ImageView>(R.id.tv_cancel).setOnClickListener { dismiss() }
            mDialog!!.show()
        }
    }
}
