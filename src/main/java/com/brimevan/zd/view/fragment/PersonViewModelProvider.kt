/*
 * Supplies a PersonViewModel on demand: each invoke asks the Koin container reached through the
 * stored ComponentCallbacks and passes on the qualifier and the parameters factory.
 */
package com.brimevan.zd.view.fragment

import android.content.ComponentCallbacks

import com.brimevan.zd.viewmodel.PersonViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 直接从 Koin root scope 获取 PersonViewModel。
 */
internal class PersonViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * The result is typed Any to fit the () -> Any function type.
     */
    override fun invoke(): Any =
        callbacks.getKoin()
            .get<PersonViewModel>(PersonViewModel::class, qualifier, parameters)
}
