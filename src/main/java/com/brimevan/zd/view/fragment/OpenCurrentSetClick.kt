/*
 * Click handler for a dialog option that opens CurrentSetActivity with fromLocal set to false,
 * then dismisses the MaterialDialog it came from.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.CurrentSetActivity
import com.brimevan.zd.view.activity.MainActivity

internal class OpenCurrentSetClick(
    private val fragment: DeviceFragment,
    private val materialDialog: MaterialDialog
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // The cast requires the fragment to be attached to a MainActivity, and it throws
        // otherwise.
        val intent = Intent(fragment.activity as MainActivity, CurrentSetActivity::class.java)
        intent.putExtra("fromLocal", false)
        fragment.startActivity(intent)
        materialDialog.dismiss()
    }
}
