/*
 * Opens the current setting screen with fromLocal set to false, only for a MASTER first binder,
 * and dismisses the dialog afterwards. A missing detail or empty binder list instead gets the
 * permission warning.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.R
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.CurrentSetActivity

internal class CurrentSetClick(private val fragment: NewDeviceFragment,
                               private val dialog: MaterialDialog) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        if (fragment.mChargeDetail?.binders?.firstOrNull()?.bindType != "MASTER") {
            LogUtil.toastWarning(
                fragment.getString(R.string.permissions_other),
            ) // 没权限的提示语
            return
        }
        // Uses requireContext, which throws when the fragment is detached, instead of casting the
        // activity.
        val intent = Intent(
            fragment.requireContext(),
            CurrentSetActivity::class.java,
        )
        intent.putExtra("fromLocal", false)
        fragment.startActivity(intent)
        dialog.dismiss()

    }


}
