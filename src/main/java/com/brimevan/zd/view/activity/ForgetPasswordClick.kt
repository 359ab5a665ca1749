/*
 * Click handler for the login screen that opens ForgetPasswordActivity from the given
 * AccountLoginActivity, ignoring the clicked view.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda

internal class ForgetPasswordClick(private val activity: AccountLoginActivity):Lambda<Unit>(1),Function1<View?, Unit>{
    override fun invoke(v: View?) {
        activity.startActivity(Intent(activity,ForgetPasswordActivity::class.java))
    }
}
