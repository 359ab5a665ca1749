/*
 * Click action that opens CardCenterActivity from the owning IntegralCenterActivity and ignores
 * the clicked View.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

internal class OpenCardCenterClick(
    private val activity: IntegralCenterActivity
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        activity.startActivity(Intent(activity, CardCenterActivity::class.java))
    }
}
