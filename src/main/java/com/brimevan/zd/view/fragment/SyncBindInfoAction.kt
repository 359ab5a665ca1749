/*
 * Click handler that asks the view model to sync charger bind info, then dismisses the common
 * dialog if present.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class SyncBindInfoAction(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.mModel.chargerBindInfoSyncAli()
        fragment.commonDialog?.dismiss()
    }
}
