/*
 * Supplies a DeviceViewModel on demand: each invoke gets the Koin container of the given component
 * callbacks and resolves the view model from its root scope, passing the stored qualifier and
 * parameters through.
 */
package com.brimevan.zd.view.activity

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceParameterModelGetter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.jvm.functions.Function0<Any> {
    /**
     * Reading scopeRegistry is Koin internal API, hence the opt-in; a null qualifier selects the
     * unqualified definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        callbacks.getKoin().let { koin ->
            koin.scopeRegistry.rootScope.get(
                DeviceViewModel::class,
                qualifier,
                parameters
            )
        }
}
