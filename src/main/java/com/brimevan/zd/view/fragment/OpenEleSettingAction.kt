/*
 * Click handler that starts EleSettingActivity from the fragment, then dismisses the dialog it was
 * built with. The fragment's activity must be a MainActivity, or the cast throws
 * ClassCastException.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.EleSettingActivity
import com.brimevan.zd.view.activity.MainActivity

class OpenEleSettingAction(
    private val fragment: DeviceFragment,
    private val dialog: MaterialDialog,
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.startActivity(Intent(fragment.activity as MainActivity, EleSettingActivity::class.java))
        dialog.dismiss()
    }
}
