package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request

/** 查询待领取的积分 请求 */
internal suspend fun queryWaitingBeClaimedIntegralRequest(model: IntegralViewModel) =
    model.serviceNew.queryWaitingBeClaimedIntegral(Request(JsonObject()))
