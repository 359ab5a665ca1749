/*
 * Click action that shows a progress dialog on IntegralCenterActivity, then calls signIn on its
 * view model.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.view.widget.ProgressDialogUtil

internal class SignInClick(
    private val activity: IntegralCenterActivity
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        ProgressDialogUtil.showProgressDialog(activity)
        activity.mModel.signIn()
    }
}
