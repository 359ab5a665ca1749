/*
 * Fallback task scheduled five seconds after notifications are enabled that sends a 0051 query for
 * the known pile code.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.BleLog
import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

import java.util.TimerTask

class LocalListNotifySuccessTimer(
    private val activity: LocalListActivity
) : TimerTask() {
    override fun run() {
        ThreadUtils.ui {
            // Runs when there is no connected device or sending is allowed; with a null mPileCode
            // no frame is written.
            if (activity.mConnectedDevice == null || activity.mCanSend) {
                BleLog.e("LocalList", "5s 未收到 0001 登录帧，主动发送 0051 查询")
                activity.mPileCode?.let {
                    BleUtils.write0051(it, activity.mConnectedDevice)
                }
            }
        }
    }
}
