/*
 * Shows a charging pile's details from the launching intent and lets the user rename it. initUI
 * reads the ChargeDetail extra into mData, and initEvent fills the labels from it, wires a rename
 * dialog on the name label and observes the DeviceViewModel. A rename goes through editPileName,
 * which opens a progress dialog and calls the view model. The pileDetail observer then writes the
 * returned name to the label and closes that dialog, while getCurrentVersion results fill the
 * version label.
 */
package com.brimevan.zd.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityDeviceParameterBinding
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

class DeviceParameterActivity : BaseActivity(){
    private lateinit var binding: ActivityDeviceParameterBinding
    /**
     * Null until initUI runs. Every read in initEvent uses safe calls, so initEvent relies on
     * initUI having set this first.
     */
    private var mData: ChargeDetail? = null
    private val mModel: DeviceViewModel by inject()
    override fun getView(): View {
        binding = ActivityDeviceParameterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Holds the last name submitted from the rename dialog and keeps it after the dialog closes.
     */
    var mName = ""

    override fun initEvent() {
        binding.run {
            // The warranty and sub-collection sections show only when bindChannelStatus is "01" or
            // "03". Any other value, null included, hides both.
            clWarranty.visibility = if (mData?.bindChannelStatus == "01" || mData?.bindChannelStatus == "03") View.VISIBLE else View.GONE
            clSubCollection.visibility = if (mData?.bindChannelStatus == "01" || mData?.bindChannelStatus == "03") View.VISIBLE else View.GONE


            tvR1.text = mData?.pileName ?:""
            tvR2.text = mData?.pileTypeName?:""
            tvR3.text = mData?.pileTypeCode?:""
            tvR4.text = mData?.productNo?:""
            tvR5.text = mData?.ratedVoltage?:""
            tvR6.text = mData?.ratedCurrent?:""
            tvR7.text = mData?.ratedPower?:""
            tvR8.text = mData?.imei?:""

            tvWarrantyR1.text = "生效日期："+mData?.warrantyStartTime
            tvWarrantyR1End.text = "到期日期："+mData?.warrantyEndTime
            // Any warrantyStatus other than "Y", null included, counts as expired. The error
            // colour is set only in that branch.
            if (mData?.warrantyStatus == "Y"){
                tvWarrantyR2.text = "质保中"
            } else {
                tvWarrantyR2.text = "已到期"
                tvWarrantyR2.setTextColor(resources.getColor(R.color.errorColor))
            }

            tvData.text = "生效日期："+mData?.networkStartTime
            tvEndTime.text = "到期日期："+mData?.networkEndTime
            // Network status follows the same rule: only "Y" counts as active.
            if (mData?.networkStatus == "Y"){
                tvNetStatus.text = "使用中"
            } else {
                tvNetStatus.text = "已到期"
                tvNetStatus.setTextColor(resources.getColor(R.color.errorColor))
            }

            tvR1.setOnNoMultiClick{
                onMultiClick {
                    // The dialog can't be dismissed by an outside touch, and its background is
                    // dimmed to half opacity.
                    MaterialDialog(this@DeviceParameterActivity).customView(R.layout.dialog_edit, noVerticalPadding = true).apply {
                        cancelOnTouchOutside(false)
                        val commit = findViewById<TextView>(R.id.tv_commit)
                        val cancel = findViewById<TextView>(R.id.tv_cancel)
                        val content = findViewById<EditText>(R.id.tv_content)
                        window!!.setDimAmount(0.5f)

                        commit.setOnNoMultiClick {
                            onMultiClick {
                                // Empty input only shows a warning toast and keeps the dialog
                                // open. Whitespace passes this check because TextUtils.isEmpty
                                // tests only length.
                                if (TextUtils.isEmpty(content.text.toString())){
                                    LogUtil.toastWarning("请输入内容")
                                } else {
                                    mName = content.text.toString()
                                    editPileName(mName)
                                    this@apply.dismiss()
                                }
                            }
                        }

                        cancel.setOnNoMultiClick {
                            onMultiClick {
                                this@apply.dismiss()
                            }
                        }
                    }.show()
                }
            }

            clUpdate.setOnNoMultiClick {
                onMultiClick {
                }
            }
        }

        mModel.run {
            // Runs when the view model publishes a pile detail, such as after a rename. It shows
            // the returned name and closes the progress dialog opened by editPileName.
            pileDetail.observe(this@DeviceParameterActivity) {
                binding.tvR1.text = it.pileName
                ProgressDialogUtil.dismiss()
            }

            getCurrentVersion.observe(this@DeviceParameterActivity) {
                binding.tvDeviceVer.text = it.versionNo
            }
        }
    }

    private fun editPileName(pileName: String) {
        ProgressDialogUtil.showProgressDialog(this)
        // A missing userPhone or pileCode is sent as an empty string instead of stopping the call.
        mModel.editPileName(mData?.userPhone ?: "","CO1524100773815" , mData?.pileCode ?: "" , pileName)
    }

    override fun initUI() {
        // The cast is non-nullable, so a missing "data" extra, or one of another type, throws
        // here.
        mData = intent.getSerializableExtra("data") as ChargeDetail
    }
}
