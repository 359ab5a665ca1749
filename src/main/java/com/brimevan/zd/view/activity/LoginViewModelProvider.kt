/*
 * Function that resolves a LoginViewModel from the Koin container reached through the given
 * ComponentCallbacks. It passes along the optional qualifier and parameter factory, and does a
 * fresh lookup on each invoke.
 */
package com.brimevan.zd.view.activity

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.LoginViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginViewModelProvider(private val callbacks: ComponentCallbacks,
                                                         private val qualifier: Qualifier?,
                                                         private val parameters: (() -> ParametersHolder)?):
    Lambda<LoginViewModel>(0), Function0<LoginViewModel> {
    override fun invoke(): LoginViewModel {
        return callbacks.getKoin().get(LoginViewModel::class,qualifier,parameters)
    }
}
