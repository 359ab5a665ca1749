/*
 * Opens the electricity settings screen only when the first binder of the charge detail is MASTER,
 * then dismisses the dialog. Every other case, including null detail or no binders, shows a
 * permission warning toast.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.R
import com.brimevan.zd.rebuild.view.activity.NewEleSettingActivity
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.utils.LogUtil

internal class EleSettingClick(private val fragment: NewDeviceFragment,
                               private val dialog: MaterialDialog) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // The dialog stays open on this early return because dismiss is only reached after the
        // launch.
        if (fragment.mChargeDetail?.binders?.firstOrNull()?.bindType != "MASTER") {
            LogUtil.toastWarning(
                fragment.getString(R.string.permissions_other),
            ) // 没权限的提示语
            return
        }
        fragment.startActivity(
            Intent(
                fragment.activity as NewMainActivity,
                NewEleSettingActivity::class.java,
            ),
        )
        dialog.dismiss()
    }
}
