/*
 * Adapter for setOnNoMultiClick that forwards the update dialog's views and download task
 * unchanged into a new SettingDownloadClick. It registers that handler through
 * NoMultiClick.onMultiClick, building a fresh one on each invoke.
 */
package com.brimevan.zd.view.activity

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brimevan.zd.utils.HTTPDownloadTask
import com.brimevan.zd.utils.NoMultiClick

class SettingDownloadNoMultiClick(
    private val activity: SettingActivity,
    val tvTitle: TextView,
    val tvContent: TextView,
    val clProgress: ConstraintLayout,
    val tvUserCancel: TextView,
    val tvSure: TextView,
    val textView4: TextView,
    val tvCancel: TextView,
    val task: HTTPDownloadTask)
        : (NoMultiClick) -> Unit {
    override fun invoke(click: NoMultiClick) {
        click.onMultiClick(
            SettingDownloadClick(
                activity, tvTitle, tvContent,
                clProgress, tvUserCancel, tvSure, textView4, tvCancel, task
            )
        )
    }
}
