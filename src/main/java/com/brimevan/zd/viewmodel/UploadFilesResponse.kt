/*
 * Response step that posts the response's data field unchanged to the view model's uploadFiles
 * live data.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

class UploadFilesResponse(private val viewModel: NewDeviceViewModel) : (ResponseNew<Any>) -> Unit {

    override fun invoke(it: ResponseNew<Any>) {
        viewModel.uploadFiles.postValue(it.data)
    }
}
