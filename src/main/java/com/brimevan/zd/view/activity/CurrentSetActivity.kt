/*
 * Lets the user pick a charging current in amps, then either sends it to the device or hands it
 * back to the caller. initUI reads the launch extras, narrows the 6–32 A list to 6–10 A or 6–16 A
 * for portable units, and preselects a default. The picker callback turns the chosen index back
 * into amps in currentMode. Saving calls DeviceViewModel.setPower behind a progress dialog, which
 * the setPowerSuccess observer dismisses; when launched with fromLocal, it instead returns
 * currentMode as an activity result.
 */
package com.brimevan.zd.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityCurrentSetBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

/**
 * 电流设置
 */
class CurrentSetActivity : BaseActivity() {

    private lateinit var binding: ActivityCurrentSetBinding

    /**
     * Each label pairs amps with amps × 0.22 kW, so 8 becomes "8 A（1.76kw)". Every list starts at
     * 6, so index i always means i + 6 amps.
     */
    private var resultList = (6..32).map { "$it A（${it * 0.22}kw)" }

    private var mFromLocal = false

    private var mIsPortable = false

    /**
     * 转换器状态
     */
    private var mConverterStatus = false

    private var currentMode = 0

    /**
     * The picker reads this array, not resultList, so it must be rebuilt whenever resultList is
     * replaced.
     */
    private var mCurrentList = resultList.toTypedArray()

    private val mModel: DeviceViewModel by inject()

    private val currentPicker: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(
            this
        ) { options1: Int, _: Int, _: Int, _: View? ->
            binding.tvCurrent.text = mCurrentList[options1]
            // Index back to amps: picking index 2 gives 8 A.
            currentMode = options1 + 6
        }
            .setBgColor(resources.getColor(R.color.colorPrimary))
            .setTitleText("电流设置")
            .setTitleBgColor(resources.getColor(R.color.colorPrimary))
            .setSubmitColor(resources.getColor(R.color.secondColor))
            .setCancelColor(resources.getColor(R.color.secondColor55))
            .setTextColorCenter(resources.getColor(R.color.textColor))
            .build()
    }

    override fun initUI() {
        mFromLocal = intent.getBooleanExtra("fromLocal", false)
        mIsPortable = intent.getBooleanExtra("mIsPortable", false)
        mConverterStatus = intent.getBooleanExtra("converterStatus", false)
        // Non-portable devices keep the caller's value here and the label stays as laid out; the
        // portable branches below overwrite both.
        currentMode = intent.getIntExtra("maxCurrent", 0)
        if (mIsPortable) {
            if (mConverterStatus) {
                resultList = (6..10).map { "$it A（${it * 0.22}kw)" }
                mCurrentList = resultList.toTypedArray()
                // Index 2 of the 6–10 list is 8 A, matching currentMode 8.
                binding.tvCurrent.text = mCurrentList[2]
                currentMode = 8
            } else {
                resultList = (6..16).map { "$it A（${it * 0.22}kw)" }
                mCurrentList = resultList.toTypedArray()
                // Index 7 of the 6–16 list is 13 A, matching currentMode 13.
                binding.tvCurrent.text = mCurrentList[7]
                currentMode = 13
            }
        }
    }

    override fun getView() = ActivityCurrentSetBinding.inflate(layoutInflater).run {
        // binding is assigned here, so this must run before initUI or initEvent touch it.
        binding = this
        binding.root
    }


    override fun initEvent() {
        //电流
        binding.cvSetCurrent.setOnNoMultiClick {
            showCurrentChoose()
        }
        binding.tvSaveSetting.setOnNoMultiClick {
            setCurrentMode()
        }
    }

    /**
     * 设置电流
     */
    private fun setCurrentMode() {
        if (!mFromLocal) {
            ProgressDialogUtil.showProgressDialog(this, "设置电流中...")
            // The progress dialog stays up until setPowerSuccess emits.
            mModel.setPower(currentMode)
        } else {
            val intent = Intent()
            intent.putExtra("currentMode", currentMode)
            // The caller reads the chosen amps from the "currentMode" extra.
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }

    /**
     * 显示电流选项
     */
    private fun showCurrentChoose() {
        // Options are passed on each show, so the picker always uses whatever list initUI left in
        // mCurrentList.
        currentPicker.setPicker(mCurrentList.toMutableList())
        currentPicker.show()
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.run {
            //设置电流
            setPowerSuccess.observe(this@CurrentSetActivity) { it ->
                ProgressDialogUtil.dismiss()
                // transfer_result 为 true 时直接返回，不提示结果
                if (MMKVUtil.decodeBoolean("transfer_result", false)) {
                    onBackPressed()
                } else {
                    if (it.flag) LogUtil.toastSuccess("电流设置成功") else LogUtil.toastWarning(it.remark)
                }
            }
        }
    }
}
