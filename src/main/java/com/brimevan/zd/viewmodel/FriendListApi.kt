/*
 * Configures a ViewModelDsl to fetch friends through service.friendList, sending the stored
 * pileCode as a JSON request body, then posts the reply's data into the view model's friend-list
 * LiveData.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FriendList
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FriendListApi(private val viewModel: FriendViewModel) :
    (ViewModelDsl<List<FriendList>>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<List<FriendList>>) {
        apiDSL.onRequest {
            viewModel.service.friendList(
                JsonObject().apply {
                    // Read each time the request runs, not when FriendListApi is built, so a
                    // changed pileCode is used on the next call.
                    addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
                }.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse { viewModel.getFriendList().postValue(it.data) }
    }
}
