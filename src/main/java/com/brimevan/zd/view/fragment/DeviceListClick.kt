/*
 * Opens DeviceListActivity for a result, launched from the hosting MainActivity.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.brimevan.zd.view.activity.DeviceListActivity
import com.brimevan.zd.view.activity.MainActivity

class DeviceListClick(private val fragment: DeviceFragment) : (View?) -> Unit {
    /**
     * Request code 125 goes to MainActivity's startActivityForResult. The result therefore arrives
     * in MainActivity under that code, not in this fragment.
     */
    override fun invoke(p1: View?) {
        (fragment.activity as MainActivity).startActivityForResult(
            Intent(
                fragment.context,
                DeviceListActivity::class.java
            ), 125
        )
    }
}
