/*
 * Serialises the friend fields into a Gson JsonObject and sends it through viewModel.serviceNew,
 * wrapped in Request. The id decides which of two endpoints is called.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class AddOrUpdateKithAndKinRequest(
    private val chargePointId: String?,
    private val friendName: String?,
    private val friendPhone: String?,
    private val friendTypeCode: String?,
    private val id: Int?,
    private val inductiveChargingPermission: Int,
    private val startStopChargingPermission: Int,
    private val subscribeChargingPermission: Int,
    private val viewModel: FriendViewModel
) {

    suspend operator fun invoke(): ResponseNew<Any> {
        val jsonObject = JsonObject()
        // Gson stores a null String or Int argument as JSON null, so empty optional fields are
        // still sent as keys.
        jsonObject.addProperty("chargePointId", chargePointId)
        // The outgoing names differ from the constructor names: friendName becomes userName,
        // friendPhone becomes userPhone and friendTypeCode becomes userTypeCode.
        jsonObject.addProperty("userName", friendName)//“好友名称”
        jsonObject.addProperty("userPhone", friendPhone)//“好友手机号”
        jsonObject.addProperty("userTypeCode", friendTypeCode)// “好友类型”
        jsonObject.addProperty("id", id)
        // The three permission flags are non-null Ints and are always sent as numbers.
        jsonObject.addProperty("inductiveChargingPermission", inductiveChargingPermission)//感应插枪权限
        jsonObject.addProperty("startStopChargingPermission", startStopChargingPermission)//启停充电权限
        jsonObject.addProperty("subscribeChargingPermission", subscribeChargingPermission)//预约充电权限
        // 无 id 时新增，否则更新
        return if (id == null){
            // On this branch the id key carries JSON null.
            viewModel.serviceNew.addOrUpdateKithAndKin(Request(jsonObject))
        }else {
            viewModel.serviceNew.updateChargePointFriend(Request(jsonObject))
        }
    }
}
