/*
 * Builds a dialog from the shared tips layout that shows only the title and two buttons, hiding
 * the content text and the acknowledge button. Closing only dismisses it. Confirming dismisses it
 * first and then runs the listener stored by setOnExitLoginListener, if one was set.
 */
package com.brimevan.zd.view.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.brimevan.zd.R
import com.brimevan.zd.databinding.DialogTipsBinding

/**
 * 介绍弹窗（如充电桩材料）；确认后交给 setOnExitLoginListener 设置的回调
 */
class IntroductionDialog(activity: Activity) : Dialog(activity, R.style.TransparentDialog) {

    private val binding = DialogTipsBinding.inflate(LayoutInflater.from(activity))
    /**
     * Null until setOnExitLoginListener is called, and a later call replaces the earlier listener.
     */
    private var mListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.tvContent.visibility = View.GONE
        binding.tvKnow.visibility = View.GONE
        binding.tvCancel.text = "关闭"
        binding.tvCommit.text = "去看看"
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvCommit.setOnClickListener {
            dismiss()
            mListener?.invoke()
        }
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setOnExitLoginListener(listener: () -> Unit) {
        mListener = listener
    }

    fun setName(name: String) {
        binding.tvTitle.text = name
    }
}
