/*
 * Handles the login button by checking, in order: the privacy checkbox, a non-empty and valid
 * phone number, then the password or verification code. Which of the last two it checks depends on
 * the visible row. It stops with a warning toast at the first failure. On success it shows a
 * progress dialog and calls the activity model's login.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.ProgressDialogUtil
import kotlin.jvm.internal.Lambda

internal class LoginButtonClick(private val activity: AccountLoginActivity) : Lambda<Unit>(1),
    Function1<View?, Unit> {
    override fun invoke(v: View?) {
        val binding = activity.binding
        val phone = binding.etPhone.text.toString().trim()
        if (!binding.checkBox.isChecked) { LogUtil.toastWarning("请先阅读并同意隐私协议"); return }
        if (phone.isEmpty()) { LogUtil.toastWarning("请先输入手机号"); return }
        if (!Utils.isMobileNo(phone)) { LogUtil.toastWarning("请输入正确的手机号"); binding.etPhone.requestFocus(); return }

        // Password login when the password row is shown, otherwise verification-code login
        if (binding.llPassword.visibility == View.VISIBLE) {
            val password = binding.etPassword.text.toString().trim()
            if (password.isEmpty()) { LogUtil.toastWarning("请先输入密码"); return }
            ProgressDialogUtil.showProgressDialog(activity, "登录中...")
            // The two login calls differ in their arguments: this one sends the password with
            // "SZAPP", while the code branch sends an empty password with "SZAPPCODE" and the
            // code.
            activity.mModel.login(phone, password, "SZAPP", "", "")
        } else {
            val ver = binding.etVerCode.text.toString().trim()
            if (ver.isEmpty()) { LogUtil.toastWarning("请先输入验证码"); return }
            ProgressDialogUtil.showProgressDialog(activity, "登录中...")
            activity.mModel.login(phone, "", "SZAPPCODE", ver, "")
        }
    }
}
