/*
 * Inflates its view binding as the screen content and sets up no events or views, so the screen
 * only shows the static activity_int_sub layout.
 */
package com.brimevan.zd.view.activity

import android.view.View

import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityIntSubBinding

class IntSubActivity : BaseActivity() {
    private lateinit var binding: ActivityIntSubBinding
    override fun getView(): View {
        binding = ActivityIntSubBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {

    }

    override fun initUI() {

    }
}
