/*
 * Posts the deletion result's success flag to delSuccess, with no further branching.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

class DeleteKithAndKinResponse(private val viewModel: FriendViewModel) : (ResponseNew<Any>) -> Unit {

    override fun invoke(it: ResponseNew<Any>) {
        viewModel.delSuccess.postValue(it.success)
    }
}
