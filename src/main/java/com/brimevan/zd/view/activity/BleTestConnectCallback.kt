/*
 * Handles one BLE device's connection events for BleTestActivity. Each state change updates the
 * tapped row's status text, records or clears the activity's mConnectedDevice, and refreshes the
 * row at position. On connect, a progress dialog opens and a BleTestConnectTimeoutTask is
 * scheduled on the activity's mLogTimer. A disconnect or a failed connection dismisses that
 * dialog. Once the link is ready, onReady stores the device again and calls setMtuEnableNotify
 * with the activity's myNotifyCallBack.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import com.brimevan.zd.model.MyBluetoothDevice
import com.brimevan.zd.view.widget.BleDialog
import java.lang.ref.WeakReference
import java.util.Timer

class BleTestConnectCallback(
    private val activity: BleTestActivity,
    private val clickDevice: MyBluetoothDevice,
    private val position: Int
) : BleConnectCallback<BleDevice>() {
    override fun onConnectionChanged(device: BleDevice?) {
        // The states are checked in this order: connected, connecting, disconnected. A state that
        // matches none of them leaves the text unchanged, but the row is still refreshed below.
        if (device!!.isConnected) {
            clickDevice.secondName = "已连接"
            activity.mConnectedDevice = device
            BleDialog.showProgressDialog(activity, 0)
            // Each connected event cancels the previous timer, then replaces mLogTimer and mLogTask with new instances.
            activity.mLogTimer?.cancel()
            activity.mLogTimer = WeakReference(Timer()).get()
            activity.mLogTask = WeakReference(BleTestConnectTimeoutTask(activity)).get()
            // Time out the association after 15 seconds
            activity.mLogTimer!!.schedule(activity.mLogTask, 15000)
        } else if (device.isConnecting) {
            clickDevice.secondName = "连接中.."
            activity.mConnectedDevice = null
        } else if (device.isDisconnected) {
            clickDevice.secondName = "已断开连接"
            activity.mConnectedDevice = null
            BleDialog.dismiss()
        }

        activity.bleAdapter.notifyItemChanged(position)
    }

    override fun onConnectFailed(device: BleDevice?, errorCode: Int) {
        super.onConnectFailed(device, errorCode)
        clickDevice.secondName = "连接失败，请重试"
        activity.bleAdapter.notifyItemChanged(position)
        activity.mConnectedDevice = null
        BleDialog.dismiss()
    }

    override fun onReady(device: BleDevice?) {
        super.onReady(device)
        activity.mConnectedDevice=device
        this@BleTestConnectCallback.activity.apply {
            BleUtils.setMtuEnableNotify(device, myNotifyCallBack)
        }
    }
}
