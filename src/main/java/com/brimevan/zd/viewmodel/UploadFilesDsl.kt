/*
 * Configures a ViewModelDsl for uploading photos: the request step sends the given photos as
 * multipart parts, and the response step posts the returned data to uploadFiles.
 */
package com.brimevan.zd.viewmodel

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.net.model.ViewModelDsl
import java.util.ArrayList

class UploadFilesDsl(
    private val photos: ArrayList<Photo>,
    private val viewModel: NewDeviceViewModel,
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(dsl: ViewModelDsl<Any>) {
        dsl.onRequestNew(UploadFilesRequest(photos, viewModel))
        dsl.onResponseNew(UploadFilesResponse(viewModel))
    }
}
