/*
 * Opens the update dialog from the settings screen. It inflates a custom MaterialDialog, shows the
 * version description, and creates one HTTPDownloadTask whose listener drives the dialog's
 * progress bar. Three buttons are wired through setOnNoMultiClick: confirm starts the download,
 * cancel closes the dialog, and user-cancel cancels the task and closes the dialog. All three
 * handlers share this task, this dialog and these views.
 */
package com.brimevan.zd.view.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.R
import com.brimevan.zd.utils.HTTPDownloadTask
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick

class SettingUpgradeClick(private val activity: SettingActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // A stored true under transfer_result skips the dialog entirely, while a missing key reads
        // as false.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) return
        val mAppVersion = activity.mAppVersion
        // A null mAppVersion or a false flag also shows nothing. Inside the block, mAppVersion is
        // smart-cast to non-null.
        if (mAppVersion?.flag == true) {
            // Touches outside the dialog do not dismiss it, so the buttons are the intended way
            // out.
            val versionDownloadDialog = MaterialDialog(activity)
                .customView(R.layout.dialog_download, noVerticalPadding = true)
                .cancelOnTouchOutside(false)
            val tvTitle = versionDownloadDialog.findViewById<TextView>(R.id.tv_title)
            val textView4 = versionDownloadDialog.findViewById<TextView>(R.id.textView4)

            val tvSure = versionDownloadDialog.findViewById<TextView>(R.id.tv_commit)
            val tvCancel = versionDownloadDialog.findViewById<TextView>(R.id.tv_cancel)
            val tvUserCancel = versionDownloadDialog.findViewById<TextView>(R.id.tv_know)
            val tvContent = versionDownloadDialog.findViewById<TextView>(R.id.tv_content)
            val progressBar = versionDownloadDialog.findViewById<ProgressBar>(R.id.progressBar)
            val clProgress = versionDownloadDialog.findViewById<ConstraintLayout>(R.id.cl_progress)
            // The window is asserted present, and its dim is set to zero so the screen behind is
            // not darkened.
            val window = versionDownloadDialog.window!!
            window.setDimAmount(0f)
            tvTitle.text = "新版本提示"
            tvContent.text = "更新内容：${mAppVersion.versionDesc}"

            // Each opening builds its own task, and the download and user-cancel handlers receive
            // the same task object.
            val task =
                HTTPDownloadTask(SettingDownloadProgressListener(progressBar, versionDownloadDialog), activity)

            tvSure.setOnNoMultiClick(
                SettingDownloadNoMultiClick(
                    activity, tvTitle, tvContent,
                    clProgress, tvUserCancel, tvSure, textView4, tvCancel, task
                )
            )
            tvCancel.setOnNoMultiClick(SettingDismissNoMultiClick(versionDownloadDialog))
            tvUserCancel.setOnNoMultiClick(SettingCancelDownloadNoMultiClick(task, versionDownloadDialog))
            versionDownloadDialog.show()
        }
    }
}
