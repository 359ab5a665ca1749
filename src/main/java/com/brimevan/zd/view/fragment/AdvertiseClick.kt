/*
 * Opens the jump link of the advertisement stored under key "5" when clicked.
 */
package com.brimevan.zd.view.fragment

import android.view.View

import com.brimevan.zd.utils.Utils

object AdvertiseClick : (View?) -> Unit {
    override fun invoke(p1: View?) {
        val adBean = Utils.getAdvertiseList()["5"]
        // If the ad or its URL is missing, toString passes the text "null" on.
        Utils.handleExternalLink(adBean?.jumpUrl.toString())
    }
}
