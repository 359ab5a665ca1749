/*
 * A suspending request that calls serviceNew.selectNoReminder.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class SelectNoReminderRequest(private val viewModel: NewDeviceViewModel) : suspend () -> ResponseNew<Any> {
    override suspend fun invoke(): ResponseNew<Any> {
        // Request is built with no arguments, so no body fields are supplied.
        return viewModel.serviceNew.selectNoReminder(Request())
    }
}
