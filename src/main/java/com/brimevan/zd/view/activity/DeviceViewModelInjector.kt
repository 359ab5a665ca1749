/*
 * Supplies a DeviceViewModel on demand: each invoke looks one up in the Koin container reached
 * through the given component callbacks, passing along the optional qualifier and parameter
 * definition.
 */
package com.brimevan.zd.view.activity

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<DeviceViewModel> {
    override fun invoke(): DeviceViewModel {
        val componentCallback = callbacks
        // resolved from the root scope
        return componentCallback.getKoin().get(DeviceViewModel::class, qualifier, function)
    }
}
