/*
 * Creates a new, empty MutableLiveData of PromiseInfoBean on every invoke, so it can serve
 * wherever a no-argument factory is expected.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brimevan.zd.model.PromiseInfoBean

object PromiseInfoLiveDataFactory: Function0<MutableLiveData<PromiseInfoBean>> {
    override fun invoke(): MutableLiveData<PromiseInfoBean> {
        return MutableLiveData<PromiseInfoBean>()
    }
}
