/*
 * Click handler that opens ProtocolActivity from the settings activity and ignores the clicked
 * view.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

class SettingProtocolClick(private val activity: SettingActivity) : (View?)->Unit {
    override fun invoke(view: View?) {
        activity.startActivity(Intent(activity, ProtocolActivity::class.java))
    }
}
