/*
 * Posts the data of a kith-and-kin share reply, unchanged and unfiltered, into the view model's
 * listKithAndKinShare LiveData.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.FriendListModel
import com.brimevan.zd.rebuild.net.ResponseNew

class ListKithAndKinShareResponse(private val viewModel: FriendViewModel) :
    (ResponseNew<List<FriendListModel>>) -> Unit {
    override fun invoke(it: ResponseNew<List<FriendListModel>>) {
        viewModel.listKithAndKinShare.postValue(it.data)
    }

}
