/*
 * Wires the message list call into a ViewModelDsl using request and response handlers from
 * MsgViewModel. Only warnType reaches the response side; page, pileCode and createdWhen go to the
 * request alone.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.net.model.ViewModelDsl

internal class MsgListApiDsl(
    private val page: String,
    private val warnType: String,
    private val pileCode: String,
    private val createdWhen: String,
    private val model: MsgViewModel
) : Function1<ViewModelDsl<MsgBean>, Unit> {

            override fun invoke(apiDSL: ViewModelDsl<MsgBean>) {

                apiDSL.onRequest(model.msgListRequest(page, warnType, pileCode, createdWhen))
                apiDSL.onResponse(model.msgListResponse(warnType))
            }
}
