/*
 * Prepares and shows the owner's mServerDialog when invoked; the clicked view is ignored. It
 * builds a policy line with a clickable agreement link, binds the owner's package adapter and asks
 * the model for packages if none are loaded yet. The open button reads shared owner state
 * (mPackageId, mChargeAmount, set elsewhere), where an id of -1 means no package is chosen. A
 * balance payment calls purchaseBang with "BALANCE" and stays in the dialog. Any other choice
 * calls purchaseBang with "WECHAT" and then opens PlaceOrderActivity.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.utils.MToast
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick

class EquityServerDialogClick(private val owner: EquityServerActivity) : Function1<View?, Unit> {
    override fun invoke(thisNull: View?) {
        val dialog = owner.mServerDialog
        val that = owner

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val rvPackage = dialog.findViewById<RecyclerView>(R.id.rv_package)
        val rgPayment = dialog.findViewById<RadioGroup>(R.id.rg_payment)
        val tvOpen = dialog.findViewById<TextView>(R.id.tv_open)
        val cbPolicy = dialog.findViewById<CheckBox>(R.id.cb_policy)
        val tvPolicy = dialog.findViewById<TextView>(R.id.tv_policy)

        SpanUtils
            .with(tvPolicy)
            .append("开通前请阅读")
            .append("《桩权益服务协议》")
            .setClickSpan(that.resources.getColor(R.color.circle_theme), false, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    Utils.handleExternalLink(
                        "http://app.example:6777/#/h5_pile_policy",
                        "桩权益服务协议"
                    )
                }
            })
            .create()

        // The same adapter instance is rebound every time the dialog is prepared, so package items
        // are kept across openings.
        rvPackage.setAdapter(that.mPackageAdapter)
        // Packages are requested only while the list is empty, so reopening the dialog after a
        // load does not fetch again.
        if (that.mPackageList.isEmpty()){
            that.mModel.pileUsePackage()
        }
        tvCancel.setOnNoMultiClick {
            onMultiClick {
                dialog.dismiss()
            }
        }

        // The WeChat option is re-selected on every opening, which drops any earlier choice.
        rgPayment.check(R.id.rb_wechat)

        tvOpen.setOnNoMultiClick {
            onMultiClick {
                val isCheck = cbPolicy.isChecked
                // Nothing is purchased until the policy box is ticked, whichever payment is
                // selected.
                if (!isCheck) {
                    MToast.showToast(that, "请先阅读并勾选协议")
                    return@onMultiClick
                }

                // This branch ends with return@onMultiClick, so a balance payment never reaches
                // the order screen below.
                if (rgPayment.checkedRadioButtonId == R.id.rb_balance){
                    try {
                        // Passes only for a chosen package with a non-negative amount: id 3 with
                        // 0f passes, while id -1 shows the select-package toast.
                        if (that.mPackageId != -1 && that.mChargeAmount >= 0f){
                            that.mModel.purchaseBang(that.mPackageId, that.mChargeAmount, paymentType = "BALANCE")
                        } else {
                            MToast.showToast(that, "请选择套餐")
                        }
                    }catch (_: Exception){
                        MToast.showToast(that, "余额不足，请充值或选择微信支付")
                    }
                    return@onMultiClick
                }

                if (that.mPackageId != -1 && that.mChargeAmount >= 0f){
                    that.mModel.purchaseBang(that.mPackageId, that.mChargeAmount, paymentType = "WECHAT")
                    // Started in the same click right after purchaseBang, using the same id and
                    // amount as extras.
                    that.startActivity(Intent(that, PlaceOrderActivity::class.java)
                        .putExtra("Title", "开通桩权益")
                        .putExtra("packageId", that.mPackageId)
                        .putExtra("chargeAmount", that.mChargeAmount))
                } else MToast.showToast(that, "请选择套餐")
            }
        }
        dialog.show()
    }
}
