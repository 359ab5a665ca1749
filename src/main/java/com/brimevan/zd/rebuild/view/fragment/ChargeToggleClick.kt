/*
 * Handles a tap on the charge button of NewDeviceFragment. Guard checks on mChargeDetail run in a
 * fixed order, and each one shows a toast and returns early. Only when all of them pass is a
 * remote start or stop command sent over mWebSocketClient, and the text of binding.tvCharge
 * decides which one. A progress dialog is shown before each send and is not dismissed here.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.view.View
import com.brimevan.zd.rebuild.model.ConnectorStatusCodeEnum
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil
import kotlin.jvm.internal.Lambda

internal class ChargeToggleClick(private val fragment: NewDeviceFragment) : Lambda<Unit>(1), (View?) -> Unit {
    override fun invoke(view: View?) {
        if (fragment.mChargeDetail == null) {
            return
        }

        // A permission of exactly 0 blocks the tap, while a null permission object or field is not
        // equal to 0 and lets it through.
        if (fragment.mChargeDetail?.permission?.startStopChargingPermission == 0) {
            LogUtil.toastError("无启停充电权限！")
            return
        }

        if (fragment.mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode?.isNotEmpty() == true) {
            LogUtil.toastWarning("桩故障中")
            return
        }

        if (fragment.mChargeDetail?.status?.status == "offline") {
            LogUtil.toastWarning("桩已离线")
            return
        }

        // Connector states in which no gun is plugged in
        val csce = listOf(0, 13, 14)
        // Only the first connector is checked, and if fromCode finds no match the id is null,
        // which is not in the list, so the tap goes on.
        if (csce.contains(
                ConnectorStatusCodeEnum.fromCode(
                    fragment.mChargeDetail?.connectorStatus?.firstOrNull()?.status.toString()
                )?.id
            )
        ) {
            LogUtil.toastWarning("枪未连接")
            return
        }

        if (fragment.mChargeDetail?.setting?.plugChargeChargingSwitch == 1) {
            if (fragment.binding.tvCharge.text == "开始充电") {
                LogUtil.toastWarning("即插即充模式，请插枪开始充电")
            } else {
                LogUtil.toastWarning("即插即充模式，请拔枪停止充电")
            }
            return
        }

        if (fragment.binding.tvCharge.text == "开始充电") {
            ProgressDialogUtil.showProgressDialog(
                fragment.activity as NewMainActivity,
                "开启充电中..."
            )
            // The last argument is true only when the first binder's type is FRIEND, and with no
            // binders it is false.
            fragment.mWebSocketClient?.toCharge(
                "RemoteStartTransaction",
                0,
                fragment.mChargeDetail?.binders?.firstOrNull()?.bindType == "FRIEND"
            )
        } else {
            ProgressDialogUtil.showProgressDialog(
                fragment.activity as NewMainActivity,
                "关闭充电中..."
            )
            fragment.mWebSocketClient?.toCharge(
                "RemoteStopTransaction",
                0,
                fragment.mChargeDetail?.binders?.firstOrNull()?.bindType == "FRIEND"
            )
        }
    }

}
