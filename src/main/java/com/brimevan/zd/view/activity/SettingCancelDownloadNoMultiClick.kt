/*
 * Adapter for setOnNoMultiClick that registers a SettingCancelDownloadClick for the same task and
 * dialog through NoMultiClick.onMultiClick, so the cancel runs as the click NoMultiClick runs.
 */
package com.brimevan.zd.view.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.HTTPDownloadTask
import com.brimevan.zd.utils.NoMultiClick

class SettingCancelDownloadNoMultiClick(val task: HTTPDownloadTask, val dialog: MaterialDialog) :
    (NoMultiClick) -> Unit {
    override fun invoke(click: NoMultiClick) {
        click.onMultiClick(SettingCancelDownloadClick(task, dialog))
    }
}
