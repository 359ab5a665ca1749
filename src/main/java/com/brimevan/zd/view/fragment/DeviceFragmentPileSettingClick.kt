/*
 * Opens DeviceSettingActivity for the fragment's current pile. It passes the pile code, plus the
 * permission and pairing flags taken from mChargeDetail, and starts the activity from the host
 * MainActivity with request code 126, so the result returns to that activity.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View
import com.brimevan.zd.view.activity.DeviceSettingActivity
import com.brimevan.zd.view.activity.MainActivity

class DeviceFragmentPileSettingClick(private val fragment: DeviceFragment): (View?)->Unit {
    override fun invoke(p1: View?) {
        val pileParamIntent = Intent(fragment.context, DeviceSettingActivity::class.java)
        pileParamIntent.putExtra("pileCode", fragment.mPileCode)
        // With mChargeDetail null, both this extra and the next one carry null.
        pileParamIntent.putExtra("Permission", fragment.mChargeDetail?.otherPermissions)
        pileParamIntent.putExtra("bluetoothPairFlag", fragment.mChargeDetail?.bluetoothPairFlag)
        (fragment.activity as MainActivity).startActivityForResult(pileParamIntent, 126)
    }
}
