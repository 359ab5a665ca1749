/*
 * Hosts a single fragment. initUI parses the "detail" extra with GsonUtils and places
 * NewDeviceParameterFragment in fl_content, reusing the device-list layout.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityDeviceListBinding
import com.brimevan.zd.rebuild.model.PileDetailModel
import com.brimevan.zd.rebuild.view.fragment.NewDeviceParameterFragment

/**
 * 桩信息：shows the pile's parameters (NewDeviceParameterFragment) for the detail model passed as
 * JSON in the "detail" extra.
 */
class PileDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityDeviceListBinding

    override fun getView(): View {
        binding = ActivityDeviceListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        val detail = GsonUtils.fromJson(intent.getStringExtra("detail"), PileDetailModel::class.java)
        // replace, not add, so a recreated activity swaps out the restored fragment instead of
        // stacking a second one; commitAllowingStateLoss lets the commit run even after state has
        // been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, NewDeviceParameterFragment.newInstance(detail))
            .commitAllowingStateLoss()
    }

    override fun initEvent() {
    }
}
