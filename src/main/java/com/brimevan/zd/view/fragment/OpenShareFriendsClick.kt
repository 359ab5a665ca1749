/*
 * Click handler for a dialog option that starts ShareFriendsActivity with no extras and then
 * dismisses the MaterialDialog it was chosen from.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.ShareFriendsActivity

internal class OpenShareFriendsClick(
    private val fragment: DeviceFragment,
    private val materialDialog: MaterialDialog
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        fragment.startActivity(Intent(fragment.activity as MainActivity, ShareFriendsActivity::class.java))
        // Dismissal runs only after startActivity returns.
        materialDialog.dismiss()
    }
}
