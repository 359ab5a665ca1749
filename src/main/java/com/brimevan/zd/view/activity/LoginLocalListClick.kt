/*
 * Click handler that opens the local list screen only once the privacy checkbox is ticked;
 * otherwise it shows a warning toast and goes nowhere.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import com.brimevan.zd.utils.LogUtil

internal class LoginLocalListClick(val activity: LoginActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.run {
            if (!binding.checkBox.isChecked) {
                LogUtil.toastWarning("请先阅读并同意隐私协议")
                return
            }
            startActivity(Intent(this, LocalListActivity::class.java))
        }
    }
}
