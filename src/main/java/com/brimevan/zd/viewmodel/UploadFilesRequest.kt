/*
 * Suspending request step that turns each photo's path into a multipart part named files and
 * uploads them all, with accessType set to app, in one uploadShareImageList call.
 */
package com.brimevan.zd.viewmodel

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.rebuild.net.ResponseNew
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.ArrayList

class UploadFilesRequest(
    private val photos: ArrayList<Photo>,
    private val viewModel: NewDeviceViewModel,
) : suspend () -> ResponseNew<Any> {

    override suspend operator fun invoke(): ResponseNew<Any> {
        val files = mutableListOf<MultipartBody.Part>()
        photos.forEach { item ->
            val path = item.path
            val file = File(path)
            // Every part is labelled image/png whatever the file's real format.
            val body = file.asRequestBody("image/png".toMediaTypeOrNull())
            val originalFilename = file.name
            // Strip CJK characters from the uploaded file name
            val filename = originalFilename.replace("[\u4e00-\u9fa5]".toRegex(), "")
            files.add(MultipartBody.Part.createFormData("files", filename, body))
        }
        // An empty photo list still makes the call, with no file parts.
        val map = mapOf("accessType" to "app")
        return viewModel.serviceNew.uploadShareImageList(map, files)
    }
}
