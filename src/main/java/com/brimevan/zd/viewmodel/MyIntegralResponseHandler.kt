/*
 * Takes a ResponseNew<String> and posts its data into model.myIntegral, keeping no state beyond
 * the model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

internal class MyIntegralResponseHandler(
    private val model: IntegralViewModel
) : ((ResponseNew<String>) -> Unit) {
    override fun invoke(response: ResponseNew<String>) {
        model.myIntegral.postValue(response.data)
    }
}
