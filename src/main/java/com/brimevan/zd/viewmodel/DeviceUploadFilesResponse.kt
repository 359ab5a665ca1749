/*
 * Takes the upload reply and posts its data field to the view model's uploadFiles.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

internal class DeviceUploadFilesResponse(private val viewModel: DeviceViewModel) :
    Function1<Response<Any>, Unit> {
    override fun invoke(it: Response<Any>) {
        viewModel.uploadFiles.postValue(it.data)
    }
}
