/*
 * Sets up a ViewModelDsl for one page of integral details. The request block calls
 * serviceNew.queryIntegralDetail with a Request holding a JSON filter and a Page built from mPage.
 * The response block posts the returned list into model.getIntegralDetailModel.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.IntegralDetailModel
import com.brimevan.zd.rebuild.net.Page
import com.brimevan.zd.rebuild.net.Request

internal class IntegralDetailDsl(
    private val integralType: String,
    private val model: IntegralViewModel,
    private val mPage: Int
) : ((ViewModelDsl<List<IntegralDetailModel>>) -> Unit) {

    override fun invoke(
        apiDSLNew: ViewModelDsl<List<IntegralDetailModel>>
    ) {
        apiDSLNew.onRequestNew {
            model.serviceNew.queryIntegralDetail(
                Request(
                    JsonObject().apply {
                        addProperty("integralType", integralType)
                        // receivedFlag is always sent as the number 1; only integralType and mPage
                        // differ between instances.
                        addProperty("receivedFlag", 1)
                    },
                    Page(
                        mPage
                    )
                )
            )
        }
        apiDSLNew.onResponseNew {
            model.getIntegralDetailModel.postValue(it.data)
        }
    }
}
