/*
 * Download listener tied to the update dialog: it writes and logs each progress value, and closes
 * the dialog when the download finishes.
 */
package com.brimevan.zd.view.activity

import android.widget.ProgressBar

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.HTTPDownloadTask
import com.brimevan.zd.utils.LogUtil

class SettingDownloadProgressListener(val progressBar: ProgressBar, val dialog: MaterialDialog)
    : HTTPDownloadTask.DownloadListener {
    override fun onProgress(progress: Int) {
        progressBar.progress = progress
        LogUtil.e("progress$progress")
    }

    override fun onFinish(result: Boolean?, mFilePath: String?) {
        // The dialog closes whatever the result or path, including a null or false result.
        dialog.dismiss()
    }

}
