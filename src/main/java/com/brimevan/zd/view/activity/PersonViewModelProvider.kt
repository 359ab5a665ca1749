/*
 * Supplier that resolves PersonViewModel from the Koin container reachable through the given
 * ComponentCallbacks, passing the optional qualifier and parameter factory; each invoke performs a
 * new lookup.
 */
package com.brimevan.zd.view.activity

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.PersonViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PersonViewModelProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PersonViewModel {

    override fun invoke(): PersonViewModel {
        return thisInject.getKoin().get<PersonViewModel>(qualifier, parameters)
    }
}
