/*
 * Takes a Response<SumIntegralCount> and posts its data unchanged into model.getSumIntegralCount;
 * the handler holds only the model reference.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response
import com.brimevan.zd.model.SumIntegralCount

internal class SumIntegralCountResponseHandler(
    private val model: IntegralViewModel
) : ((Response<SumIntegralCount>) -> Unit){
    override fun invoke(response: Response<SumIntegralCount>) {
        model.getSumIntegralCount.postValue(response.data)
    }
}
