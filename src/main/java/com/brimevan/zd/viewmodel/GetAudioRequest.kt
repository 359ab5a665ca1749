/*
 * Fetches ChargePointInfo through the suspend getAudio call, keyed by the pile code saved in MMKV.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.ChargePointInfo
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

//网络请求
class GetAudioRequest(private val model: NewDeviceViewModel) : suspend () -> ResponseNew<ChargePointInfo> {
    override suspend fun invoke(): ResponseNew<ChargePointInfo> {
        val params = JsonObject()
        // The saved pileCode is empty once UserDefaultChargePointDsl finds no default pile.
        return model.serviceNew.getAudio(Request(MMKVUtil.decodeString("pileCode")))
    }
}
