/*
 * Keeps at most one MaterialDialog in mDialog for the Bluetooth progress steps. showProgressDialog
 * builds that dialog on the given activity. If a dialog is already showing, showProgressDialog
 * only rewrites its texts through setText. While the dialog is visible, setTime and upDataProgress
 * update the countdown and the upgrade progress. dismiss and isShowDialog can be called whether or
 * not a dialog exists.
 */
package com.brimevan.zd.view.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.brimevan.zd.R
import com.brimevan.zd.utils.ScreenUtil
import java.lang.ref.WeakReference

/**
 * Single shared progress dialog for the Bluetooth steps. The type picks the texts:
 * 0 已连接（握手中），2 校验设备，4 等待刷卡（带倒计时），7 启动充电，8 停止充电，9 蓝牙升级（带进度）。
 */
object BleDialog {
    var mDialog: MaterialDialog? = null

    /**
     * Resets every view to the defaults for the type. An unknown type shows the title 提示 with
     * empty content. The remainder text is always cleared and the bar reset to 0 of 100.
     */
    private fun setText(type: Int) {
        val dialog = mDialog ?: return
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_dialog_title)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_dialog_content)
        val tvRemainder = dialog.findViewById<TextView>(R.id.tv_remainder)
        val tvTip = dialog.findViewById<TextView>(R.id.tv_tip)
        val clProgressBar = dialog.findViewById<View>(R.id.cl_progressBar)
        val progress = dialog.findViewById<ProgressBar>(R.id.progress)
        var title = "提示"
        var content = ""
        var tip = ""
        when (type) {
            0 -> content = "蓝牙已连接，正在与充电桩通信..."
            2 -> content = "正在校验充电桩..."
            4 -> {
                title = "刷卡授权"
                content = "请在倒计时结束前，在充电桩上刷卡"
                tip = "剩余时间"
            }
            7 -> content = "正在启动充电..."
            8 -> content = "正在停止充电..."
            9 -> {
                title = "蓝牙升级"
                content = "升级中，请保持手机靠近充电桩"
                tip = "请勿退出页面"
            }
        }
        tvTitle.text = title
        tvContent.text = content
        tvTip.text = tip
        // Only types 4 and 9 set a tip, so every other type hides this line.
        tvTip.visibility = if (tip.isEmpty()) View.GONE else View.VISIBLE
        tvRemainder.visibility = if (type == 4) View.VISIBLE else View.GONE
        tvRemainder.text = ""
        // Type 9 hides the cl_progressBar area and shows the determinate bar; every other type
        // does the reverse.
        clProgressBar.visibility = if (type == 9) View.GONE else View.VISIBLE
        progress.visibility = if (type == 9) View.VISIBLE else View.GONE
        progress.max = 100
        progress.progress = 0
    }

    fun dismiss() {
        try {
            // No-op when nothing is shown; callers dismiss at any time.
            if (mDialog != null && mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    fun isShowDialog(): Boolean {
        return mDialog?.isShowing == true
    }

    /**
     * A visible dialog is reused; only its texts change.
     */
    fun showProgressDialog(activity: Activity, type: Int) {
        if (isShowDialog()) {
            setText(type)
            return
        }
        // A finishing or destroyed activity gets no dialog, and mDialog is left unchanged.
        if (activity.isDestroyed || activity.isFinishing) return
        val weakReference =
            WeakReference(MaterialDialog(activity).customView(R.layout.dialog_ble, noVerticalPadding = true))
        mDialog = weakReference.get()
        mDialog!!.maxWidth(null, ScreenUtil.dp2px(activity, 300))
        mDialog!!.cancelable(false)
        // The identity check stops a late dismiss of an older dialog from clearing a newer one.
        mDialog!!.setOnDismissListener { if (mDialog === it) mDialog = null }
        (activity as? LifecycleOwner)?.let { mDialog!!.lifecycleOwner(it) }
        setText(type)
        mDialog!!.show()
    }

    /**
     * 刷卡倒计时，例如 "29" 显示为 "0:29"
     */
    @SuppressLint("SetTextI18n")
    fun setTime(time: String) {
        if (!isShowDialog()) return
        // setTime("29") shows 0:29. No padding is added, so "5" shows 0:5.
        mDialog!!.findViewById<TextView>(R.id.tv_remainder).text = "0:$time"
    }

    /**
     * 升级进度：current / total
     */
    @SuppressLint("SetTextI18n")
    fun upDataProgress(current: Int, total: Int) {
        if (!isShowDialog() || total <= 0) return
        // The percent uses integer division. For current 37 and total 120 it is 3700 / 120 = 30.
        // total <= 0 has already returned above, so this never divides by zero.
        mDialog!!.findViewById<ProgressBar>(R.id.progress).progress = current * 100 / total
        mDialog!!.findViewById<TextView>(R.id.tv_dialog_content).text = "升级中 $current/$total"
    }
}
