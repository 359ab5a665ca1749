/*
 * Click handler that opens PreferenceSettingActivity from the settings activity and ignores the
 * clicked view.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

class SettingPreferenceClick(private val activity: SettingActivity) : (View?)->Unit {
    override fun invoke(view: View?) {
        activity.startActivity(Intent(activity, PreferenceSettingActivity::class.java))
    }
}
