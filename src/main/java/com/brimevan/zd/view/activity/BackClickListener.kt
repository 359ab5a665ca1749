/*
 * Forwards any click to the detail activity's back-press handling.
 */
package com.brimevan.zd.view.activity

import android.view.View

class BackClickListener(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        activity.onBackPressed()
    }
}
