/*
 * Click handler that opens ProtocolActivity from the fragment it was built with, with no extras.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.brimevan.zd.view.activity.ProtocolActivity

/**
 * 「协议」跳转 lambda（PersonWhiteFragment）。
 */
internal class OpenProtocolClick(private val fragment: PersonWhiteFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // The fragment's context builds the Intent, and the clicked view is ignored.
        fragment.startActivity(Intent(fragment.context, ProtocolActivity::class.java))
    }
}
