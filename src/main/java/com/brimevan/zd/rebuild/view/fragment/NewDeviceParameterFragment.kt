/*
 * Shows a charging pile's parameters from a serialized PileDetailModel and lets its master binder
 * rename it. newInstance stores the model in the arguments, getView inflates the binding, and
 * initUI reads the model back and fills eight rows. Tapping the first row opens an edit dialog; a
 * non-empty name goes to mName and editPileName, which shows progress and sends the first binder
 * to the view model. When the view model's editPileName data emits, the observer updates the row,
 * hides progress and republishes mData.
 */
package com.brimevan.zd.rebuild.view.fragment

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
import com.brimevan.zd.rebuild.model.PileDetailModel
import androidx.appcompat.app.AppCompatActivity
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.NewDeviceViewModel

import org.koin.android.ext.android.inject

class NewDeviceParameterFragment : BaseFragment() {

    private lateinit var binding: FragmentDeviceParameterBinding
    /**
     * Stays null when the arguments are missing or hold another type, so every row then shows an
     * empty string.
     */
    var mData: PileDetailModel? = null
    private val mModel: NewDeviceViewModel by inject()
    /**
     * Keeps the last submitted name so the observer can apply it once the save result arrives.
     */
    var mName = ""

    companion object {
        @JvmStatic
        fun newInstance(data: PileDetailModel?): NewDeviceParameterFragment {
            val fragment = NewDeviceParameterFragment()
            val bundle = Bundle()
            // The "detail" key must match the one initUI reads.
            bundle.putSerializable("detail", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initUI(view: View) {
        arguments?.let {
            mData = it.getSerializable("detail") as? PileDetailModel
        }
        // Only the first binder is shown; an empty or null list yields an empty row.
        binding.tvR1.text = mData?.binders?.firstOrNull()?.bindName ?: ""
        binding.tvR2.text = mData?.baseInfo?.productName ?: ""
        binding.tvR3.text = mData?.baseInfo?.equipmentType ?: ""
        binding.tvR4.text = mData?.baseInfo?.chargePointId ?: ""
        binding.tvR5.text = mData?.baseInfo?.ratedVoltage ?: ""
        binding.tvR6.text = mData?.baseInfo?.ratedCurrent ?: ""
        // The elvis result is converted with toString, so a non-string power value still displays,
        // and null shows empty.
        binding.tvR7.text = (mData?.baseInfo?.ratedPower ?: "").toString()
        binding.tvR8.text = mData?.baseInfo?.imei ?: ""
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        // getView must run before initUI and initEvent, because both use the lateinit binding.
        binding = FragmentDeviceParameterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initEvent() {
        binding.tvR1.setOnNoMultiClick {
            onMultiClick {
                // Only the master binder may rename the pile
                if (mData?.binders?.firstOrNull()?.bindType != "MASTER") {
                    LogUtil.toastWarning(getString(R.string.permissions_other))
                    return@onMultiClick
                }
                MaterialDialog(requireContext())
                    .customView(R.layout.dialog_edit, noVerticalPadding = true)
                    .cancelOnTouchOutside(false)
                    .show {
                        val tvSure: TextView = findViewById(R.id.tv_commit)
                        val tvCancel: TextView = findViewById(R.id.tv_cancel)
                        val tvContent: EditText = findViewById(R.id.tv_content)
                        window!!.setDimAmount(0.5f)
                        tvSure.setOnNoMultiClick {
                            onMultiClick {
                                // Only an empty string is rejected; a name of spaces passes
                                // through.
                                if (TextUtils.isEmpty(tvContent.text.toString())) {
                                    LogUtil.toastWarning("请输入内容")
                                } else {
                                    mName = tvContent.text.toString()
                                    editPileName(mName)
                                    dismiss()
                                }
                            }
                        }
                        tvCancel.setOnNoMultiClick {
                            onMultiClick {
                                dismiss()
                            }
                        }
                    }
            }
        }
        mModel.editPileName.observe(this) {
            val binder = mData?.binders?.firstOrNull()
            if (binder != null) {
                // Writes the confirmed name back onto the cached binder before mData is
                // republished.
                binder.bindName = mName
            }
            binding.tvR1.text = mName
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("修改成功")
            // Passes the updated model to any observer of getUserDefaultChargePoint.
            mModel.getUserDefaultChargePoint.postValue(mData)
        }
    }

    fun editPileName(pileName: String) {
        // The host is NewMainActivity (more-sheet) or PileDetailActivity. The dialog shown here is
        // closed by the editPileName observer.
        ProgressDialogUtil.showProgressDialog(activity as AppCompatActivity)
        val binder = mData?.binders?.firstOrNull()
        if (binder != null) {
            binder.bindName = pileName
        }
        // When there are no binders, null is passed on unchanged.
        mModel.editPileName(binder)
    }


}
