package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request

/** 签到并领取积分 请求 */
internal suspend fun signInAndClaimIntegralRequest(model: IntegralViewModel) =
    model.serviceNew.signInAndClaimIntegral(Request(JsonObject()))
