/*
 * Click handler that opens CompatibleSetActivity for a result under request code 134. It passes a
 * fromLocal flag, the connected device's address and the compatibility flag from the activity's
 * function data.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda

class LocalDetailCompatibleClick(private val activity: LocalDetailActivity) : Lambda<Unit>(1),
    (View?) -> Unit {
    override fun invoke(it: View?) {
        val intent = Intent(activity, CompatibleSetActivity::class.java)
        intent.putExtra("fromLocal", true)
        // This is null when no device is connected, because mConnectedDevice is cleared on
        // disconnect or failure.
        intent.putExtra("bleAddress", activity.mConnectedDevice?.bleAddress)
        intent.putExtra(
            "hasNationalStandardCompatibility",
            activity.functionBean?.hasNationalStandardCompatibility
        )
        activity.startActivityForResult(intent, 134)
    }
}
