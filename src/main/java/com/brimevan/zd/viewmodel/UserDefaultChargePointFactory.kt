package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brimevan.zd.rebuild.model.PileDetailModel

/**
 * Returns a new empty MutableLiveData of PileDetailModel on each call, so instances are never
 * shared.
 */
object UserDefaultChargePointFactory : () -> MutableLiveData<PileDetailModel> {
    override fun invoke(): MutableLiveData<PileDetailModel> {
        return MutableLiveData()
    }

}
