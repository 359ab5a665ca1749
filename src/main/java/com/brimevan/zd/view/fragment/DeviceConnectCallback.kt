/*
 * Keeps a DeviceFragment's mConnectedDevice in step with BLE connection events, and manages its
 * log timer and BleDialog. On connect, a DisconnectTimerTask is scheduled to dismiss the dialog
 * and disconnect later. A failed or dropped link clears the device and dismisses the dialog.
 */
package com.brimevan.zd.view.fragment

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import com.brimevan.zd.view.widget.BleDialog
import java.lang.ref.WeakReference
import java.util.Timer

/**
 * 蓝牙连接回调
 */
class DeviceConnectCallback(private val fragment: DeviceFragment) :
    BleConnectCallback<BleDevice>() {
    override fun onReady(bleDevice: BleDevice?) {
        super.onReady(bleDevice)
        fragment.mConnectedDevice = bleDevice
        // Notifications are set up only once the device reports ready, and
        // DeviceFragmentNotifyCallBack receives the incoming data.
        BleUtils.setMtuEnableNotify(bleDevice, DeviceFragmentNotifyCallBack(fragment))
    }

    override fun onConnectFailed(bleDevice: BleDevice?, errorCode: Int) {
        super.onConnectFailed(bleDevice, errorCode)
        fragment.mConnectedDevice = null
        fragment.cancelLogTimer()
        BleDialog.dismiss()
    }

    override fun onConnectionChanged(bleDevice: BleDevice?) {
        if (bleDevice!!.isConnected) {
            fragment.mConnectedDevice = bleDevice

            // The old log timer is cancelled before the fields are replaced, so a repeated
            // connected event restarts the countdown.
            fragment.cancelLogTimer()
            fragment.mLogTimer = WeakReference(Timer()).get()
            fragment.mLogTask = WeakReference(DisconnectTimerTask(fragment)).get()
            // After 10000 ms the task dismisses BleDialog and disconnects every device, unless the
            // fragment cancels the timer first.
            fragment.mLogTimer!!.schedule(fragment.mLogTask, 10000)
        } else if (bleDevice.isConnecting) {
            fragment.mConnectedDevice = null
        } else if (bleDevice.isDisconnected) {
            fragment.mConnectedDevice = null
            BleDialog.dismiss()
        }
    }
}
