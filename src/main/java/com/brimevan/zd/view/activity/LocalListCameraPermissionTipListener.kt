/*
 * Tip dialog confirm handler that requests the camera permission and sends the outcome to
 * LocalListCameraPermissionCallback.
 */
package com.brimevan.zd.view.activity

import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.view.widget.TipDialog

class LocalListCameraPermissionTipListener(
    private val activity: LocalListActivity
) : TipDialog.OnSureClickListener {
    override fun onSureClick() {
        // The rationale handler always passes false to again, so the request is not repeated when
        // a rationale is due.
        PermissionUtils.permission("CAMERA").callback(
            LocalListCameraPermissionCallback(activity)
        ).rationale { _, shouldRequest -> shouldRequest.again(false) }.request()
    }
}
