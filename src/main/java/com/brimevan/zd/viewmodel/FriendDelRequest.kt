/*
 * Sends a friend deletion through the older service. The id goes under the pileCustId key, is
 * serialised into a UTF-8 JSON RequestBody and is passed to viewModel.service.delFriend, whose
 * Response is returned to the caller unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FriendDelRequest (private val id: String?,
                        private val viewModel: FriendViewModel) {
    suspend operator fun invoke(): Response<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("pileCustId", id)
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val value = jsonObject.toString()
        val body: RequestBody = value.toRequestBody(mediaType)
        return viewModel.service.delFriend(body)
    }
}
