/*
 * A success handler that posts the no-reminder response's data to the view model's
 * selectNoReminder LiveData.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

class SelectNoReminderResponse(private val viewModel: NewDeviceViewModel) : (ResponseNew<Any>)
-> Unit {
    override fun invoke(it: ResponseNew<Any>) {
        viewModel.selectNoReminder.postValue(it.data)
    }
}
