/*
 * Responds to BLE notifications for the BLE test screen by updating its progress dialog, writing
 * acknowledgement frames to the connected device and showing toasts. After a 0001 notification it
 * cancels the activity's log timer and stores the pile code. It then writes the 8001 reply at once
 * and 0203 about 200 ms later. A 0007 notification gets an 8007 reply and, after the same delay,
 * runs BleTestNotify0007Task. Code "00" in an 8048 notification triggers the activity's sendBag,
 * and 8205 only reports success or failure.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.ZDNotifyCallBack
import com.nirvana.tools.core.ExecutorManager
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.BleDialog
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

class BleTestNotifyCallBack(private val activity: BleTestActivity) : ZDNotifyCallBack() {
    override fun onNotifySuccess() {
        super.onNotifySuccess()
        BleDialog.showProgressDialog(activity, 0)
    }

    override fun onNotifyFailed() {
        super.onNotifyFailed()
        BleDialog.dismiss()
        LogUtil.toastError("建立连接失败，请重试！")
    }

    override fun on0001Notify(pileCode: String) {
        super.on0001Notify(pileCode)
        activity.cancelLogTimer()
        ThreadUtils.ui {
            BleUtils.write8001(true, activity.mConnectedDevice)
            // Stage 2 of the progress dialog; onNotifySuccess shows stage 0.
            BleDialog.showProgressDialog(activity, 2)
            activity.mPileCode = pileCode
            // Each notification gets its own Timer, and the task cancels it after firing so no
            // timer thread lingers; ThreadUtils.ui moves the 0203 write off the timer thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    ThreadUtils.ui {
                        BleUtils.write0203(activity.mConnectedDevice)
                    }
                }
            }, 200)
        }
    }

    override fun on0007Notify() {
        super.on0007Notify()
        BleUtils.write8007(true, activity.mConnectedDevice)
        val timer = Timer()
        timer.schedule(200) {
            timer.cancel()
            BleTestNotify0007Task(activity).run()
        }
        // The dialog is dismissed at once, before the delayed task runs.
        BleDialog.dismiss()
    }

    override fun on8048Notify(cod: String) {
        super.on8048Notify(cod)
        if (cod == "00") {
            ExecutorManager().run {
                Runnable { activity.sendBag() }.run()
            }
        } else {
            LogUtil.toastWarning(cod)
        }
    }

    override fun on8205Notify(success: String) {
        super.on8205Notify(success)
        LogUtil.toastWarning(if (success == "00") "成功" else "失败")
    }
}
