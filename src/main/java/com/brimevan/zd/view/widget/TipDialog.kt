/*
 * Shows a single shared confirmation dialog whose title, message and button labels are chosen by
 * an integer type code. showDialog stores the caller's listeners in the object's fields. It then
 * either builds and shows a dialog from the dialog_tips layout, or, if one is already showing,
 * only rewrites its texts and listeners through setText. The buttons close the dialog through
 * dismiss before calling the stored sure or cancel listener. The onDismiss hook clears mDialog, so
 * the next showDialog builds a fresh dialog, and only one such dialog exists at a time.
 */
package com.brimevan.zd.view.widget

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.brimevan.zd.R
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import java.lang.ref.WeakReference

object TipDialog {
    /**
     * The one dialog shared by every caller. It is null before the first show and after dismissal,
     * and every member that reads it with !! needs showDialog to have set it first.
     */
    var mDialog: MaterialDialog? = null
    /**
     * Replaced on each showDialog call, so a second call while the dialog is showing sends the
     * buttons to the newer caller.
     */
    var mOnSureClickListener: OnSureClickListener? = null
    var mOnCancelClickListener: OnCancelClickListener? = null


    /**
     * 1 确认解绑
     */
    private fun setText(type: Int) {
        // Fills in the views for a type code. The title starts at its default, so codes 9, 10, 11
        // and 14, which never assign it, keep the default. This must only run after mDialog is
        // built, since it dereferences it.
        var title = "提示"
        var content = ""
        val tvTitle = mDialog!!.findViewById<TextView>(R.id.tv_title)
        val tvContent = mDialog!!.findViewById<TextView>(R.id.tv_content)
        val tvCancel = mDialog!!.findViewById<TextView>(R.id.tv_cancel)
        val tvCommit = mDialog!!.findViewById<TextView>(R.id.tv_commit)
        val tvKnow = mDialog!!.findViewById<TextView>(R.id.tv_know)

        // Every call makes the dialog cancelable, including the first call from showDialog, which
        // sets it non-cancelable just before.
        mDialog!!.cancelable(true)

        // Codes 0 to 16 each choose a fixed title, message and label pair; for example, type 1
        // gives the unbind prompt with cancel and confirm labels.
        when (type) {
            16 -> {
                title = "撤回隐私协议授权确认"
                content = "您即将撤回隐私协议授权，这将导致：\n" +
                        "1.账号立即退出登录\n" +
                        "2.所有功能服务暂停使用\n\n" +
                        "撤回后，您下次登录时可重新授权恢复使用"
                tvCancel.text = "取消\n（保持当前授权）"
                tvCommit.text = "确认撤回\n（退出登录）"
            }
            0 -> {
                content = "移除后可再次添加"
                title = "您是否确定删除亲友的账号分享？"
                tvCancel.text = "否"
                tvCommit.text = "是"
            }

            1 -> {
                content = "解绑后可再次添加"
                title = "您是否确定解绑该充电桩？"
                tvCancel.text = "取消"
                tvCommit.text = "确认"
            }

            2 -> {
                content = "蓝牙绑定需靠近充电桩"
                title = "您是否前往蓝牙绑定充电桩？"
                tvCancel.text = "取消"
                tvCommit.text = "绑定"
            }


            3 -> {
                content = "是否需要重新刷卡授权"
                title = "刷卡失败"
                tvCancel.text = "取消"
                tvCommit.text = "绑定"
            }

            4 -> {
                content = "蓝牙无卡开启设置成功，如在蓝牙搜索范围内，可直接连接蓝牙开启蓝牙无卡"
                title = "设置成功"
                tvCancel.text = "取消"
                tvCommit.text = "开启"
            }

            5 -> {
                content = "是否允许示例科技为您提供充电桩服务基于扫描二维码绑定桩的目的拍摄照片或录制视频"
                title = "相机权限申请"
                tvCancel.text = "取消"
                tvCommit.text = "确定"
            }

            6 -> {
                content = "是否允许示例科技为您提供充电桩服务基于连接桩蓝牙的目的使用地理定位功能"
                title = "定位权限申请"
                tvCancel.text = "取消"
                tvCommit.text = "确定"
            }


            7 -> {
                content =
                    "我们需要调用您的蓝牙权限为您提供充电桩蓝牙充电服务，请确保您的蓝牙权限处于开启状态，是否允许我们调用蓝牙权限？"
                title = "蓝牙权限申请"
                tvCancel.text = "取消"
                tvCommit.text = "允许"
            }

            8 -> {
                content = "是否允许示例科技为您提供头像编辑服务基于修改头像目的读取手机上的照片或文件"
                title = "存储权限申请"
                tvCancel.text = "取消"
                tvCommit.text = "确定"
            }

            9 -> {
                content = "即将跳转至微信查看说明书，请确认操作"
                tvCancel.text = "取消"
                tvCommit.text = "确定"
            }


            10 -> {
                content = "即将跳转至手机拨号界面，请确认操作"
                tvCancel.text = "取消"
                tvCommit.text = "确定"
            }

            11 -> {
                content = "即将跳转至手机地图，请确认操作"
                tvCancel.text = "取消"
                tvCommit.text = "确定"
            }

            12 -> {
                content =
                    "是否允许示例科技为您提供充电桩服务基于扫描二维码绑定桩和共享充电上传车位图片的目的获取相册图片"
                title = "相册权限申请"
                tvCancel.text = "取消"
                tvCommit.text = "确定"
            }

            13 -> {
                content = "请扫描绑桩指南卡片端二维码进行绑定"
                title = "绑定失败"
                tvCancel.text = "重新绑定"
                tvCommit.text = "知道了"
            }

            14 -> {
                content = "即将跳转至手机外部浏览器打开页面或应用，请确认操作"
                tvCancel.text = "取消"
                tvCommit.text = "确定"
            }

            15 -> {
                content = "为了完成应用下载和安装，需要访问您的设备存储空间,仅用于：\n\n" +
                        " • 安全下载更新\n" +
                        " • 自动完成安装\n" +
                        " • 不涉及您的个人数据访问"
                title = "存储权限申请说明"
                tvCancel.text = "暂不允许"
                tvCommit.text = "允许访问"
            }
            else -> {
                content = "正在加载中，请稍后"
                title = "请求中..."
            }
        }
        tvTitle.text = title
        tvContent.text = content
        // Cancel closes the dialog first, then notifies; with no cancel listener it only closes.
        tvCancel.setOnClickListener {
            dismiss()
            mOnCancelClickListener?.onCancleClick()
        }
        // The confirm action runs inside setOnNoMultiClick's onMultiClick block; it closes the
        // dialog, then calls the sure listener.
        tvCommit.setOnNoMultiClick {
            onMultiClick {
                dismiss()
                mOnSureClickListener?.onSureClick()
            }
        }
        // This button only closes the dialog; neither listener runs.
        tvKnow.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Closes the current dialog only if it is showing; any exception thrown while dismissing is
     * caught and ignored.
     */
    fun dismiss() {
        try {
            if (mDialog != null && mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * True only when a dialog exists and is on screen; a dialog that was built but never shown
     * counts as not showing.
     */
    fun isShowDialog(): Boolean {
        return if (mDialog == null) {
            false
        } else {
            mDialog!!.isShowing
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTime(time: String) {
        // Does nothing unless the dialog is showing. The given text is prefixed with "0:", so "45"
        // displays as "0:45".
        if (!isShowDialog()) return
        val tvTime = mDialog!!.findViewById<TextView>(R.id.tv_remainder)
        tvTime.text = "0:$time"
    }

    fun showDialog(
        activity: AppCompatActivity,
        type: Int,
        listener: OnSureClickListener,
        cancelListener: OnCancelClickListener? = null
    ) {
        // Listeners are stored before the showing check, so a repeat call also rebinds them.
        mOnSureClickListener = listener
        mOnCancelClickListener = cancelListener
        // A second request while the dialog is showing reuses the same window and only swaps its
        // content.
        if (isShowDialog()) {
            setText(type)
            return
        }
        val weakReference =
            WeakReference(MaterialDialog(activity).customView(R.layout.dialog_tips, noVerticalPadding = true))
        mDialog = weakReference.get()
        // Clears the field only if the dismissed dialog is still the current one, so closing an
        // older instance cannot wipe a newer reference.
        mDialog!!.onDismiss { if (mDialog === it) mDialog = null }
        // Caps the width at 300 dp, converted to pixels for this activity.
        mDialog!!.maxWidth(null, ScreenUtil.dp2px(activity, 300))
        mDialog!!.cancelable(false)
        setText(type)
        mDialog!!.lifecycleOwner(activity)
        // A destroyed activity gets no show. mDialog stays set but not showing, so isShowDialog
        // returns false and the next call builds a new dialog.
        if (activity.isDestroyed) return
        mDialog!!.show()
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface OnSureClickListener {
        fun onSureClick()
    }

    interface OnCancelClickListener {
        fun onCancleClick()
    }
}
