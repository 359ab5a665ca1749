/*
 * Binds a phone number to the account identified by the openId passed in the launching intent. The
 * get-code and bind buttons each read and trim the input fields, reject empty values with a
 * warning toast, show a progress dialog and call LoginViewModel. The results come back through
 * LiveData observed in initViewModel, and each observer closes the dialog. A sent code starts a
 * 60-second countdown on the get-code button. A successful bind stores the returned phone under
 * the "account" key, returns result code 110 and leaves the screen.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityPhoneBindBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.CountDownTimerUtils
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.LoginViewModel
import org.koin.android.ext.android.inject

class PhoneBindActivity : BaseActivity() {
    lateinit var binding: ActivityPhoneBindBinding
    private val mModel: LoginViewModel by inject()
    /**
     * Empty when the intent carries no openId; it is set in initUI and passed unchanged to
     * bindPhone.
     */
    private var mOpenId: String = ""
    override fun getView(): View {
        binding = ActivityPhoneBindBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.tvGetCode.setOnNoMultiClick {
            onMultiClick {
                val phone = binding.etPhone.text.toString().trim()
                if (phone.isEmpty()) {
                    LogUtil.toastWarning("请先输入手机号")
                    return@onMultiClick
                }
                ProgressDialogUtil.showProgressDialog(this@PhoneBindActivity)
                mModel.getCode(phone)
            }
        }
        binding.tvBind.setOnNoMultiClick {
            onMultiClick {
                val phone = binding.etPhone.text.toString().trim()
                if (phone.isEmpty()) {
                    LogUtil.toastWarning("请先输入手机号")
                    return@onMultiClick
                }
                val verCode = binding.etVerCode.text.toString().trim()
                if (verCode.isEmpty()) {
                    LogUtil.toastWarning("请先输入验证码")
                    return@onMultiClick
                }
                ProgressDialogUtil.showProgressDialog(this@PhoneBindActivity)
                mModel.bindPhone(phone, mOpenId, verCode)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.getCodeSuccess.observe(this, {
            ProgressDialogUtil.dismiss()
            if (it) {
                LogUtil.toastSuccess("验证码发送成功！")
                // Passes 60000 ms in total with a 1000 ms interval, which is 60 ticks, and uses
                // the get-code TextView as the target.
                CountDownTimerUtils(binding.tvGetCode, 60000, 1000).start()
            }
            else
                LogUtil.toastError("验证码发送失败，请稍后重试！")
        })
        mModel.bindSuccess.observe(this, {
            ProgressDialogUtil.dismiss()
            MMKVUtil.encode("account", it.userPhone)
            setResult(110)
            onBackPressed()
        })
    }

    override fun initUI() {
        mOpenId = intent.getStringExtra("openId")?:""
    }
}
