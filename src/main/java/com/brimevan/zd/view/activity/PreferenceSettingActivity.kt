/*
 * Lets the user pick one of two mutually exclusive modes with the switches swNet and swBle, and
 * saves the choice as a Boolean under KEY_PREFERENCE: true when swNet is on, false when swBle is
 * on. initUI loads the saved value, defaulting to true, and sets both switches from it. Each
 * listener sets the other switch to the opposite state and writes the new value. Turning either
 * switch on also reports the setting: through NewDeviceViewModel.ifFirst when the stored
 * transfer_result flag is true, otherwise through DeviceViewModel.booleanHadIntegralShare("10").
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityPreferenceSettingBinding
import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.brimevan.zd.viewmodel.NewDeviceViewModel
import org.koin.android.ext.android.inject

//偏好设置
class PreferenceSettingActivity: BaseActivity() {
    private lateinit var binding:ActivityPreferenceSettingBinding
    private val mModel by inject<DeviceViewModel>()
    private val mNewModel by inject<NewDeviceViewModel>()
    private var preferenceSet: Boolean?=true


    override fun getView(): View {
        binding = ActivityPreferenceSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.swNet.setOnCheckedChangeListener { _, onOff ->
            if (onOff){
                // If swBle was on, this runs its listener's off branch, which sets swNet (already
                // on, so no further callback) and writes true; the write below then repeats it.
                binding.swBle.isChecked = false
                preferenceSet = true
                MMKVUtil.encode("KEY_PREFERENCE", preferenceSet)
                if (MMKVUtil.decodeBoolean("transfer_result",false)){
                    mNewModel.ifFirst(IfFirstEnum.firstSuccessSetPreferenceSetting.id)
                }else{
                    mModel.booleanHadIntegralShare("10")
                }
            }else{
                binding.swBle.isChecked = true
                preferenceSet = false
                MMKVUtil.encode("KEY_PREFERENCE", preferenceSet)

            }
        }
        binding.swBle.setOnCheckedChangeListener { _, onOff ->
            if (onOff) {
                preferenceSet = false
                binding.swNet.isChecked = false
                MMKVUtil.encode("KEY_PREFERENCE", preferenceSet)
                if (MMKVUtil.decodeBoolean("transfer_result",false)){
                    mNewModel.ifFirst(IfFirstEnum.firstSuccessSetPreferenceSetting.id)
                }else{
                    mModel.booleanHadIntegralShare("10")
                }
            } else {
                binding.swNet.isChecked = true
                preferenceSet = true
                MMKVUtil.encode("KEY_PREFERENCE", preferenceSet)
            }
        }
    }

    override fun initUI() {
        preferenceSet = MMKVUtil.decodeBoolean("KEY_PREFERENCE", true)
        binding.swNet.isChecked = preferenceSet as Boolean
        binding.swBle.isChecked = !(preferenceSet as Boolean)
    }


}
