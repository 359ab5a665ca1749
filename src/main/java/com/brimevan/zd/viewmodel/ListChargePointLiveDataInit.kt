/*
 * Returns a new MutableLiveData of DeviceListModel lists per call, starting with no value set.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brimevan.zd.rebuild.model.DeviceListModel

object ListChargePointLiveDataInit :
    () -> MutableLiveData<List<DeviceListModel>> {

    override fun invoke(): MutableLiveData<List<DeviceListModel>> {
        return MutableLiveData()
    }

}
