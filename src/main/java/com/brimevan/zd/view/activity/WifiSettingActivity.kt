/*
 * Shows whether Wi-Fi is on by setting the switch once in initUI; nothing here listens for later
 * changes or toggles Wi-Fi.
 */
package com.brimevan.zd.view.activity

import android.content.Context
import android.net.wifi.WifiManager
import android.view.View

import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityWifiSettingBinding

class WifiSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityWifiSettingBinding
    private val mWifiManager: WifiManager by lazy {
        // Uses the application context so the service does not hold the activity.
        applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun getView(): View {
        binding = ActivityWifiSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
    }

    override fun initUI() {
        binding.swWifi.isChecked = mWifiManager.isWifiEnabled
    }

}
