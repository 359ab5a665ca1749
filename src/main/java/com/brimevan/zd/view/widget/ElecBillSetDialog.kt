/*
 * Asks the user for an electricity price. builder creates the dialog and its binding and keeps
 * both. setOnDialog wires the confirm button and shows the dialog; if builder has not run,
 * setOnDialog calls it first. Confirm ignores blank input. Otherwise confirm closes the dialog and
 * passes the trimmed price, the current month (1 to 12) and the fixed values day 1, top null and
 * rate 1.
 */
package com.brimevan.zd.view.widget

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.brimevan.zd.R
import com.brimevan.zd.databinding.DialogEditBinding
import java.util.Calendar

/**
 * 电费设置：输入电价，确认后交给 OnDialogListener（按月结算，从本月 1 日起）
 */
class ElecBillSetDialog(private val context: Context, private val tip: String) {

    interface OnDialogListener {
        fun confirm(peakPrice: String?, month: Int, day: Int, top: String?, rate: Int)
    }

    private var mDialog: Dialog? = null
    private var mBinding: DialogEditBinding? = null

    fun builder(): ElecBillSetDialog {
        val dialog = Dialog(context, R.style.TransparentDialog)
        val binding = DialogEditBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.tvTitle.text = "电费设置"
        binding.tvContent.hint = "请输入电价（元/度）"
        // The number class with the decimal flag allows digits and a decimal point but no sign.
        binding.tvContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.tvKnow.text = tip
        // With an empty tip, the tip line is hidden.
        binding.tvKnow.visibility = if (tip.isEmpty()) View.GONE else View.VISIBLE
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mDialog = dialog
        mBinding = binding
        return this
    }

    /**
     * Sets the listener and shows the dialog.
     */
    fun setOnDialog(listener: OnDialogListener): ElecBillSetDialog {
        val binding = mBinding ?: builder().mBinding!!
        binding.tvCommit.setOnClickListener {
            val price = binding.tvContent.text.toString().trim()
            // Blank or whitespace-only input leaves the dialog open and calls no listener.
            if (price.isEmpty()) return@setOnClickListener
            mDialog?.dismiss()
            // Calendar.MONTH counts from 0, hence the +1: January gives 1 and December gives 12.
            listener.confirm(price, Calendar.getInstance().get(Calendar.MONTH) + 1, 1, null, 1)
        }
        mDialog?.show()
        return this
    }
}
