/*
 * Click handler that opens PileDisplayScreenActivity for a result under request code 130. It
 * passes the connected device's address, a fromLocal flag and the isScreen flag from the
 * activity's function data.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda

class LocalDetailPileDisplayClick(private val activity: LocalDetailActivity) : Lambda<Unit>(1),
    (View?) -> Unit {
    override fun invoke(it: View?) {
        activity.startActivityForResult(Intent(activity, PileDisplayScreenActivity::class.java).apply {
            putExtra("bleAddress", activity.mConnectedDevice?.bleAddress)
            putExtra("fromLocal", true)
            putExtra("isScreen", activity.functionBean?.isScreen)
        }, 130)
    }
}
