/*
 * Click handler that opens MsgSettingActivity and afterwards closes the dialog passed in at
 * construction. The cast requires the fragment to be attached to a MainActivity, or
 * ClassCastException is thrown.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.MsgSettingActivity

class OpenMsgSettingAction(
    private val fragment: DeviceFragment,
    private val dialog: MaterialDialog,
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.startActivity(Intent(fragment.activity as MainActivity, MsgSettingActivity::class.java))
        dialog.dismiss()
    }
}
