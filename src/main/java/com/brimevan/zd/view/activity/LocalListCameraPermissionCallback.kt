/*
 * Handles the camera permission result for the local list screen: a grant opens the scanner for a
 * result, and a denial shows an error toast before the delayed jump to the permission settings.
 */
package com.brimevan.zd.view.activity

import android.content.Intent

import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.XXPermissions
import com.brimevan.zd.utils.LogUtil

class LocalListCameraPermissionCallback(
    private val activity: LocalListActivity
) : PermissionUtils.SimpleCallback {
    override fun onDenied() {
        LogUtil.toastError("被永久拒绝授权，请手动相机权限")
        // Open the permission settings after the toast has been shown
        activity.binding.vBind.postDelayed(
            { XXPermissions.startPermissionActivity(activity, "CAMERA") },
            2000
        )
    }

    override fun onGranted() {
        // Request code 119 is the same one LocalListScanClick uses when the permission is already
        // granted.
        activity.startActivityForResult(Intent(activity, ScannerActivity::class.java), 119)
    }
}
