/*
 * Reacts to BLE notifications for the fragment's connected pile. A 0001 notify stops the log
 * timer, then writes 8001, stores the pile code and writes 0200 200 ms later. An 8200 notify
 * closes BleDialog and clears mLocalFlag. A failed notify disconnects all devices.
 */
package com.brimevan.zd.view.fragment

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.ZDNotifyCallBack
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.BleDialog
import java.util.Timer
import java.util.TimerTask

class DeviceFragmentNotifyCallBack(private val fragment: DeviceFragment): ZDNotifyCallBack() {

    override fun on0001Notify(pileCode: String) {
        super.on0001Notify(pileCode)
        //停止循环查询任务
        fragment.cancelLogTimer()
        // mCanSend acts as a gate. It is cleared here and set again only after the delayed 0200
        // write, so any 0001 notify that arrives in between sends nothing.
        if (!fragment.mCanSend) return
        fragment.mCanSend = false
        ThreadUtils.ui {
            //发送配网指令 8001
            BleUtils.write8001(true, fragment.mConnectedDevice)
            //保存桩号
            fragment.mPileCode = pileCode
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // One-shot timer: cancelling inside run stops the Timer after its single task,
                    // and the write itself is posted back to the UI thread.
                    timer.cancel()
                    ThreadUtils.ui {
                        BleUtils.write0200("111111", fragment.mConnectedDevice)
                        fragment.mCanSend = true
                    }
                }
            }, 200)
        }
    }

    override fun on8200Notify(success: Boolean) {
        super.on8200Notify(success)
        BleDialog.dismiss()
        if (success) {
            //无论是否连接电桩成功都继续操作
            LogUtil.e("ble:::8200::$success")
        }
        // Cleared whatever the value of success, so a later scan starts without the local flag.
        fragment.mLocalFlag = false
        LogUtil.toastSuccess("蓝牙已连接")
    }

    override fun onNotifyFailed() {
        super.onNotifyFailed()
        LogUtil.toastError("建立连接失败，请重试！")
        fragment.mBle.disconnectAll()
    }
}
