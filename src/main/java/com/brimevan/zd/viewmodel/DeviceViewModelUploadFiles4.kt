package com.brimevan.zd.viewmodel

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.net.model.ViewModelDsl

internal class DeviceViewModelUploadFiles4(
    private val photos: ArrayList<Photo>,
    private val viewModel: DeviceViewModel
) : Function1<ViewModelDsl<Any>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        // The photos list is read when the request runs, not when this block is set up.
        apiDSL.onRequest {
            DeviceViewModelUploadFiles41(photos,viewModel)
        }
        apiDSL.onResponse(DeviceViewModelUploadFiles42(viewModel))
    }
}
