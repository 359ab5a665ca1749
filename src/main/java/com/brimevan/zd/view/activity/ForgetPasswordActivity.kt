/*
 * Runs a three-step password reset: a phone number, then a verification code, then a new password.
 * mStep holds the current step and setVisible shows only the panel for that step. Step 0 asks
 * LoginViewModel for a code, and the step moves on only when getCodeSuccess reports true. Step 1
 * moves on locally, and step 2 sends the code, password and number together. An emission on
 * changeSuccess shows a toast and closes the screen.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityForgetPasswordBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.LoginViewModel
import org.koin.android.ext.android.inject

class ForgetPasswordActivity : BaseActivity() {
    // 0: phone number, 1: verification code, 2: new password
    private var mStep = 0
    private lateinit var binding: ActivityForgetPasswordBinding
    private val mModel: LoginViewModel by inject()

    /**
     * Only an 11-character number is accepted; the progress dialog stays up until the
     * getCodeSuccess observer dismisses it.
     */
    private fun goNext(mobile: String) {
        if (mobile.isNotEmpty() && mobile.length == 11) {
            binding.tvCommit.text = "下一步"
            ProgressDialogUtil.showProgressDialog(this)
            mModel.getCode(mobile, "reset_password")
        } else LogUtil.toastWarning("请输入正确的手机号")
    }

    private fun setVisible() {
        binding.clPhone.visibility = if (mStep == 0) View.VISIBLE else View.GONE
        binding.clCode.visibility = if (mStep == 1) View.VISIBLE else View.GONE
        binding.clPassword.visibility = if (mStep == 2) View.VISIBLE else View.GONE
    }

    override fun getView(): View {
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.etPhone.setText(MMKVUtil.decodeString("account"))
        binding.etPhone.requestFocus()
        // The stored flag sets the code length limit: 6 characters when it is true, otherwise 4.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            binding.etCode.setMaxLength(6)
        } else {
            binding.etCode.setMaxLength(4)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The dialog is dismissed on either result, but the step goes from 0 to 1 only on true, so
        // a failed request leaves the phone panel showing.
        mModel.getCodeSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            if (it) {
                mStep++
                setVisible()
            }
        }
        // The emitted value is ignored, so any emission counts as success.
        mModel.changeSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("修改密码成功！")
            onBackPressed()
        }
    }

    override fun initEvent() {
        binding.tvCommit.setOnNoMultiClick {
            onMultiClick {
                // All three fields are read again on every click, so step 2 sends whatever the
                // number and code fields hold at that moment.
                val mobile = binding.etPhone.text.toString().trim()
                val code = binding.etCode.text.toString().trim()
                val password = binding.etPassword.text.toString().trim()
                when (mStep) {
                    0 -> goNext(mobile)

                    1 -> {
                        // The code is not checked with the server here; it reaches the server only
                        // with the new password at step 2.
                        if (code.isNotEmpty() && code.length >= 4) {
                            mStep++
                            setVisible()
                        } else LogUtil.toastWarning("请输入验证码")
                    }

                    2 -> {
                        // The password must pass both Utils.contains on its length and
                        // Utils.validatePassword.
                        if (password.isNotEmpty() && Utils.contains(password.length) && Utils.validatePassword(
                                password
                            )
                        ) {
                            ProgressDialogUtil.showProgressDialog(this@ForgetPasswordActivity)
                            mModel.changePassword(code, password, mobile)
                        } else {
                            LogUtil.toastWarning("请按密码规则设置密码")
                        }
                    }
                }
            }
        }
    }
}
