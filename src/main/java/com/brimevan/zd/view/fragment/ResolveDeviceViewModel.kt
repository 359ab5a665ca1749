/*
 * Supplier that resolves a DeviceViewModel from Koin's root scope each time it is invoked, passing
 * the stored qualifier and parameters through unchanged.
 */
package com.brimevan.zd.view.fragment

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ResolveDeviceViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
):Function0<DeviceViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DeviceViewModel {
       // Reaching scopeRegistry.rootScope uses internal Koin API, which is why the opt-in
       // annotation above is required.
       return callbacks.getKoin().scopeRegistry.rootScope.get(DeviceViewModel::class,qualifier,parameters)
    }
}
