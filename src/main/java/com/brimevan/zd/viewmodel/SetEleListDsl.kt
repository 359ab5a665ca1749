/*
 * Wires the list save into the DSL with onRequest and onResponse, pairing a Response-typed request
 * with its handler. Both share the same view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

/**
 * 设置电价集合 ApiDSL
 */
class SetEleListDsl(
    private val eleList: List<com.brimevan.zd.model.EleItemDataNet>, private val viewModel: EleSettingViewModel
):(ViewModelDsl<List<com.brimevan.zd.model.EleItemDataNet>>)->Unit {
    override fun invoke(apiDSL: ViewModelDsl<List<com.brimevan.zd.model.EleItemDataNet>>) {
        apiDSL.run {
            onRequest(SetEleListRequest(eleList,viewModel))

            onResponse(SetEleListResponse(viewModel))
        }
    }
}
