/*
 * Shows a help screen whose only wired action is a tap on the model-select view, which opens
 * ProductActivity.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityHelpeBinding
import com.brimevan.zd.utils.setOnNoMultiClick

class HelpeActivity : BaseActivity() {
    /**
     * Assigned in getView, so initEvent works only after getView has run; otherwise lateinit
     * throws.
     */
    private lateinit var binding: ActivityHelpeBinding
    override fun initUI() {

    }

    override fun initEvent() {
        binding.tvModelSelect.setOnNoMultiClick {
            onMultiClick { startActivity(Intent(this@HelpeActivity, ProductActivity::class.java)) }
        }
    }

    override fun getView(): View {
        binding = ActivityHelpeBinding.inflate(layoutInflater)
        return binding.root
    }
}
