package com.brimevan.zd.view.fragment

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 直接从 Koin root scope 获取 DeviceViewModel（同 PersonViewModelProvider）。
 *
 * Resolves DeviceViewModel from Koin on every call, passing a null qualifier or parameters through
 * unchanged.
 */
class DeviceViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> DeviceViewModel {
    override fun invoke(): DeviceViewModel {
        return callbacks.getKoin().get<DeviceViewModel>(
            qualifier,
            parameters)
    }
}
