/*
 * Adds three parts to a ViewModelDsl: a transfer-result request, a success handler and an error
 * handler, each built from the same LoginViewModel.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.TransferResultModel

/**
 * 描述 服务器传过来的交接结果
 */
class TransferResultDsl(viewModel: LoginViewModel) :
    Function1<ViewModelDsl<TransferResultModel>, Unit> {
    private val viewModel = viewModel
    override fun invoke(p1: ViewModelDsl<TransferResultModel>) {
        // The request is passed as a reference to its invoke method, while both handlers are
        // passed as objects.
        p1.onRequestNew(TransferResultRequest(viewModel)::invoke)
        p1.onResponseNew(TransferResultSuccessHandler(viewModel))
        //网络请求错误
        p1.onError(TransferResultErrorHandler(viewModel))
    }
}
