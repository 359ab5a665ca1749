/*
 * Builds a confirmation dialog for a Bluetooth firmware upgrade. The Builder keeps an optional
 * BleUpdateBean. create inflates the tips layout, fills in fixed texts and wires the two buttons.
 * Cancel only closes the dialog. Confirm closes it and starts UpdateActivity with the bean's
 * device name, pile id and software version as extras.
 */
package com.brimevan.zd.view.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.brimevan.zd.R
import com.brimevan.zd.databinding.DialogTipsBinding
import com.brimevan.zd.model.BleUpdateBean
import com.brimevan.zd.view.activity.UpdateActivity

/**
 * 桩升级方式：确认后以蓝牙方式进入升级页（UpdateActivity）
 */
class BleUpdateMethodDialog private constructor(context: Context) : Dialog(context, R.style.TransparentDialog) {

    class Builder(private val context: Context) {
        /**
         * May stay null; create still works, and each of the three extras then carries null.
         */
        private var mBleBean: BleUpdateBean? = null

        fun setBleBean(bean: BleUpdateBean): Builder {
            mBleBean = bean
            return this
        }

        fun create(): BleUpdateMethodDialog {
            val dialog = BleUpdateMethodDialog(context)
            val binding = DialogTipsBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            binding.tvTitle.text = "桩升级"
            binding.tvContent.text = "将通过蓝牙升级充电桩固件，升级过程中请保持手机靠近充电桩"
            binding.tvCancel.text = "取消"
            binding.tvCommit.text = "蓝牙升级"
            binding.tvKnow.visibility = View.GONE
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
            binding.tvCommit.setOnClickListener {
                dialog.dismiss()
                // The bean is read when confirm is tapped, so setBleBean called after create still
                // reaches the intent.
                val bean = mBleBean
                val intent = Intent(context, UpdateActivity::class.java)
                intent.putExtra("ble_name", bean?.deviceName)
                intent.putExtra("pileCode", bean?.pileId)
                intent.putExtra("firmware_version", bean?.softVersion)
                context.startActivity(intent)
            }
            // Full width and wrapped height, set after the content so the layout applies to the
            // inflated view.
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            return dialog
        }
    }
}
