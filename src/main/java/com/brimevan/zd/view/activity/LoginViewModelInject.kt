/*
 * Each call looks up a LoginViewModel in the Koin container reached through the given component
 * callbacks, passing the optional qualifier and parameter supplier straight to that lookup.
 */
package com.brimevan.zd.view.activity

import android.content.ComponentCallbacks
import com.brimevan.zd.viewmodel.LoginViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginViewModelInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?) : Function0<LoginViewModel> {
    override fun invoke(): LoginViewModel = callbacks.getKoin().get(LoginViewModel::class, qualifier, function)
}
