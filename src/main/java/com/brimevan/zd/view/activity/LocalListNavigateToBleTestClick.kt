/*
 * Click handler, usable as a Kotlin function value, that opens BleTestActivity from the local list
 * screen.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

internal class LocalListNavigateToBleTestClick(
    private val activity: LocalListActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.startActivity(Intent(activity, BleTestActivity::class.java))
    }
}
