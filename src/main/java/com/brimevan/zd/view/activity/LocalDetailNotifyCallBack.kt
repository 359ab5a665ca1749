/*
 * Reacts to notifications from a BLE charging pile shown in LocalDetailActivity by updating its
 * views, showing toasts, writing reply frames through BleUtils and refreshing its details. The
 * callback shares state with the activity: mCanSend, mNoLoginTimer, mPileCode, mConnectedDevice
 * and functionBean. onNotifySuccess arms a 5 s fallback that sends a 0051 query. A 0001 frame
 * cancels that fallback, replies with 8001 and schedules follow-up writes that set mCanSend back
 * to true. Delayed work goes through scheduleOnce, which uses one short-lived Timer per task. Most
 * command results end in a toast, and several also call getDetail.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import cn.com.heaton.blelibrary.ble.BleLog
import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.MsgUtil
import cn.com.heaton.blelibrary.ble.zdutils.PileDataBean
import cn.com.heaton.blelibrary.ble.zdutils.ZDNotifyCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.BleDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import java.util.Timer
import java.util.TimerTask

class LocalDetailNotifyCallBack(private val activity: LocalDetailActivity) : ZDNotifyCallBack() {
    override fun onNotifyFailed() {
        super.onNotifyFailed()
        // The fallback timer is cancelled first, so it cannot send a 0051 query after the link is
        // dropped.
        activity.cancelNoLoginTimer()
        LogUtil.toastError("建立连接失败，请重试！")
        activity.mBle.disconnectAll()
        activity.binding.apply {
            tvBleStatus.text = "蓝牙已断开"
            tvBleStatus.setBackgroundResource(R.drawable.bg_ble_10)
            // The charge button stays disabled until onNotifySuccess enables it again.
            tvCharge.isEnabled = false
        }
    }

    override fun onNotifySuccess() {
        super.onNotifySuccess()
        activity.binding.apply {
            tvBleStatus.text = "蓝牙已连接"
            tvBleStatus.setBackgroundResource(R.drawable.theme_bg_8)
            tvCharge.isEnabled = true
        }
        activity.excuTimeTask()
        // cancelNoLoginTimer runs before mNoLoginTimer is replaced; without it the previous Timer
        // would become unreachable while still scheduled.
        activity.cancelNoLoginTimer()
        activity.mNoLoginTimer = Timer()
        // Unless a 0001 frame cancels it first, this task runs 5000 ms later on the UI thread and
        // writes 0051, but only if a device is connected and mCanSend is true; with mPileCode null
        // nothing is sent.
        activity.mNoLoginTimer?.schedule(object : TimerTask() {
            override fun run() {
                ThreadUtils.ui {
                    if (activity.mConnectedDevice != null && activity.mCanSend) {
                        BleLog.e("LocalDetail", "5s 未收到 0001 登录帧，主动发送 0051 查询")
                        activity.mPileCode?.let {
                            BleUtils.write0051(it, activity.mConnectedDevice)
                        }
                    }
                }
            }
        }, 5000)
    }

    override fun on0001Notify(pileCode: String, firmwareVersion: String) {
        super.on0001Notify(pileCode, firmwareVersion)
        // firmwareVersion is stored and both timers are cancelled before the mCanSend check, so
        // these steps happen even when the rest of the frame is ignored.
        activity.firmwareVersion = firmwareVersion
        activity.cancelLogTimer()
        activity.cancelNoLoginTimer()
        // mCanSend gates the login handling. A 0001 frame is ignored while it is false. The
        // branches below set it back to true.
        if (!activity.mCanSend) return
        activity.mCanSend = false
        // The identity sync, the version-based function update and the UI refresh run before the
        // functionBean checks below, and only then is 8001 (true) written and mPileCode saved.
        ThreadUtils.ui {
            activity.syncPileIdentity()
            activity.updateFunctionByVersion()
            activity.refreshFunctionUI()
            BleUtils.write8001(true, activity.mConnectedDevice)
            activity.mPileCode = pileCode
            // Portable piles, and piles whose hasCardSwipingSupported is exactly 0, finish here; a
            // null value takes the else branch, so the 0047 inquiry is still sent.
            if (activity.functionBean?.chargingPileType == "PORTABLE" || (activity.functionBean?.hasCardSwipingSupported != null && activity.functionBean?.hasCardSwipingSupported!! == 0)) {
                BleDialog.dismiss()
                activity.mCanSend = true
            } else {
                // mCanSend becomes true again only when this inquiry runs 200 ms later, so any
                // 0001 frame that arrives in between is ignored.
                val mTimerTask1 = object : TimerTask() {
                    override fun run() {
                        ThreadUtils.ui {
                            BleUtils.write0047Inquiry(activity.mConnectedDevice)
                            activity.mCanSend = true
                        }
                    }
                }
                scheduleOnce(mTimerTask1, 200)
                //如果是新桩需要发送密码
                if (!activity.isNewPile) {
                    BleDialog.dismiss()
                } else {
                    val mTimerTask2 = object : TimerTask() {
                        override fun run() {
                            ThreadUtils.ui {
                                BleUtils.write0200("111111", activity.mConnectedDevice)
                                activity.mCanSend = true
                            }
                        }
                    }
                    scheduleOnce(mTimerTask2, 400)
                }
            }
        }
    }

    override fun on0007Notify() {
        super.on0007Notify()
        // The 0007 frame is acknowledged with 8007 before the swipe countdown is cancelled and the
        // dialog closed.
        BleUtils.write8007(true, activity.mConnectedDevice)
        // mCountDownTimer is null when no swipe countdown was started, and the check skips the
        // cancel in that case.
        if (activity.mCountDownTimer != null) {
            activity.mCountDownTimer!!.cancel()
        }
        BleDialog.dismiss()
    }

    override fun on8047SetCurrentNotify(success: Boolean) {
        super.on8047SetCurrentNotify(success)
        if (success) {
            LogUtil.toastSuccess("电流设置成功！")
        } else {
            LogUtil.toastError("电流设置失败！")
        }
    }

    override fun on8032OffNotify(success: Boolean) {
        super.on8032OffNotify(success)
        // The 8032 off result is handed to StopChargeTask, which runs once after 3 s.
        val mTimerTask = StopChargeTask(success)
        scheduleOnce(mTimerTask, 3000)
    }

    override fun on8032OnNotify(success: Boolean) {
        super.on8032OnNotify(success)
        // The outcome is judged 5 s later: a true flag counts only if mPileDataBean then has
        // status 5, and any other case shows the same failure toast.
        val mTimerTask = object : TimerTask() {
            override fun run() {
                activity.runOnUiThread {
                    if (success) {
                        if (activity.mPileDataBean != null && activity.mPileDataBean!!.status == 5) {
                            LogUtil.toastSuccess("启动充电成功")
                        } else {
                            LogUtil.toastError("启动充电失败,请检查充电枪是否已经插紧")
                        }
                    } else {
                        LogUtil.toastError("启动充电失败,请检查充电枪是否已经插紧")
                    }
                }
                BleDialog.dismiss()
            }
        }

        scheduleOnce(mTimerTask, 5000)
    }

    override fun on8047GetVolume(volume: Int) {
        super.on8047GetVolume(volume)
        // The volume reported by the pile goes to AudioSettingActivity, and its result returns to
        // the activity under request code 123.
        val intent = Intent(activity, AudioSettingActivity::class.java)
        intent.putExtra("volume", volume)
        intent.putExtra("fromLocal", true)
        activity.startActivityForResult(intent, 123)
    }

    override fun on8047Notify(success: Boolean) {
        super.on8047Notify(success)
        // The progress dialog is dismissed before the toast in both outcomes, and getDetail
        // refreshes the details either way.
        ProgressDialogUtil.dismiss()
        if (success) {
            LogUtil.toastSuccess("即插即充设置成功")
        } else {
            LogUtil.toastError("即插即充设置失败")
        }
        activity.getDetail()
    }

    override fun on8036Notify(status: String) {
        super.on8036Notify(status)
        // The status string is not inspected, so any 8036 frame triggers a refresh.
        activity.getDetail()
    }

    override fun on8041Notify(success: Boolean) {
        super.on8041Notify(success)
        ProgressDialogUtil.dismiss()
        if (success) {
            LogUtil.toastSuccess("蓝牙无卡设置成功")
        } else {
            LogUtil.toastError("蓝牙无卡设置失败")
        }
        activity.getDetail()
    }

    override fun on8035Notify(status: String) {
        super.on8035Notify(status)
        // Only "00" counts as success and calls getDetail; codes "01" to "05" get their own
        // failure text and any other code gets the generic one.
        when (status) {
            "00" -> {
                LogUtil.toastSuccess("预约充电成功")
                activity.getDetail()
            }

            "01" -> LogUtil.toastError("故障中，预约充电失败")
            "02" -> LogUtil.toastError("充电中，预约充电失败")
            "03" -> LogUtil.toastError("已被预约，预约充电失败")
            "04" -> LogUtil.toastError("未插枪，预约充电失败")
            "05" -> LogUtil.toastError("即插即充模式，无法开启预约")
            else -> LogUtil.toastError("预约充电失败")
        }
    }

    override fun on8047SetScreenModeNotify(success: Boolean) {
        super.on8047SetScreenModeNotify(success)
        if (success) {
            LogUtil.toastSuccess("设置成功！")
        } else {
            LogUtil.toastError("设置失败！")
        }
    }

    override fun on8047SetScreenNotify(success: Boolean) {
        super.on8047SetScreenNotify(success)
        if (success) {
            LogUtil.toastSuccess("大屏设置成功！")
        } else {
            LogUtil.toastError("大屏设置失败！")
        }
    }

    override fun on8047WhiteNotify(success: Boolean) {
        super.on8047WhiteNotify(success)
        LogUtil.e("LocalDetailActivity:$success${activity.isNewPile}")
        // Only a failure on an old pile leads to a 0203 write 200 ms later, which also sets
        // mCanSend to true; a success or a new pile is only logged.
        if (!success) {
            if (!activity.isNewPile) {
                val mTimerTask2 = object : TimerTask() {
                    override fun run() {
                        ThreadUtils.ui {
                            BleUtils.write0203(activity.mConnectedDevice)
                            activity.mCanSend = true
                        }
                    }
                }
                scheduleOnce(mTimerTask2, 200)
            }
        }
    }

    override fun on8047SetVolume(success: Boolean) {
        super.on8047SetVolume(success)
        if (success) {
            LogUtil.toastSuccess("音量设置成功！")
        } else {
            LogUtil.toastError("音量设置失败！")
        }
        // The result is posted on the "audioSetStatus" LiveEventBus key after the toast, for
        // success and failure alike.
        LiveEventBus.get<Boolean>("audioSetStatus").post(success)
    }

    override fun on8203Notify() {
        super.on8203Notify()
        activity.showSwipeCodeDialog()
    }

    override fun on8200Notify(success: Boolean) {
        super.on8200Notify(success)
        BleDialog.dismiss()
        // success is only logged; request is set and getDetail runs whether or not the pile
        // accepted the write.
        if (success) {
            LogUtil.e("sfy:::8200::$success")
        }
        activity.request = true
        activity.getDetail()
    }

    override fun on8047GetCurrentNotify(success: Int) {
        super.on8047GetCurrentNotify(success)
        LogUtil.e("当前电流$success")
        // The Int parameter named success carries the current value, which is passed unchanged to
        // showMemoryCurrent.
        val c = success
        activity.showMemoryCurrent(c)
    }

    override fun on8051Notify(pileDataBean: PileDataBean) {
        super.on8051Notify(pileDataBean)
        // For portable piles every 8051 frame also triggers a 0047 write built from
        // MsgUtil.setCurrentModeMsg, sent before setData applies the new data.
        if (activity.functionBean?.chargingPileType == "PORTABLE") {
            BleUtils.write0047New("1.2.34", "0024", MsgUtil.setCurrentModeMsg(), activity.mConnectedDevice)
        }
        activity.setData(pileDataBean)
    }

    /**
     * Each delayed task gets its own Timer, and the finally block cancels that Timer once the task
     * has run, even if the task throws.
     */
    private fun scheduleOnce(task: TimerTask, delay: Long) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    timer.cancel()
                }
            }
        }, delay)
    }
}
