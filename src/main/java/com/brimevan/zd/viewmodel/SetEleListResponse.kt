/*
 * Posts the returned list to eleItemDataSet, then calls booleanHadIntegralShare with "06" whether
 * or not the save succeeded.
 */
package com.brimevan.zd.viewmodel

/**
 * 设置电价集合相关
 */
class SetEleListResponse(private val viewModel: EleSettingViewModel):(com.brimevan.zd.model.Response<List<com.brimevan.zd.model.EleItemDataNet>>)->Unit{
    override fun invoke(response: com.brimevan.zd.model.Response<List<com.brimevan.zd.model.EleItemDataNet>>) {
        viewModel.eleItemDataSet.postValue(response.data)

        viewModel.booleanHadIntegralShare("06")
    }
}
