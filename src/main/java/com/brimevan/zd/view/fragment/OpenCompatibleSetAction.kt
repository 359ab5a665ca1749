/*
 * Click handler that dismisses the error dialog and then opens CompatibleSetActivity with the
 * extra fromLocal set to false. The fragment's activity must be a MainActivity, or the cast
 * throws.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View
import com.brimevan.zd.view.activity.CompatibleSetActivity
import com.brimevan.zd.view.activity.MainActivity

class OpenCompatibleSetAction(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.errorDialog?.dismiss()
        val intent = Intent(fragment.activity as MainActivity, CompatibleSetActivity::class.java)
        intent.putExtra("fromLocal", false)
        fragment.startActivity(intent)
    }
}
