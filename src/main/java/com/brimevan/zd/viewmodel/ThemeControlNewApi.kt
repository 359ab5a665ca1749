/*
 * Wires the theme switch update into the DSL's new-style hooks, pairing ThemeControlNewRequest
 * with ThemeControlNewResponse for the given paramValue.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class ThemeControlNewApi(private val paramValue: Int, private val viewModel: DeviceViewModel) : (ViewModelDsl<Boolean>) -> Unit {
    override fun invoke(apiDSLNew: ViewModelDsl<Boolean>) {
        apiDSLNew.onRequestNew(ThemeControlNewRequest(paramValue, viewModel))
        apiDSLNew.onResponseNew(ThemeControlNewResponse(viewModel))
    }
}
