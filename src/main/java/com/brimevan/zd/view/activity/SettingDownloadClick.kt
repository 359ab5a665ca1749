/*
 * Handles the confirm button of the update dialog. When both the manage-external-storage and
 * install-packages permissions are granted, it turns the dialog into its download state and starts
 * the task. Otherwise it shows a TipDialog whose confirm action is SettingPermissionGrant.
 */
package com.brimevan.zd.view.activity

import android.Manifest
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.permissions.XXPermissions
import com.brimevan.zd.utils.FileUtil
import com.brimevan.zd.utils.HTTPDownloadTask
import com.brimevan.zd.view.widget.TipDialog

import java.io.File

class SettingDownloadClick(
    private val activity: SettingActivity,
    val tvTitle: TextView,
    val tvContent: TextView,
    val clProgress: ConstraintLayout,
    val tvUserCancel: TextView,
    val tvSure: TextView,
    val textView4: TextView,
    val tvCancel: TextView,
    val task: HTTPDownloadTask
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (XXPermissions.isGranted(
                activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES
            )
        ) {
            // The same dialog is reused: the title and content are replaced, and the confirm,
            // cancel and textView4 views are hidden. Only the progress area and the user-cancel
            // button stay, and that button cancels this task.
            tvTitle.text = "下载升级包"
            tvContent.text = "下载中，请勿退出APP，且保持网络状态稳定"
            clProgress.visibility = View.VISIBLE
            tvUserCancel.visibility = View.VISIBLE
            tvSure.visibility = View.GONE
            textView4.visibility = View.GONE
            tvCancel.visibility = View.GONE
            // mAppVersion is asserted non-null here; SettingUpgradeClick builds this dialog only
            // when mAppVersion.flag was true. The file is written as zhida.apk under FileUtil's
            // APK base path.
            task.execute(
                activity.mAppVersion!!.versionUrl,
                FileUtil.getAPKbasePath() + File.separator + "zhida.apk"
            )
        } else {
            // SettingPermissionGrant calls Utils.requestPermission when the tip is confirmed.
            TipDialog.showDialog(activity, 15, SettingPermissionGrant(activity))
        }
    }
}
