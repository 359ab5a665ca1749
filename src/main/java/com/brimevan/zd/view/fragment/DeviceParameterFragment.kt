/*
 * Shows a charging pile's parameters, passed in as a serialized ChargeDetail, and lets the user
 * rename the pile through a dialog. initUI reads the "detail" argument into mData and fills eight
 * text views. Tapping the name row opens an edit dialog, and a non-empty entry goes to
 * editPileName, which shows a progress dialog and asks DeviceViewModel to save. When pileDetail
 * emits, the fragment replaces mData, updates the name row and hides the progress dialog.
 */
package com.brimevan.zd.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentDeviceParameterBinding
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

/**
 * 设备参数
 */
class DeviceParameterFragment : BaseFragment() {

    /**
     * Stays null until initUI reads the arguments, or if newInstance was given null, so every read
     * uses ?. with a fallback.
     */
    private var mData: ChargeDetail? = null

    private val mModel by inject<DeviceViewModel>()

    private lateinit var binding: FragmentDeviceParameterBinding

    var mName: String = ""

    companion object {
        @JvmStatic
        fun newInstance(data: ChargeDetail?) =
            DeviceParameterFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in initUI.
                    putSerializable("detail", data)
                }
            }
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentDeviceParameterBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun initUI(view: View) {
        arguments?.let {
            // The cast is to a nullable type, so a missing key leaves mData null instead of
            // throwing.
            mData = it.getSerializable("detail") as ChargeDetail?
        }
        // Null fields show as empty text rather than "null".
        binding.tvR1.text = mData?.pileName ?: ""
        binding.tvR2.text = mData?.pileTypeName ?: ""
        binding.tvR3.text = mData?.pileTypeCode ?: ""
        binding.tvR4.text = mData?.productNo ?: ""
        binding.tvR5.text = mData?.ratedVoltage ?: ""
        binding.tvR6.text = mData?.ratedCurrent ?: ""
        binding.tvR7.text = mData?.ratedPower ?: ""
        binding.tvR8.text = mData?.imei ?: ""
    }

    override fun initEvent() {

        binding.tvR1.setOnNoMultiClick {
            val mDialog: MaterialDialog = MaterialDialog(requireContext()).customView(R.layout.dialog_edit, noVerticalPadding = true).cancelOnTouchOutside(false)
            val mSure = mDialog.findViewById<TextView>(R.id.tv_commit)
            val mCancel = mDialog.findViewById<TextView>(R.id.tv_cancel)
            val mContent = mDialog.findViewById<EditText>(R.id.tv_content)
            // Dims the screen behind the dialog to half; window is asserted non-null.
            mDialog.window!!.setDimAmount(0.5f)
            mSure.setOnNoMultiClick {
                // Only an empty string is rejected; whitespace-only input is accepted.
                if (TextUtils.isEmpty(mContent.text.toString())){
                    LogUtil.toastWarning("请输入内容")
                }else{
                    mName = mContent.text.toString()
                    editPileName(mName)
                    mDialog.dismiss()
                }
            }
            mCancel.setOnNoMultiClick {
                mDialog.dismiss()
            }
            mDialog.show()
        }

        // Only the name row is refreshed here; the other rows keep the values set in initUI.
        mModel.pileDetail.observe(this) {
            mData = it
            binding.tvR1.text = it.pileName
            // Closes the progress dialog that editPileName opened.
            ProgressDialogUtil.dismiss()
        }
    }

    /**
     * 修改设备名称
     */
    private fun editPileName(pileName: String) {
        // The host activity must be a MainActivity for this cast to succeed.
        ProgressDialogUtil.showProgressDialog(activity as MainActivity)
        // A missing phone or pile code is sent as an empty string.
        mModel.editPileName(mData?.userPhone ?: "","CO1524100773815",mData?.pileCode ?: "",pileName)
    }
}
