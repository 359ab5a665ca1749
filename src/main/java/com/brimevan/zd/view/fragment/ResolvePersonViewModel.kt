/*
 * Supplier that resolves a PersonViewModel from the Koin container of the given component
 * callbacks on each invoke.
 */
package com.brimevan.zd.view.fragment

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.PersonViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ResolvePersonViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
):Function0<PersonViewModel> {
    override fun invoke(): PersonViewModel {
       // Unlike the device resolver, this calls Koin's public get directly, so it needs no
       // internal-API opt-in.
       return callbacks.getKoin().get(PersonViewModel::class,qualifier,parameters)
    }
}
