package com.brimevan.zd.view.widget

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.brimevan.zd.R

/**
 * The one progress dialog of the app, shown on top of the given activity; dismiss may be called
 * from any thread and when nothing is shown.
 */
object ProgressDialogUtil {
    var mDialog: MaterialDialog? = null

    fun showProgressDialog(activity: AppCompatActivity?, tip: String = "加载中...") {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        dismiss()
        mDialog = MaterialDialog(activity).customView(R.layout.custom_progress_dialog_view, noVerticalPadding = true).apply {
            findViewById<TextView>(R.id.tvTip).text = tip
            cancelOnTouchOutside(false)
            lifecycleOwner(activity)
            onDismiss { if (mDialog === it) mDialog = null }
            show()
        }
    }

    fun dismiss() {
        val dialog = mDialog ?: return
        dialog.window?.decorView?.post {
            try {
                if (dialog.isShowing) dialog.dismiss()
            } catch (e: Exception) {
            }
        }
    }
}
