package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

internal class EditPileNameResponseHandler(private val model: NewDeviceViewModel) {
  fun invoke(it: ResponseNew<Any>) {
    // Posts true without inspecting the response body or its data.
    model.editPileName.postValue(true)
  }
}
