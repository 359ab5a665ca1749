/*
 * Mutable, Serializable record of one device's name, address, status flags, codes and versions,
 * each starting from a fixed default.
 */
package com.brimevan.zd.model

import java.io.Serializable

class LocalPileBean :Serializable {
    var deviceName = ""
    var deviceAddress = ""
    var isScreen = false
    var isNew = true
    var bindBle = false
    var bind4g = false
    var isAdjustCurrent = false
    var pileCode = ""
    var versionNo: Int? = 3
    /**
     * Starts with a fixed non-blank default rather than empty.
     */
    var password = "111111"
    var scanCode = "" //条形码
    var materialNo = ""
    var softVersion = ""
}
