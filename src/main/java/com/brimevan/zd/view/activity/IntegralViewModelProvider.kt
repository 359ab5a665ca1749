/*
 * Looks up an IntegralViewModel in the Koin container of the given Android component, using an
 * optional qualifier and parameter supplier. As a Function0, it can be passed wherever a
 * no-argument factory is expected.
 */
package com.brimevan.zd.view.activity

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.IntegralViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * ViewModel injector by Koin
 */
class IntegralViewModelProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<IntegralViewModel> {
    override fun invoke(): IntegralViewModel {
        // Each invoke does a fresh container lookup, so whether the same instance returns depends
        // on the Koin definition.
        return thisInject.getKoin().get(
            IntegralViewModel::class,
            qualifier,
            parameters
        )
    }
}
