/*
 * Posts the save's success flag to priceRangeSet, then calls ifFirst with the peak-flat-valley
 * setting id whatever the outcome.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.rebuild.net.ResponseNew

class PriceRangeSetResponse(private val viewModel: EleSettingViewModel):(ResponseNew<Any>) -> Unit {
    override fun invoke(response: ResponseNew<Any>) {
        viewModel.priceRangeSet.postValue(response.success)
        //获取积分分享相关
        viewModel.ifFirst(IfFirstEnum.firstSuccessPeakFlatValleySetting.id)
    }
}
