/*
 * Wraps a transparent-style Dialog in two forms. The layout form sets its content at construction.
 * The listener form sets no content until addGreenEnergy or showCsvDownWarn inflates one and shows
 * the dialog. Both forms read their listener fields at click time, so a listener set after
 * construction still gets the taps.
 */
package com.brimevan.zd.view.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brimevan.zd.R
import com.brimevan.zd.databinding.DialogGreenEnergyBinding
import com.brimevan.zd.databinding.DialogTipsBinding

/**
 * Plain dialog on a layout. The views named in listenedItems report their clicks to the
 * OnDialogItemClickListener. The second form shows one of the built-in contents (green energy,
 * CSV download warning) with a left and a right button.
 */
class CommonDialog : Dialog {

    private var mListener: OnDialogItemClickListener? = null
    private var mClickListener: CommonDialogListener? = null

    /**
     * @param isFullScreen the window fills the screen
     * @param isMustClick back and outside taps don't close it; only its buttons do
     */
    constructor(
        context: Context?,
        layoutResId: Int,
        listenedItems: IntArray?,
        isFullScreen: Boolean,
        isMustClick: Boolean
    ) : super(context!!, R.style.TransparentDialog) {
        setContentView(layoutResId)
        // Ids not found in the layout are skipped by the safe call. Clicks before
        // setOnDialogItemClickListener are ignored.
        listenedItems?.forEach { id ->
            findViewById<View>(id)?.setOnClickListener { v -> mListener?.onItemClick(this, v) }
        }
        if (isFullScreen) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setCancelable(!isMustClick)
        setCanceledOnTouchOutside(!isMustClick)
    }

    constructor(context: Context?, cancelAble: Boolean, clickListener: CommonDialogListener) :
            super(context!!, R.style.TransparentDialog) {
        // mListener stays null in this form. Button taps go only through this
        // CommonDialogListener.
        mClickListener = clickListener
        setCancelable(cancelAble)
        setCanceledOnTouchOutside(cancelAble)
    }

    fun setOnDialogItemClickListener(listener: OnDialogItemClickListener) {
        mListener = listener
    }

    /**
     * 绿色能源说明
     */
    fun addGreenEnergy(title: String?) {
        val binding = DialogGreenEnergyBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A null or empty title keeps the layout's own title text. The same title, possibly null,
        // goes to onRightClickListener.
        if (!title.isNullOrEmpty()) binding.tvTitle.text = title
        // These buttons do not dismiss the dialog themselves; closing it is left to the listener,
        // unlike showCsvDownWarn.
        binding.tvCancel.setOnClickListener { mClickListener?.onLeftClickListener() }
        binding.tvCommit.setOnClickListener { mClickListener?.onRightClickListener(title) }
        fitWidth()
        show()
    }

    /**
     * 下载充电数据（CSV）前的提示
     */
    fun showCsvDownWarn() {
        val binding = DialogTipsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvTitle.text = "提示"
        binding.tvContent.text = "充电数据将以CSV文件发送，是否继续？"
        binding.tvCancel.text = "取消"
        binding.tvCommit.text = "确定"
        binding.tvKnow.visibility = View.GONE
        // The listener runs first, then the dialog closes, so the callback still sees it showing.
        binding.tvCancel.setOnClickListener {
            mClickListener?.onLeftClickListener()
            dismiss()
        }
        binding.tvCommit.setOnClickListener {
            mClickListener?.onRightClickListener(null)
            dismiss()
        }
        fitWidth()
        show()
    }

    private fun fitWidth() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnDialogItemClickListener {
        fun onItemClick(dialog: CommonDialog, v: View)
    }

    interface CommonDialogListener {
        fun onLeftClickListener()
        fun onRightClickListener(params1: String?)
    }
}
