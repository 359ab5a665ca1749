/*
 * Click handler for a dialog option that opens PileDisplayScreenActivity and passes it the
 * fragment's current screen value, then dismisses the dialog.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.PileDisplayScreenActivity

internal class OpenPileDisplayScreenClick(
    private val fragment: DeviceFragment,
    private val materialDialog: MaterialDialog
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        val intent = Intent(fragment.activity as MainActivity, PileDisplayScreenActivity::class.java)
        intent.putExtra("fromLocal", false)
        // The value is read from the fragment at click time. When mChargeDetail is null, the safe
        // call puts null under isScreen.
        intent.putExtra("isScreen", fragment.mChargeDetail?.screen)
        fragment.startActivity(intent)
        materialDialog.dismiss()
    }
}
