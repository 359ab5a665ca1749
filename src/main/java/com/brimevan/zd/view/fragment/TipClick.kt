/*
 * Click handler that hands off to the fragment's showTipDialog.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class TipClick(private val fragment: DeviceListFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.showTipDialog()
    }
}
