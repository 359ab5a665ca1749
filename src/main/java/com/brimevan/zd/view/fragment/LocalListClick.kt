/*
 * Click handler for the local list entry. It opens the list directly once Bluetooth use has been
 * allowed, and otherwise shows tip dialog 7, whose confirm saves that consent and opens the list.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.LocalListActivity
import com.brimevan.zd.view.widget.TipDialog

class LocalListClick(private val fragment: DeviceListFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // The flag defaults to false, so the first tap always shows the dialog.
        if (MMKVUtil.decodeBoolean("is_allow_ble", false)) {
            fragment.startActivity(Intent(fragment.context, LocalListActivity::class.java))
        } else {
            TipDialog.showDialog(
                fragment.activity as AppCompatActivity, 7,
                AllowBleSureListener(fragment)
            )
        }
    }
}
