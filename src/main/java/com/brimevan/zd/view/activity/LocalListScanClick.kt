/*
 * Scan button handler: with Bluetooth on and camera permission granted it opens the scanner for
 * result 119, without permission it shows a tip dialog whose confirm requests the permission, and
 * with Bluetooth off it shows an error toast.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.TipDialog

internal class LocalListScanClick(
    private val activity: LocalListActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (activity.mBle.isBleEnable()) {
            if (PermissionUtils.isGranted("android.permission.CAMERA")) {
                activity.startActivityForResult(Intent(activity, ScannerActivity::class.java), 119)
            } else {
                TipDialog.showDialog(
                    activity, 5, LocalListCameraPermissionTipListener(activity)
                )
            }
        } else {
            LogUtil.toastError("请先打开蓝牙")
        }
    }
}
