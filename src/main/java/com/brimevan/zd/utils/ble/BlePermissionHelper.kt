/*
 * Gates a BLE action behind three checks in a fixed order: the phone's Bluetooth switch, the
 * runtime permissions for the running Android version, and the system location service.
 * ensureBleReady runs the first two checks and asks for any missing permissions. It then hands off
 * to checkLocationService, which alone invokes the caller's callback. Any failed check ends with a
 * toast or a settings dialog and never calls onReady, so the caller must start the check again
 * after the user returns.
 */
package com.brimevan.zd.utils.ble

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.utils.Utils

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions

/**
 * BLE 首次连接链路：三级校验 + 系统权限弹窗。
 *
 * - 调用方只需 `BlePermissionHelper.ensureBleReady(activity) { ...开始搜索... }`
 */
object BlePermissionHelper {

    /**
     * 三级校验 + 系统权限弹窗。校验通过后调用 [onReady]。
     *
     * @param activity 触发场景的 Activity
     * @param onReady 三级校验全部通过后的回调
     */
    fun ensureBleReady(activity: Activity, onReady: () -> Unit) {
        // 一级：系统蓝牙开关
        if (!Ble.getInstance<BleDevice>().isBleEnable()) {
            ToastUtils.showShort("请先打开手机蓝牙")
            // Returning here skips onReady, and nothing retries once the user turns Bluetooth on.
            return
        }

        val requiredPermissions = requiredPermissions()

        // 二级：应用层权限
        if (PermissionUtils.isGranted(*requiredPermissions)) {
            // When every permission is already granted, no request dialog appears and control goes
            // straight to the location-service check.
            checkLocationService(activity, onReady)
            return
        }

        PermissionUtils.permission(*requiredPermissions)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    // The whole required set is checked again rather than trusting the granted
                    // list, so a partial grant ends in a toast instead of reaching onReady.
                    if (PermissionUtils.isGranted(*requiredPermissions)) {
                        checkLocationService(activity, onReady)
                    } else {
                        ToastUtils.showShort("蓝牙连接需要完整的位置权限，请全部允许")
                    }
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    // Forever-denied permissions cannot be requested again from inside the app, so
                    // the dialog sends only that list to the permission settings screen. Plain
                    // denials just get a toast, and a later ensureBleReady call asks again.
                    if (permissionsDeniedForever.isNotEmpty()) {
                        MaterialDialog(activity)
                            .title(text = "权限已被拒绝")
                            .message(text = "蓝牙连接需要「位置信息」和「附近设备」权限，请前往设置手动开启")
                            .positiveButton(text = "去设置") {
                                XXPermissions.startPermissionActivity(
                                    activity,
                                    permissionsDeniedForever
                                )
                            }
                            .negativeButton(text = "取消")
                            .show()
                    } else {
                        ToastUtils.showShort("拒绝权限会导致蓝牙功能不可用，请重新授权")
                    }
                }
            })
            .request()
    }

    /**
     * Android 12+ 需要 BLUETOOTH_SCAN / CONNECT 以及 ACCESS_FINE/COARSE_LOCATION；
     * Android 11- 只需要 ACCESS_FINE/COARSE_LOCATION。
     */
    private fun requiredPermissions(): Array<String> {
        // API 31 is Android 12. On API 30, for example, only the two location permissions are
        // returned and checked.
        return if (Build.VERSION.SDK_INT >= 31) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    /**
     * 三级：系统层位置服务开关校验。未开启时弹窗引导用户前往系统定位设置。
     */
    private fun checkLocationService(activity: Activity, onReady: () -> Unit) {
        // This is the only place onReady is invoked.
        if (Utils.isGpsOpen(activity)) {
            onReady()
            return
        }
        MaterialDialog(activity)
            .title(text = "定位服务未开启")
            .message(text = "搜索蓝牙设备需要开启系统定位服务，请前往设置开启")
            .positiveButton(text = "去开启") {
                // startActivity throws when no activity handles the location-settings intent, so
                // the failure is caught and shown as a toast.
                try {
                    activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } catch (e: Exception) {
                    Toast.makeText(activity, "无法打开定位设置，请手动前往", Toast.LENGTH_SHORT).show()
                }
            }
            .negativeButton(text = "取消")
            .show()
    }
}
