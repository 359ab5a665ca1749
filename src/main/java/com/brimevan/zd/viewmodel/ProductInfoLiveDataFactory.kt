/*
 * Each call builds a new, separate FleetingLiveData for lists of ProductInfo.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ProductInfo
import com.brimevan.zd.utils.FleetingLiveData

object ProductInfoLiveDataFactory : () -> FleetingLiveData<List<ProductInfo>> {
    override fun invoke(): FleetingLiveData<List<ProductInfo>> = FleetingLiveData<List<ProductInfo>>()
}
