/*
 * Routes the success flag of an add or update result. A null id posts to addSuccess and triggers
 * the first-success-sharing check; otherwise the flag goes to editSuccess.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.rebuild.net.ResponseNew

class AddOrUpdateKithAndKinResponse(
    private val id: Int?,
    private val viewModel: FriendViewModel
) : (ResponseNew<Any>) -> Unit {

    override fun invoke(it: ResponseNew<Any>) {
        if (id == null){
            viewModel.addSuccess.postValue(it.success)
            viewModel.ifFirst(IfFirstEnum.firstSuccessSharingWithFriends.id)
        }else {
            viewModel.editSuccess.postValue(it.success)
        }
    }
}
