/*
 * Scans for a BLE device whose name matches targetName and connects to the first match, using
 * state stored on LocalListActivity. mCanScan blocks further matches once one is taken, and it
 * also tells onStop whether to show the "not found" toast. A failed scan start is retried once
 * after 1500 ms.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.MsgUtil
import com.blankj.utilcode.util.ToastUtils
import com.brimevan.zd.view.widget.ProgressDialogUtil

class LocalListScanCallback(
    private val activity: LocalListActivity,
    private val targetName: String
) :
    BleScanCallback<BleDevice>() {
    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        ProgressDialogUtil.dismiss()
        ToastUtils.showShort("蓝牙扫描启动失败($errorCode)")
        // The flag is set before the retry is posted, so a failure of the retried scan schedules
        // no further attempt.
        if (!activity.mScanFailedRetried) {
            activity.mScanFailedRetried = true
            // 延迟重试一次
            activity.binding.root.postDelayed({
                activity.startScan(targetName, true)
            }, 1500)
        }
    }

    override fun onStop() {
        super.onStop()
        ProgressDialogUtil.dismiss()
        if (activity.mCanScan) {
            // 未找到目标设备时提示“未搜索到”
            ToastUtils.showShort("未搜索到桩蓝牙！")
        }
        // 本轮扫描结束，复位为可扫描状态
        activity.mCanScan = true
    }

    override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
        if (device == null || device.bleName == null) {
            return
        }

        // Results that arrive after a match, before the scan has stopped, are ignored here, so
        // only one connection starts.
        if (!activity.mCanScan) {
            return
        }

        val name = device.bleName
        // Spaces are stripped from both names, so "AB 12" matches "AB12".
        if (name.replace(" ", "") == targetName.replace(" ", "")) {
            // Any bond already held for this address is removed before connecting.
            for (device1 in activity.mBle.boundedDevices) {
                if (device1.address == device.bleAddress) {
                    MsgUtil.unpairDevice(device1)
                }
            }
            activity.mCanScan = false
            activity.mBle.stopScan()
            activity.mBle.connect(device.bleAddress, LocalListScanConnectCallback(activity))
        }
    }
}
