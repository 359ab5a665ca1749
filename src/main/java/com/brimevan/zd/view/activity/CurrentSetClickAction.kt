/*
 * Click handler that opens the portable or the standard current-setting screen, chosen by pile
 * type, and passes the local flag, the portable flag, the converter state and the maximum current.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

class CurrentSetClickAction(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // A null functionBean or any type other than "PORTABLE" opens CurrentSetActivity.
        val intent = Intent(
            activity,
            if (activity.functionBean?.chargingPileType == "PORTABLE") CurrentSetPortableActivity::class.java else CurrentSetActivity::class.java
        )
        intent.putExtra("fromLocal", true)
        intent.putExtra(
            "mIsPortable",
            activity.functionBean?.chargingPileType == "PORTABLE"
        )
        // The flag is true only for converterStatus 1, so a null mPileDataBean gives false.
        intent.putExtra(
            "converterStatus",
            activity.mPileDataBean?.converterStatus == 1
        )
        intent.putExtra("maxCurrent", activity.mMaxCurrent)
        activity.startActivityForResult(intent, 131)
    }
}
