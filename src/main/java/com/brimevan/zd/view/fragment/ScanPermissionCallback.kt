/*
 * Permission callback for DeviceFragment: on grant it starts a Bluetooth scan for the given name,
 * and on denial it only shows a warning toast.
 */
package com.brimevan.zd.view.fragment

import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.utils.LogUtil

class ScanPermissionCallback(private val fragment: DeviceFragment, private val bLeName: String) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        fragment.startScan(bLeName)
    }

    override fun onDenied() {
        LogUtil.toastWarning("拒绝权限会蓝牙功能不可用,请前往设置手动打开")
    }

}
