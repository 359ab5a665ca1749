/*
 * Receives the outcome of the camera request made by CameraSureListener. On grant it opens the
 * IMEI scanner the same way CameraClick does. On denial it shows an error toast, then sends the
 * user to the system permission screen.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent

import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.XXPermissions
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.ScannerActivity

class CameraPermissionCallback(private val fragment: DeviceListFragment) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        val intent = Intent(fragment.activity, ScannerActivity::class.java)
        intent.putExtra("input_imei", true)
        fragment.startActivityForResult(intent, 119)
    }

    override fun onDenied() {
        LogUtil.toastError("被永久拒绝授权，请手动相机权限")
        // The two-second delay leaves time to see the toast, and posting on the view runs the task
        // on the main thread.
        fragment.binding.vBind.postDelayed({
            XXPermissions.startPermissionActivity(
                fragment,
                "CAMERA"
            )
        }, 2000)
    }
}
