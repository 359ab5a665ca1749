/*
 * Wires the claim call into a ViewModelDsl. The request sends the given list to the service, and
 * the response data is posted to the model's receive holder.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil

/** 领取 */
internal class ReceiveApiDsl(private val model: IntegralViewModel, private val mList: List<ReceiveList>) :
    (ViewModelDsl<Any>) -> Unit {


    override fun invoke(apiDsl: ViewModelDsl<Any>) {
        apiDsl.apply {
            onRequest {
                JsonObject().apply {
                    addProperty("createReplyPhone", MMKVUtil.decodeString("account"))
                }
                // This call is the block's last expression, so it is the value the block yields.
                model.service.receive(mList)
            }
            onResponse {
                model.receive.postValue(it.data)
            }
        }
    }
}
