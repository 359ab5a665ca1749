/*
 * Click handler for the user-cancel button: calls cancel(true) on the download task, then
 * dismisses the update dialog.
 */
package com.brimevan.zd.view.activity

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.HTTPDownloadTask

class SettingCancelDownloadClick(val task: HTTPDownloadTask, val dialog: MaterialDialog) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        task.cancel(true)
        dialog.dismiss()
    }
}
