/*
 * Looks up EleSettingViewModel on every call through the Koin instance reached from the given
 * ComponentCallbacks. The stored qualifier and the optional parameters function are passed on
 * unchanged. The resolver keeps no result of its own, so each call repeats the lookup.
 */
package com.brimevan.zd.view.activity

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.EleSettingViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [EleSettingViewModel] from Koin's root scope.
 */
class EleSettingViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> EleSettingViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): EleSettingViewModel {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            EleSettingViewModel::class,
            qualifier, function
        )
    }
}
