/*
 * Opens DeviceListActivity through the hosting NewMainActivity with request code 125, so that
 * activity rather than the fragment receives the result, matched by that code.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.view.activity.DeviceListActivity
import kotlin.jvm.internal.Lambda

internal class OpenDeviceListClick(private val fragment: NewDeviceFragment) : Lambda<Unit>(1), (View?) -> Unit {
    override fun invoke(view: View?) {
        (fragment.activity as NewMainActivity)
            .startActivityForResult(
                Intent(fragment.context, DeviceListActivity::class.java),
                125
            )
    }
}
