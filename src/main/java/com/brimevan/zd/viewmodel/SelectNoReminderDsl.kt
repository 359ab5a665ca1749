/*
 * Configures a ViewModelDsl for the no-reminder call: the request sends it through serviceNew, and
 * the response posts its data to the view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class SelectNoReminderDsl(private val viewModel: NewDeviceViewModel) : (ViewModelDsl<Any>) ->
Unit {
    override fun invoke(apiDsl: ViewModelDsl<Any>) {
        apiDsl.onRequestNew(SelectNoReminderRequest(viewModel))
        apiDsl.onResponseNew(SelectNoReminderResponse(viewModel))
    }
}
