/*
 * Fills in a ViewModelDsl for the AI ticket call: onRequest calls the view model's service
 * aiTicket method, and onResponse posts the returned JSON data to aiTicketResult.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonElement
import com.brimevan.zd.net.model.ViewModelDsl
import kotlin.jvm.internal.Lambda

/**
 * 获取AI票据
 */
internal class AiTicketApiBlock(private val model: DeviceViewModel) :
    Lambda<Unit>(1),
    Function1<ViewModelDsl<JsonElement>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<JsonElement>) = apiDSL.run {
        onRequest {
            model.service.aiTicket()
        }
        onResponse {
            // postValue hands the value to the main thread, so observers get it even if this
            // callback runs on a background thread.
            model.aiTicketResult.postValue(it.data)
        }
    }
}
