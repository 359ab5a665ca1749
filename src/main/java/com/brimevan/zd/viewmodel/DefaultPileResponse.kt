/*
 * Handles a defaultPile response by posting only its data part to the view model's defaultPile
 * holder; the response's other fields are not read.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.PrivatePileBean
import com.brimevan.zd.model.Response

internal class DefaultPileResponse(private val viewModel: DeviceViewModel) : Function1<Response<PrivatePileBean.ContentBean>, Unit> {
    override fun invoke(it: Response<PrivatePileBean.ContentBean>) {
        viewModel.defaultPile.postValue(it.data)
    }
}
