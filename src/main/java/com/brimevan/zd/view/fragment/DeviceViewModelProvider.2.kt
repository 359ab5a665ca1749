package com.brimevan.zd.view.fragment

import android.content.ComponentCallbacks

import com.brimevan.zd.viewmodel.DeviceViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves DeviceViewModel from Koin's root scope on every call, using the optional qualifier and
 * parameters.
 */
class DeviceViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> DeviceViewModel {
    override fun invoke(): DeviceViewModel =
        callbacks.getKoin()._scopeRegistry.rootScope.get(DeviceViewModel::class, qualifier, function)
}
