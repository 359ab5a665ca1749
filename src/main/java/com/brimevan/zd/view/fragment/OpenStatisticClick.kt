/*
 * Click handler that closes the device dialog and then opens the statistics web page through
 * Go2H5Util.go2StatisticH5.
 */
package com.brimevan.zd.view.fragment

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.view.activity.MainActivity

internal class OpenStatisticClick(
    private val materialDialog: MaterialDialog,
    private val fragment: DeviceFragment
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // Unlike the activity-launching handlers, this one dismisses the dialog before it opens
        // the page.
        materialDialog.dismiss()
        Go2H5Util.go2StatisticH5(fragment.activity as MainActivity)
    }
}
