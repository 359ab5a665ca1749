/*
 * Click handler that opens UpdateActivity with the device name, pile code, new-pile flag, material
 * number and firmware version read from LocalDetailActivity; firmwareVersion is set when a 0001
 * frame is handled.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

class UpdateClickAction(private val activity: LocalDetailActivity): (View?) -> Unit {
    override fun invoke(p1: View?) {
        val intent = Intent(activity, UpdateActivity::class.java)
        intent.putExtra("ble_name", activity.mDeviceName)
        intent.putExtra("pileCode", activity.pileCode)
        intent.putExtra("IS_NEW_PILE", activity.isNewPile)
        intent.putExtra("materialNo", activity.pileBean.materialNo)
        intent.putExtra("firmware_version", activity.firmwareVersion)
        activity.startActivity(intent)
    }

}
