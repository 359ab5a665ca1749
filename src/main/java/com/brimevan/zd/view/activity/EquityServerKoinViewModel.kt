/*
 * Supplies an EquityServerViewModel on demand by resolving it from the Koin container reached
 * through the given ComponentCallbacks.
 */
package com.brimevan.zd.view.activity

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.EquityServerViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EquityServerKoinViewModel(
    private val thisRef: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<EquityServerViewModel> {
    /**
     * Each call does a fresh container lookup, passing the qualifier and optional parameter
     * supplier through unchanged.
     */
    override fun invoke(): EquityServerViewModel =
        thisRef.getKoin().get(
            EquityServerViewModel::class,
            qualifier,
            parameters
        )
}
