/*
 * Handles the upgrade button on the update screen. If the activity's firmware file is already on
 * disk, it starts UpdateStatusActivity for an OTA upgrade and waits for a result. Otherwise it
 * shows a download dialog. That dialog builds an FTPDownloadTask from the activity's latest
 * version record and starts it only after the user confirms. It shows the task's progress in the
 * bar and, when the task finishes, closes itself and calls checkVersion on the activity.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.R
import com.brimevan.zd.utils.FTPDownloadTask
import com.brimevan.zd.utils.setOnNoMultiClick
import java.io.File

class UpdateButtonClickListener(private val activity: UpdateActivity) : Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        // file and latestVersionBean must be set before any click, because the !! operators throw
        // on null.
        if (activity.file!!.exists()) {
            // 去进行OTA升级
            val intent = Intent(activity, UpdateStatusActivity::class.java)
            intent.putExtra("update_type", 1)
            intent.putExtra("pileCode", activity.binding.tvImei.text.toString())
            intent.putExtra("file_url", activity.file?.path)
            intent.putExtra("pile_is_new", activity.isNewPile)
            intent.putExtra("ble_name", activity.mDeviceName)
            // Every "v" is removed, so "v1.2" is sent as "1.2".
            intent.putExtra("version", activity.latestVersionBean!!.versionNo.replace("v", ""))
            // Request code 1 marks the upgrade launch; the status-only listener uses 0.
            activity.startActivityForResult(intent, 1)
        } else {
            // 弹出下载到本地提醒弹窗
            val dialog = MaterialDialog(activity)
                .customView(R.layout.dialog_download, noVerticalPadding = true)
                .cancelOnTouchOutside(false)

            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSure = dialog.findViewById<TextView>(R.id.tv_commit)
            val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val tvUserCancel = dialog.findViewById<TextView>(R.id.tv_know)
            val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
            val progressStatus = dialog.findViewById<ProgressBar>(R.id.progressBar)
            val clProgress = dialog.findViewById<ConstraintLayout>(R.id.cl_progress)

            // A dim amount of zero leaves the screen behind the dialog undarkened.
            dialog.window!!.setDimAmount(0.0f)
            val content = String.format(
                activity.resources.getString(R.string.download_des),
                activity.binding.tvImei.text.toString(), activity.latestVersionBean!!.versionNo
            )
            tvContent.text = content
            // The task is built on every click but runs only after confirmation, and ftpServerPort
            // must parse as an Int. It fetches versionDownloadPath plus a separator plus fileName.
            // It saves under a path made of a separator, the pile code and the version, so code
            // 123 with version v1.2 gives /123v1.2.
            val task = FTPDownloadTask(
                ftpServerPath = activity.latestVersionBean!!.ftpServerPath,
                ftpServerPort = activity.latestVersionBean!!.ftpServerPort.toInt(),
                ftpUserName = activity.latestVersionBean!!.ftpServerUser,
                ftpPassword = activity.latestVersionBean!!.ftpServerPassword,
                ftpFileName = activity.latestVersionBean!!.versionDownloadPath + File.separator + activity.latestVersionBean!!.fileName,
                savePath = File.separator + activity.binding.tvImei.text.toString() + activity.latestVersionBean!!.versionNo,
                listener = object : FTPDownloadTask.DownloadListener {
                    override fun onProgress(progress: Int) {
                        progressStatus.progress = progress
                    }

                    // The result and path are ignored: the dialog closes and checkVersion runs
                    // whether or not the download succeeded.
                    override fun onFinish(result: Boolean?, mFilePath: String?) {
                        dialog.dismiss()
                        activity.checkVersion()
                    }
                }
            )
            // Confirming turns the dialog into a progress view and hides both original buttons, so
            // the task is started at most once per dialog.
            tvSure.setOnNoMultiClick {
                onMultiClick {
                    // 开始下载文件
                    tvTitle.text = "下载进度"
                    tvContent.visibility = View.GONE
                    clProgress.visibility = View.VISIBLE
                    tvUserCancel.text = "取消下载"
                    tvUserCancel.visibility = View.VISIBLE
                    tvSure.visibility = View.GONE
                    tvCancel.visibility = View.GONE
                    task.execute(activity.latestVersionBean!!.fileName)
                }
            }
            // Cancelling before a download starts just closes the dialog.
            tvCancel.setOnNoMultiClick {
                onMultiClick {
                    dialog.dismiss()
                }
            }
            tvUserCancel.setOnNoMultiClick {
                onMultiClick {
                    // During a download, the visible button asks the task to cancel and then
                    // closes the dialog.
                    task.cancel(true)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

}
