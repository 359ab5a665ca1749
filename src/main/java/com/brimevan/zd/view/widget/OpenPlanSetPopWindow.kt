/*
 * Each showPopupWindow call inflates a new tips layout and a new focusable popup, then centres it
 * over the activity's window. Only the acknowledge button is shown, and it dismisses that popup.
 */
package com.brimevan.zd.view.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.brimevan.zd.databinding.DialogTipsBinding

/**
 * 预约充电计划提示：显示当前计划开始时间和可预约的日期范围（beforeDate ~ afterDate）
 */
class OpenPlanSetPopWindow(
    private val activity: Activity,
    private val pileCode: String,
    private val planStartTime: String?,
    private val today: String,
    private val beforeDate: String,
    private val afterDate: String,
    private val requestCode: Int
) {

    fun showPopupWindow() {
        val binding = DialogTipsBinding.inflate(LayoutInflater.from(activity))
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        binding.tvTitle.text = "预约计划"
        // Three lines: today, the plan start and the bookable range joined by "~". A null or empty
        // planStartTime shows the "未设置" placeholder instead.
        binding.tvContent.text =
            "今天：$today\n计划开始：${if (planStartTime.isNullOrEmpty()) "未设置" else planStartTime}\n可预约：$beforeDate ~ $afterDate"
        binding.tvCancel.visibility = View.GONE
        binding.tvCommit.visibility = View.GONE
        binding.tvKnow.text = "我知道了"
        binding.tvKnow.visibility = View.VISIBLE
        binding.tvKnow.setOnClickListener { popupWindow.dismiss() }
        // The popup is anchored to the decor view, so this must run once the activity's window is
        // attached.
        popupWindow.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
