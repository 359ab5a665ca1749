/*
 * Process-wide singleton that sends charge commands to the first device the Ble library lists as
 * connected.
 */
package com.brimevan.zd.utils

import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

/**
 * 蓝牙直连桩的充电控制，报文由 BleUtils 发出
 */
class BluetoothControl private constructor() {

    companion object {
        /**
         * Created on the first getInstance call, under lazy's default synchronized initialization.
         */
        private val single by lazy { BluetoothControl() }

        fun getInstance(): BluetoothControl = single
    }

    private fun connectedDevice(): BleDevice? = Ble.getInstance<BleDevice>().connectedDevices.firstOrNull()

    /**
     * 已连上桩（蓝牙）才可下发充电
     */
    fun isConnectedGun(address: String, pileCode: String): Boolean {
        val device = connectedDevice() ?: return false
        // An empty address accepts any connected device; otherwise the first connected device's
        // address must match it exactly.
        return address.isEmpty() || device.bleAddress == address
    }

    /**
     * 下发开始充电（0032）
     */
    fun startCharge(pileCode: String) {
        BleUtils.write0032(true, connectedDevice(), false)
    }
}
