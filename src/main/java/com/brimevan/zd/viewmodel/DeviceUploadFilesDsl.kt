/*
 * Configures a ViewModelDsl for a photo upload. Its request step sends the photos as multipart
 * parts, and its response step posts the reply's data to the view model.
 */
package com.brimevan.zd.viewmodel

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.net.model.ViewModelDsl

internal class DeviceUploadFilesDsl(
    private val photos: ArrayList<Photo>,
    private val viewModel: DeviceViewModel
) : Function1<ViewModelDsl<Any>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            DeviceUploadFilesRequest(photos,viewModel)
        }
        apiDSL.onResponse(DeviceUploadFilesResponse(viewModel))
    }
}
