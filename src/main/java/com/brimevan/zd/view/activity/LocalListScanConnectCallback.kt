/*
 * Connection callback for a scanned pile that keeps activity.mConnectedDevice in step with the
 * link state and runs the login timeout. A connect arms a 15-second LocalListConnectionLogTimer,
 * while a failure or disconnect clears the device, cancels timers and hides the BLE dialog.
 * onReady stores the device and enables notifications with the activity's notify callback, which
 * continues the handshake.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

import com.brimevan.zd.view.widget.BleDialog

import java.lang.ref.WeakReference
import java.util.Timer

class LocalListScanConnectCallback(
    private val activity: LocalListActivity
) : BleConnectCallback<BleDevice>() {
    override fun onConnectFailed(device: BleDevice?, errorCode: Int) {
        super.onConnectFailed(device, errorCode)
        activity.mConnectedDevice = null
        activity.cancelLogTimer()
        BleDialog.dismiss()
    }

    override fun onConnectionChanged(device: BleDevice?) {
        if (device!!.isConnected) {
            activity.mConnectedDevice = device
            BleDialog.showProgressDialog(activity, 0)
            // The previous log timer is cancelled first so a reconnect does not leave two timeouts
            // pending.
            activity.cancelLogTimer()
            // Time out the connection if no login arrives within 15 seconds
            activity.mLogTimer = WeakReference(Timer()).get()
            activity.mLogTask = WeakReference(LocalListConnectionLogTimer(activity)).get()
            activity.mLogTimer!!.schedule(activity.mLogTask, (15 * 1000).toLong())
        } else if (device.isConnecting) {
            // While connecting, no device is exposed, so code that writes through mConnectedDevice
            // sees null.
            activity.mConnectedDevice = null
        } else if (device.isDisconnected) {
            activity.mConnectedDevice = null
            activity.cancelLogTimer()
            activity.cancelNoLoginTimer()
            BleDialog.dismiss()
        }
    }

    override fun onReady(device: BleDevice?) {
        super.onReady(device)
        activity.mConnectedDevice = device
        BleUtils.setMtuEnableNotify(device, activity.myNotifyCallBack)
    }
}
