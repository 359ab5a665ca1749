/*
 * Runs when the pay button is clicked. It requires the policy checkbox to be ticked and a package
 * to be selected, then takes the pile code of the card at the activity's mPosition. It calls the
 * view model's payment with the package id, that pile code and a channel code chosen by the radio
 * group.
 */
package com.brimevan.zd.view.activity

import android.widget.CheckBox
import android.widget.RadioGroup
import com.brimevan.zd.R
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.NoMultiClick

internal class PaymentNoMultiClick(
    private val cbPolicy: CheckBox,
    private val activity: EquityServerActivity,
    private val rgPayment: RadioGroup
) : Function1<NoMultiClick, Unit> {

    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick {
            if (!cbPolicy.isChecked) {
                LogUtil.toastError("请先阅读并同意桩权益服务协议 ")
                return@onMultiClick
            }
            // If several beans are checked, the last one in list order wins; a checked bean with a
            // null packageId leaves this null and fails the next check.
            var payPointPackageId: String? = ""
            for (bean in activity.mPackageList) {
                if (bean.checked) {
                    payPointPackageId = bean.packageId
                }
            }
            if (payPointPackageId.isNullOrEmpty()) {
                LogUtil.toastWarning("请先选择权益套餐")
                return@onMultiClick
            }
            // Requires mEquityServerList to hold an entry at mPosition.
            val pileCode = activity.mEquityServerList[activity.mPosition].pileCode

            // "03" is sent only when rb_wechat is checked; any other state, including no
            // selection, sends "01".
            activity.mModel.payment(
                payPointPackageId,
                pileCode,
                if (rgPayment.checkedRadioButtonId == R.id.rb_wechat) "03" else "01"
            )
        }
    }
}
