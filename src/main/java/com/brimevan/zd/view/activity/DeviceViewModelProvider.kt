/*
 * Supplies a DeviceViewModel by asking Koin, reached through the given ComponentCallbacks, for
 * that type with the stored qualifier and parameter factory, repeating the lookup on each invoke.
 */
package com.brimevan.zd.view.activity

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeviceViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DeviceViewModel {
    // <editor-fold defaultstate="collapsed" desc="Anonymous class">
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DeviceViewModel =
        callbacks.getKoin().scopeRegistry.rootScope.get(DeviceViewModel::class, qualifier, parameters)
    // </editor-fold>
}
