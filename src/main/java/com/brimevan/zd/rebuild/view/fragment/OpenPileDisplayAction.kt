/*
 * Click handler for a dialog button that opens PileDisplayScreenActivity with "fromLocal" set to
 * false. It runs only when the first binder of the fragment's charge detail has bindType "MASTER".
 * Otherwise it shows a warning toast and leaves the dialog open.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.R
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.PileDisplayScreenActivity

internal class OpenPileDisplayAction(
    private val fragment: NewDeviceFragment,
    private val dialog: MaterialDialog
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // A missing detail, null binders or an empty binder list all give null here, which fails
        // the check below.
        val deviceType = (fragment.mChargeDetail?.binders?.firstOrNull())?.bindType
        // Only the master binder may open the display screen settings
        if ("MASTER" != deviceType) {
            LogUtil.toastWarning(fragment.getString(R.string.permissions_other))
            return
        }
        Intent(fragment.activity as AppCompatActivity, PileDisplayScreenActivity::class.java).apply {
            putExtra("fromLocal", false)
        }.also(fragment::startActivity)
        // This line is reached only on the success path, so a refused request keeps the dialog
        // visible.
        dialog.dismiss()
    }
}
