/*
 * Supplier of DeviceViewModel: each invoke resolves the view model from the Koin container reached
 * through the given ComponentCallbacks, passing on the stored qualifier and parameter supplier,
 * either of which may be null.
 */
package com.brimevan.zd.view.activity

import android.content.ComponentCallbacks

import com.brimevan.zd.viewmodel.DeviceViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingDeviceViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
)
    : ()->DeviceViewModel {
    override fun invoke(): DeviceViewModel {
        return callbacks.getKoin().get(DeviceViewModel::class, qualifier, parameters)
    }

}
