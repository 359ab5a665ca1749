/*
 * Configures a ViewModelDsl to run FriendDelRequest for the given id and flag delSuccess once a
 * response arrives.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class FriendDelApi(private val id: String, private val viewModel: FriendViewModel) :
    (ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest(FriendDelRequest(id, viewModel)::invoke)
        apiDSL.onResponse { viewModel.delSuccess.postValue(true) }
    }
}
