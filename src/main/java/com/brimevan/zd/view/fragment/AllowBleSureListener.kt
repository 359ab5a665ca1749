/*
 * Confirm handler for the Bluetooth tip dialog: it saves the user's consent, then opens the local
 * list screen from the host fragment.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent

import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.LocalListActivity
import com.brimevan.zd.view.widget.TipDialog

class AllowBleSureListener(private val fragment: DeviceListFragment) : TipDialog.OnSureClickListener {
    override fun onSureClick() {
        // LocalListClick reads this key, so later taps skip the dialog.
        MMKVUtil.encode("is_allow_ble", true)
        fragment.startActivity(Intent(fragment.context, LocalListActivity::class.java))
    }
}
