/*
 * Forwards the data of a pending-points query response to the view model's getIntegralModel
 * holder.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.IntegralModel
import com.brimevan.zd.rebuild.net.ResponseNew

/** 查询待领取的积分 响应处理 */
internal class QueryWaitingBeClaimedIntegralHandler(private val model: IntegralViewModel) :
    (ResponseNew<List<IntegralModel>>) -> Unit {
    override fun invoke(it: ResponseNew<List<IntegralModel>>) {
        // Only the data is posted, not the response wrapper.
        model.getIntegralModel.postValue(it.data)
    }
}
