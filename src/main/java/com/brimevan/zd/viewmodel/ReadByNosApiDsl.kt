/*
 * Sets up a ViewModelDsl<Boolean> that marks messages read by warning number: the request lambda
 * runs readByNosRequest with warnNos, and ReadByNosResponseHandler posts the result.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class ReadByNosApiDsl(
    private val warnNos: MutableList<String>,
    private val model: MsgViewModel
) : Function1<ViewModelDsl<Boolean>, Unit> {
            override fun invoke(apiDSL: ViewModelDsl<Boolean>) {
                apiDSL.onRequest { readByNosRequest(warnNos, model) }
                apiDSL.onResponse(ReadByNosResponseHandler(model))
            }
        }
