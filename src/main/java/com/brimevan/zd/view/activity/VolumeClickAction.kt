/*
 * Click handler that asks the pile for its volume with a 0047 get-volume write, and shows an error
 * toast instead when no device is connected or the pile is not a new pile.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import com.brimevan.zd.utils.LogUtil

class VolumeClickAction(private val activity: LocalDetailActivity): (View?) -> Unit {
    override fun invoke(p1: View?) {
        if (activity.mConnectedDevice == null) {
            LogUtil.toastError("设备未连接！")
            return
        }
        if (!activity.isNewPile) {
            LogUtil.toastError("该桩无法使用此功能！")
            return
        }
        BleUtils.write0047GetVolume(activity.mConnectedDevice)
    }
}
