/*
 * Click handler that opens LocalListActivity from the login screen only when the privacy-agreement
 * checkbox is ticked; otherwise it shows a warning toast and returns.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import com.brimevan.zd.utils.LogUtil
import kotlin.jvm.internal.Lambda

internal class LocalListClick(private val activity: AccountLoginActivity):Lambda<Unit>(1),Function1<View?, Unit>{
    override fun invoke(v: View?) {
        val binding = activity.binding
        if (!binding.checkBox.isChecked) { LogUtil.toastWarning("请先阅读并同意隐私协议"); return }
        activity.startActivity(Intent(activity,LocalListActivity::class.java))
    }
}
