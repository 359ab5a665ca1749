/*
 * Confirm handler for camera tip dialog 5 from CameraClick: it requests camera permission, answers
 * any rationale with again(false), and passes the outcome to CameraPermissionCallback.
 */
package com.brimevan.zd.view.fragment

import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.view.widget.TipDialog

class CameraSureListener(private val fragment: DeviceListFragment) : TipDialog.OnSureClickListener {
    override fun onSureClick() {
        PermissionUtils.permission("CAMERA")
            .callback(CameraPermissionCallback(fragment))
            .rationale { _, shouldRequest ->
                shouldRequest.again(false)
            }
            .request()
    }
}
