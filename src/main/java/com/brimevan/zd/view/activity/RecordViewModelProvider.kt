/*
 * A Function0 that resolves RecordViewModel from the Koin container reachable through the given
 * component, passing along the qualifier and parameter supplier.
 */
package com.brimevan.zd.view.activity

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.RecordViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RecordViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RecordViewModel> {
    /**
     * Resolution happens each time this is invoked, not when the provider is constructed.
     */
    override fun invoke(): RecordViewModel {
        return callbacks.getKoin().get(
            RecordViewModel::class,
            qualifier,
            parameters
        )
    }
}
