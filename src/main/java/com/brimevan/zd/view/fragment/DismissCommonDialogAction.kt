/*
 * Click handler that dismisses the fragment's common dialog, doing nothing when it is null.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class DismissCommonDialogAction(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.commonDialog?.dismiss()
    }
}
