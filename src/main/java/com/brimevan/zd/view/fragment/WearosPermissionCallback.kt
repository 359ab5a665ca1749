/*
 * Camera permission callback for the Wear OS flow. On grant it opens the Wear OS scanner with code
 * 132, and on denial it shows an error toast and later opens the system permission page.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent

import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.XXPermissions
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.ScannerWearosActivity

class WearosPermissionCallback(private val fragment: DeviceListFragment) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        fragment.startActivityForResult(
            Intent(fragment.activity!!, ScannerWearosActivity::class.java),
            132
        )
    }

    override fun onDenied() {
        LogUtil.toastError("被永久拒绝授权，请手动相机权限")
        // The two-second delay leaves time to see the toast, and posting on the vWearos view runs
        // the task on the main thread.
        fragment.binding.vWearos.postDelayed({
            XXPermissions.startPermissionActivity(
                fragment,
                "CAMERA"
            )
        }, 2000)
    }
}
