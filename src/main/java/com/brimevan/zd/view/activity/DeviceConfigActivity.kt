/*
 * Shows a settings screen for one of two charging modes, chosen by the "type" extra, with a switch
 * preset from the "OnOff" extra. Saving sends the same type and the switch's current state back as
 * an OK result, then closes the screen. initEvent relies on mType and mOnOff already having been
 * read from the intent in initUI.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.utils.setOnNoMultiClick

class DeviceConfigActivity : BaseActivity() {
    /**
     * Only 0 and 1 set texts; any other value keeps the layout's own texts, but save still returns
     * that value.
     */
    var mType = 0
    private var mOnOff: Boolean = false
    override fun getView(): View {
        binding = com.brimevan.zd.databinding.ActivityDeviceConfigBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun initUI() {
        mType = intent.getIntExtra("type", 0)
        mOnOff = intent.getBooleanExtra("OnOff", false)
    }

    /**
     * Assigned in getView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: com.brimevan.zd.databinding.ActivityDeviceConfigBinding

    override fun initEvent() {
        when (mType) {
            0 -> {
                binding.tvTitle.setText("蓝牙无卡")
                binding.tvTipTitle.setText("蓝牙无卡")
                binding.tvTipContent.setText("蓝牙连接成功，插拔枪启停充电")
                binding.tvTip.setText("注意：1.此模式在开启预约充电或即插即充时不生效\n" +
                        "2.蓝牙无卡需要桩体与APP蓝牙连接成功（近场通讯）\n" +
                        "3.无感启动失败，可尝试退出APP，重新进入\n" +
                        "4.联网模式无感启动失败可尝试切换蓝牙模式")
            }
            1 -> {
                binding.tvTitle.setText("即插即充")
                binding.tvTipTitle.setText("即插即充")
                binding.tvTipContent.setText("插枪充电")
                binding.tvTip.setText("注意：此模式在开启预约充电或蓝牙无卡时不生效")
            }
        }
        binding.swConfig.setChecked(mOnOff)
        // The type is echoed back so the caller knows which mode the switch state belongs to;
        // setResult must come before onBackPressed finishes the activity.
        binding.tvSaveSetting.setOnNoMultiClick{
            val intent = Intent()
            intent.putExtra("type", mType)
            intent.putExtra("OnOff", binding.swConfig.isChecked())
            setResult(RESULT_OK, intent)
            onBackPressed()
        }

    }
}
