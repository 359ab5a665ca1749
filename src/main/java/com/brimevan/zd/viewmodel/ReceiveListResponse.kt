/*
 * Publishes a fetched receive list to the view model's getReceiveList holder.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.model.Response

/**
 *   @describe 获取领取列表
 */
internal class ReceiveListResponse(
    private val viewModel: IntegralViewModel
) : ((Response<List<ReceiveList>>) -> Unit) {

    override fun invoke(it: Response<List<ReceiveList>>) {
        // Posts the response's data as is, with no status or null check.
        viewModel.getReceiveList.postValue(it.data)
    }
}
