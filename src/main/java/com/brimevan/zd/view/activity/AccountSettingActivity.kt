/*
 * Renders the account settings screen and opens the change screens. initUI reads the stored phone
 * number and WeChat-binding flag from MMKV and shows them. initEvent wires the password and phone
 * rows to PasswordChangeActivity and PhoneChangeActivity. Because binding is lateinit, getView
 * must run before either method touches it.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityAccountSettingBinding
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.utils.Utils

class AccountSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountSettingBinding

    override fun getView(): View {
        binding = ActivityAccountSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        with(binding) {
            tvPasswordLogin.setOnNoMultiClick {
                onMultiClick { startActivity(Intent(this@AccountSettingActivity,PasswordChangeActivity::class.java)) }
            }
            tvPhoneNo.setOnNoMultiClick {
                onMultiClick { startActivity(Intent(this@AccountSettingActivity,PhoneChangeActivity::class.java)) }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initUI() {
        val phone = MMKVUtil.decodeString("account")
        binding.tvPhone.text = "${Utils.hidePhoneNumber(phone)}(已验证)"
        // A missing BIND_WECHAT key reads as false, so the row then shows the unbound text and
        // color.
        val isBind = MMKVUtil.decodeBoolean("BIND_WECHAT",false)
        with(binding.tvBind) {
            setTextColor(resources.getColor(if (isBind) R.color._0BBAB4 else R.color.textColor61))
            text = if (isBind) "已绑定" else "未绑定"
        }
    }
}
