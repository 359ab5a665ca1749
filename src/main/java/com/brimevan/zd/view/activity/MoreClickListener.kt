/*
 * Opens the detail activity's more-options dialog on any click.
 */
package com.brimevan.zd.view.activity

import android.view.View

class MoreClickListener(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        activity.showMoreDialog()
    }
}
