/*
 * Scan callback that looks for the device whose name equals activity.mDeviceName, then stops
 * scanning and connects with a LocalDetailConnectCallback. mCanScan lets only the first match
 * connect, and it is set true again when the scan stops.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.blankj.utilcode.util.ToastUtils

internal class LocalDetailScanCallback(private val activity: LocalDetailActivity) : BleScanCallback<BleDevice>() {
    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        ToastUtils.showShort("蓝牙扫描启动失败($errorCode)")
        // A failed scan start is retried once, after 1500 ms. Later failures only show the toast.
        if (!activity.mScanFailedRetried) {
            activity.mScanFailedRetried = true
            activity.binding.root.postDelayed({ activity.startScan(true) }, 1500)
        }
    }

    override fun onStop() {
        super.onStop()
        activity.mCanScan = true
    }

    override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
        if (device?.bleName == null) return
        if (!activity.mCanScan) return
        if (device.bleName == activity.mDeviceName) {
            activity.mCanScan = false
            activity.mBle.stopScan()
            activity.mBle.connect(device.bleAddress, LocalDetailConnectCallback(activity))
        }
    }
}
