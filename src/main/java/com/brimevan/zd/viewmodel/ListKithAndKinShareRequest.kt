/*
 * Suspending request for kith-and-kin share entries: it calls serviceNew.listKithAndKinShare with
 * a JSON filter that holds the stored pileCode under chargePointId, plus fixed paging.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.FriendListModel
import com.brimevan.zd.rebuild.net.Page
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

class ListKithAndKinShareRequest(private val viewModel: FriendViewModel) :
    suspend () -> ResponseNew<List<FriendListModel>> {
    override suspend fun invoke(): ResponseNew<List<FriendListModel>> {
        return viewModel.serviceNew.listKithAndKinShare(
            Request(
                JsonObject().apply {
                    addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
                },
                Page(
                    1,
                    1000
                )
            )
        )
    }
}
