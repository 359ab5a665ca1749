/*
 * Opens the message settings screen from the host NewMainActivity for any user, then dismisses the
 * dialog that holds this entry.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.view.activity.MsgSettingActivity

internal class MsgSettingClick(private val fragment: NewDeviceFragment,
                               private val dialog: MaterialDialog) : (View?) -> Unit {
    override fun invoke(p0: View?) {
        fragment.startActivity(
            Intent(
                fragment.activity as NewMainActivity,
                MsgSettingActivity::class.java,
            ),
        )
        dialog.dismiss()

    }
}
