package com.brimevan.zd.view.activity

import android.view.View

import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityHelpeBinding

class HelpeActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpeBinding
    override fun initUI() {

    }

    override fun initEvent() {

    }

    override fun getView(): View {
        binding = ActivityHelpeBinding.inflate(layoutInflater)
        return binding.root
    }
}
