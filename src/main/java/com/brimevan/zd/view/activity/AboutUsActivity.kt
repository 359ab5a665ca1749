/*
 * Shows the about screen and fills the version field with "V", a tab and the app's version name;
 * it registers no click handling.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityAboutUsBinding
import com.brimevan.zd.utils.Utils

/**
 * description：关于我们
 */
class AboutUsActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    override fun getView(): View {
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.tvVersion.text = "V\t${Utils.getVersionName(this)}"
    }

    override fun initEvent() {
    }
}
