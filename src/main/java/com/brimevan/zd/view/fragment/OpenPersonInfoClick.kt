/*
 * Click handler that opens PersonInfoActivity with the fragment's mPersonInfo as the personInfo
 * extra. If that value is null, it shows a warning toast instead.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.PersonInfoActivity

/**
 * 「我的信息」跳转 lambda（PersonWhiteFragment）。
 */
internal class OpenPersonInfoClick(private val fragment: PersonWhiteFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // No activity starts without user info, so the next screen never gets a null personInfo
        // extra.
        if (fragment.mPersonInfo == null) {
            LogUtil.toastWarning("用户信息获取失败！")
            return
        }
        val intent = Intent(fragment.context, PersonInfoActivity::class.java)
        intent.putExtra("personInfo", fragment.mPersonInfo)
        fragment.startActivity(intent)
    }
}
