/*
 * Click action that asks DeviceFragment to show its more-options dialog.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class MoreClick(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        fragment.showMoreDialog()
    }
}
