/*
 * A click handler, usable wherever a (View?) -> Unit is expected, that switches the upgrade prompt
 * into its downloading state and then starts the given task; the View argument is ignored.
 */
package com.brimevan.zd.view.activity

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brimevan.zd.utils.FTPDownloadTask

internal class DownloadUpgradeClick(
    private val tvTitle: TextView, private val tvContent: TextView,
    private val clProgress: ConstraintLayout, private val tvUserCancel: TextView,
    private val tvSure: TextView, private val tvCancel: TextView,
    private val activity: UpdateActivity,
    private val task: FTPDownloadTask
) :
    (View?) -> Unit {
    override fun invoke(v: View?) {
        tvTitle.text = "下载升级包"
        tvContent.text = "下载中，请勿退出APP，且保持网络状态稳定"
        clProgress.isVisible = true
        tvUserCancel.isVisible = true
        // Confirm and cancel are hidden so that only the user-cancel control stays available while
        // the task runs.
        tvSure.isVisible = false
        tvCancel.isVisible = false
        // The view model is notified before the task starts, using the activity's current pile
        // code and material number.
        activity.mModel.updateVersionBlueTooth(
            activity.mPileCode, activity
                .materialNo
        )
        task.execute()
    }
}
