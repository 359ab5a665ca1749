/*
 * Turns each selected photo into a multipart part under the form field "files" and sends them all
 * in one uploadFile call on the view model's service.
 */
package com.brimevan.zd.viewmodel

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.model.Response
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun DeviceUploadFilesRequest(photos: ArrayList<Photo>,viewModel: DeviceViewModel): Response<Any> {
    val parts: MutableList<MultipartBody.Part> = arrayListOf()
    for (image in photos) {
        val file = File(image.path)
        // The file at the photo's path becomes the part body, and every photo is given the
        // image/png media type.
        val body: RequestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        // Chinese characters are stripped from the uploaded file name
        parts.add(MultipartBody.Part.createFormData("files",file.name.replace("[\u4e00-\u9fa5]".toRegex(), ""), body))
    }
    // An empty photo list still makes the call, with no parts.
    return viewModel.service.uploadFile(parts)
}
