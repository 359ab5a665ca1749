/*
 * Factory that returns a new, empty MutableLiveData of Boolean on each call.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData

object SetDefaultChargePointLiveData : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
