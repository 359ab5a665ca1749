/*
 * Dismisses its dialog first, then hands the host NewMainActivity to Go2H5Util to open the
 * statistics page.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.utils.Go2H5Util

internal class StatisticH5Click(private val dialog: MaterialDialog,
                                private val fragment: NewDeviceFragment) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        dialog.dismiss()
        Go2H5Util.go2StatisticH5(fragment.activity as NewMainActivity)
    }
}
