/*
 * Click handler that opens the install order screen from the fragment's context, passing no extras
 * and asking for no result.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.brimevan.zd.view.activity.InstallOrderActivity

class InstallOrderClick(private val fragment: DeviceListFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.startActivity(Intent(fragment.context, InstallOrderActivity::class.java))
    }
}
