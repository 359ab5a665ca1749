/*
 * Supplies a new, empty MutableLiveData for the integral list each time it is invoked, so separate
 * calls never share one holder.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brimevan.zd.rebuild.model.IntegralModel

/**
 *   @describe 积分列表 LiveData 的初始化
 */
internal object IntegralModelFactory : (() -> MutableLiveData<List<IntegralModel>>) {
    override fun invoke() = MutableLiveData<List<IntegralModel>>()
}
