/*
 * Mutable scan-list row holding a device name, an address and optional status text.
 */
package com.brimevan.zd.model

/**
 * 扫描到的蓝牙设备；secondName 为连接状态文字
 */
class MyBluetoothDevice {
    var name: String = ""
    var address: String = ""
    var secondName: String? = null
}
