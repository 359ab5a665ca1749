/*
 * Click handler that opens MsgListActivity from the fragment it was built with, with no extras.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.brimevan.zd.view.activity.MsgListActivity

/**
 * 「消息列表」跳转 lambda（PersonWhiteFragment）。
 */
internal class OpenMsgListClick(private val fragment: PersonWhiteFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // The fragment's context builds the Intent, and the clicked view is ignored.
        fragment.startActivity(Intent(fragment.context, MsgListActivity::class.java))
    }
}
