package com.brimevan.zd.view.fragment

import android.content.ComponentCallbacks

import com.brimevan.zd.viewmodel.DeviceViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 直接从 Koin root scope 获取 DeviceViewModel（同 PersonViewModelProvider）。
 */
internal class DeviceViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * Same lookup as PersonViewModelProvider but for DeviceViewModel; the result is typed Any, so
     * callers cast it.
     */
    override fun invoke(): Any =
        callbacks.getKoin()._scopeRegistry.rootScope
            .get(DeviceViewModel::class, qualifier, parameters)
}
