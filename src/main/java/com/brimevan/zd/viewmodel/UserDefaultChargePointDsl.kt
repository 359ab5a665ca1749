/*
 * Builds the default-pile call for a ViewModelDsl: it requests getUserDefaultChargePoint with an
 * empty JSON body, then publishes the result to getUserDefaultChargePoint.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.PileDetailModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.MMKVUtil

class UserDefaultChargePointDsl(private val model: NewDeviceViewModel) :
    (ViewModelDsl<PileDetailModel>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<PileDetailModel>) {
        apiDSL.onRequestNew {
            model.serviceNew.getUserDefaultChargePoint(Request(JsonObject()))
        }
        apiDSL.onResponseNew {
            //没有默认充电桩时清空保存的桩编号
            if (it.data == null) {
                // Clearing pileCode means GetAudioRequest no longer sends the code of a pile that
                // is no longer the default.
                MMKVUtil.encode("pileCode", "")
            }
            model.getUserDefaultChargePoint.postValue(it.data)
        }
    }
}
