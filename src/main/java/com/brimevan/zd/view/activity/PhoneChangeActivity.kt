/*
 * Screen that shows the stored account phone number in masked form, with a commit button guarded
 * against repeated taps. The view binding is created in getView, and both initUI and initEvent
 * read it.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityPhoneChangeBinding
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick

class PhoneChangeActivity : BaseActivity() {
    /**
     * Being lateinit, any access before getView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPhoneChangeBinding

    override fun getView(): View {
        binding = ActivityPhoneChangeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The number comes from the MMKV entry under the "account" key.
        binding.tvPhone.text = Utils.hidePhoneNumber(MMKVUtil.decodeString("account"))
    }

    override fun initEvent() {
        binding.tvCommit.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@PhoneChangeActivity, PhoneChangeActivity::class.java))
            }
        }
    }
}
