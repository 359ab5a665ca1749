/*
 * Forwards a view click to the update activity so it reruns checkVersion.
 */
package com.brimevan.zd.view.activity

import android.view.View

class CheckVersionClickListener(private val activity: UpdateActivity) : Function1<View?, Unit> {

    override fun invoke(p1: View?) {
        activity.checkVersion()
    }
}
