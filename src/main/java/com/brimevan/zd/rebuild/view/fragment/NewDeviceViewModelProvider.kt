/*
 * Builds a NewDeviceViewModel from the Koin root scope each time it is called. As a zero-argument
 * function, it can be handed to anything that expects a lazy initializer.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import com.brimevan.zd.viewmodel.NewDeviceViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewDeviceViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<NewDeviceViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NewDeviceViewModel {
        // The lookup goes to the root scope, not to a fragment or activity scope. The qualifier
        // and parameter definition pass through unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(NewDeviceViewModel::class, qualifier, function)
    }
}
