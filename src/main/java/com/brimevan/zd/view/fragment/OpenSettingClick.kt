/*
 * Click handler that opens SettingActivity and passes the fragment's mPersonInfo and versionNo as
 * the personInfo and versionNO extras.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.brimevan.zd.view.activity.SettingActivity

/**
 * 「设置」跳转 lambda（PersonWhiteFragment），携带用户信息与版本号。
 */
internal class OpenSettingClick(private val fragment: PersonWhiteFragment) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        val intent = Intent(fragment.context, SettingActivity::class.java)
        // Unlike OpenPersonInfoClick, this does not check mPersonInfo for null first.
        intent.putExtra("personInfo", fragment.mPersonInfo)
        intent.putExtra("versionNO", fragment.versionNo)
        fragment.startActivity(intent)
    }
}
