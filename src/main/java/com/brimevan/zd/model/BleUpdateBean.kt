/*
 * Mutable holder for a pile's name, Bluetooth connection, software version, id and function data.
 */
package com.brimevan.zd.model

import cn.com.heaton.blelibrary.ble.model.BleDevice

/**
 * 蓝牙升级所需的桩信息
 */
class BleUpdateBean {
    var deviceName: String = ""
    var connectedDevice: BleDevice? = null
    var softVersion: String = ""
    var pileId: String = ""
    var functionBean: FunctionBean? = null
}
