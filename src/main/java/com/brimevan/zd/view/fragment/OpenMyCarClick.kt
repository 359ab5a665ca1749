/*
 * Click handler that opens MyCarActivity from the fragment it was built with, with no extras.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.brimevan.zd.view.activity.MyCarActivity

/**
 * 「我的车辆」跳转 lambda（PersonWhiteFragment）。
 */
internal class OpenMyCarClick(private val fragment: PersonWhiteFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // The fragment's context builds the Intent, and the clicked view is ignored.
        fragment.startActivity(Intent(fragment.context, MyCarActivity::class.java))
    }
}
