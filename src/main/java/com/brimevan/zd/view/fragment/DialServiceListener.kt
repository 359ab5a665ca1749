/*
 * When the tip dialog is confirmed, opens the phone dialer prefilled with the service number
 * through an ACTION_DIAL intent.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.net.Uri
import com.brimevan.zd.view.widget.TipDialog

class DialServiceListener(private val fragment: DeviceFragment) : TipDialog.OnSureClickListener {
    override fun onSureClick() {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + "400-000-0000")
        intent.data = data
        fragment.startActivity(intent)
    }
}
