/*
 * Follows the BLE connection for LocalDetailActivity by writing the current device into
 * activity.mConnectedDevice and updating the status view as the library reports changes. On
 * connect it shows a progress dialog and schedules a LocalDetailLogTask for 15 s later. onReady
 * then sets MTU and notifications through the activity's notify callback. Disconnects and failures
 * clear the device, cancel the timers and dismiss the dialog.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import com.brimevan.zd.R
import com.brimevan.zd.view.widget.BleDialog
import java.lang.ref.WeakReference
import java.util.Timer

class LocalDetailConnectCallback(private val activity: LocalDetailActivity) : BleConnectCallback<BleDevice>() {
    override fun onConnectFailed(device: BleDevice?, errorCode: Int) {
        super.onConnectFailed(device, errorCode)
        // The device is cleared so the click handlers pass a null address instead of the failed
        // device's address.
        activity.mConnectedDevice = null
        activity.cancelLogTimer()
        BleDialog.dismiss()
    }

    override fun onReady(device: BleDevice?) {
        super.onReady(device)
        activity.mConnectedDevice = device
        BleUtils.setMtuEnableNotify(device, activity.myNotifyCallBack)
    }

    override fun onConnectionChanged(device: BleDevice?) {
        device!!.let {
            if (it.isConnected) {
                activity.mConnectedDevice = it
                BleDialog.showProgressDialog(activity, 0)
                // 15 s without a response counts as a timeout
                activity.cancelLogTimer()
                // The old timer is cancelled first, so only one timeout task is pending. The
                // scheduled task dismisses the dialog and calls onRelateTimeout.
                activity.mLogTimer = WeakReference(Timer()).get()
                activity.mLogTask = WeakReference(LocalDetailLogTask(activity)).get()
                activity.mLogTimer!!.schedule(activity.mLogTask, 15 * 1000)
            } else if (it.isConnecting) {
                activity.mConnectedDevice = null
                activity.binding.tvBleStatus.let { tvBleStatus ->
                    tvBleStatus.text = "蓝牙连接中..."
                    tvBleStatus.setBackgroundResource(R.drawable.theme_bg_8)
                }
            } else if (it.isDisconnected) {
                activity.mConnectedDevice = null
                activity.cancelLogTimer()
                // A disconnect stops both timers, while onConnectFailed cancels only the log
                // timer.
                activity.cancelNoLoginTimer()
                BleDialog.dismiss()
                activity.binding.tvBleStatus.let { tvBleStatus ->
                    tvBleStatus.text = "蓝牙已断开"
                    tvBleStatus.setBackgroundResource(R.drawable.bg_ble_10)
                    activity.binding.tvCharge.isEnabled = false
                }
            }
        }
    }
}
