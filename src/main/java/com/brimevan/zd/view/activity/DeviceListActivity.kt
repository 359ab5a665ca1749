/*
 * Hosts a device list fragment in fl_content and picks one of two fragment classes from a flag
 * stored in MMKV.
 */
package com.brimevan.zd.view.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityDeviceListBinding
import com.brimevan.zd.rebuild.view.fragment.NewDeviceListFragment
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.fragment.DeviceListFragment

class DeviceListActivity: BaseActivity() {
    private lateinit var binding: ActivityDeviceListBinding
    override fun getView(): View {
        binding = ActivityDeviceListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        val bundle = Bundle()
        val fragment: Fragment
        // Only DeviceListFragment gets the auto_open_scanner flag. When transfer_result is true,
        // NewDeviceListFragment is shown without arguments, and this prepared fragment goes
        // unused.
        bundle.putBoolean("auto_open_scanner", intent.getBooleanExtra("auto_open_scanner", false))
        fragment = DeviceListFragment.newInstance()
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the commit run even after state has been saved, but the
        // change can be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content,
            if(MMKVUtil.decodeBoolean("transfer_result",false)) NewDeviceListFragment.newInstance() else fragment
        ).commitAllowingStateLoss()
    }


    override fun initEvent() {
    }
}
