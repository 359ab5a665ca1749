/*
 * Handles notification frames from the pile and drives the login handshake for the local list
 * activity. onNotifySuccess arms a five-second no-login fallback, and a 0001 login frame cancels
 * both timers, acknowledges with 8001 and then either queries 0203 or sends the pile code. The
 * 0007, 8047 and 8200 replies chain through the password and 0200 writes toward sendPileCode.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.ZDNotifyCallBack

import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.BleDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil

import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

class LocalListPileNotifyCallBack(
    private val activity: LocalListActivity
) : ZDNotifyCallBack() {

    override fun on0001Notify(pileCode: String, firmwareVersion: String) {
        super.on0001Notify(pileCode, firmwareVersion)
        activity.firmwareVersion = firmwareVersion
        activity.cancelLogTimer()
        activity.cancelNoLoginTimer()
        // mCanSend acts as a one-shot latch: the first 0001 while it is true goes on and clears
        // it, and later ones return early until a timer or the 0203 step sets it true again.
        if (!activity.mCanSend) return
        activity.mCanSend = false

        ThreadUtils.ui {
            BleUtils.write8001(true, activity.mConnectedDevice)
            activity.mPileCode = pileCode
            // Non-portable piles with card swiping support are queried with 0203 first
            if (activity.functionBean?.chargingPileType != "PORTABLE" && activity.functionBean?.hasCardSwipingSupported != 0) {
                // The task cancels its own Timer, so each such 0001 starts a Timer that runs once
                // after 200 ms and is then stopped.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        ThreadUtils.ui {
                            BleUtils.write0203(activity.mConnectedDevice)
                            activity.mCanSend = true
                        }
                    }
                }, 200)
            } else {
                activity.sendPileCode()
            }
        }
    }

    override fun on0007Notify() {
        super.on0007Notify()
        BleUtils.write8007(true, activity.mConnectedDevice)
        // For new piles the password write waits 200 ms; LocalListNotify0007Timer is run directly
        // on this timer thread because it posts its own work to the UI thread.
        if (activity.mIsNew) {
            val timer = Timer()
            timer.schedule(200) {
                timer.cancel()
                LocalListNotify0007Timer(activity).run()
            }
            BleDialog.dismiss()
        } else {
            BleDialog.dismiss()
            activity.sendPileCode()
        }
    }

    override fun on8047PasswordNotify(success: Boolean) {
        super.on8047PasswordNotify(success)
        // Same choice as the 0047 password: the stored Bluetooth code only for the remembered
        // device name, otherwise 111111.
        if (activity.mConnectedDevice?.bleName == activity.mBleName && activity.mBluetoothCode.isNotEmpty()) {
            BleUtils.write0200(activity.mBluetoothCode, activity.mConnectedDevice)
        } else {
            BleUtils.write0200("111111", activity.mConnectedDevice)
        }
    }

    override fun on8200Notify(success: Boolean) {
        super.on8200Notify(success)
        if (success) {
            LogUtil.e("sfy:::8200::$success")
        }
        // The pile code is sent whether 8200 reports success or not; success only adds a log line.
        activity.sendPileCode()
    }

    override fun on8203Notify() {
        super.on8203Notify()
        activity.showSwipeCodeDialog()
    }

    override fun onNotifyFailed() {
        super.onNotifyFailed()
        activity.cancelNoLoginTimer()
        BleDialog.dismiss()
        LogUtil.toastError("建立连接失败，请重试！")
    }

    override fun onNotifySuccess() {
        super.onNotifySuccess()
        ProgressDialogUtil.dismiss()
        BleDialog.showProgressDialog(activity, 0)

        // Any earlier no-login timer is cancelled before a new one is made, so only one
        // five-second fallback is pending at a time.
        activity.cancelNoLoginTimer()
        activity.mNoLoginTimer = Timer()
        activity.mNoLoginTimer?.schedule(LocalListNotifySuccessTimer(activity), 5000)
    }
}
