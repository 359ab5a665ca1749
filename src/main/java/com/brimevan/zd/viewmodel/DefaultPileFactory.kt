/*
 * Creates a new, empty MutableLiveData for a PrivatePileBean.ContentBean each time it is invoked.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brimevan.zd.model.PrivatePileBean

internal object DefaultPileFactory : Function0<MutableLiveData<PrivatePileBean.ContentBean>> {

    override fun invoke(): MutableLiveData<PrivatePileBean.ContentBean> = MutableLiveData()
}
