/*
 * Sets up a ViewModelDsl<Boolean> that marks messages read by corpNo and pileCode via
 * readByQueryRequest, with ReadByQueryResponseHandler publishing the outcome to
 * readByQueryComplet.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class ReadByQueryApiDsl(
    private val corpNo: String,
    private val pileCode: String,
    private val model: MsgViewModel
) : Function1<ViewModelDsl<Boolean>, Unit> {
        override fun invoke(apiDSL: ViewModelDsl<Boolean>) {
            apiDSL.onRequest { readByQueryRequest(corpNo, pileCode, model) }
            apiDSL.onResponse(ReadByQueryResponseHandler(model))
        }
}
