/*
 * Click action that opens AddFriendActivity from the owning IntegralCenterActivity and ignores the
 * clicked View.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

internal class OpenAddFriendClick(
    private val activity: IntegralCenterActivity
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        activity.startActivity(Intent(activity, AddFriendActivity::class.java))
    }
}
