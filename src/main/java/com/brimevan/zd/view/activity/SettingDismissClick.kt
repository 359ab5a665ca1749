/*
 * Click handler that only dismisses the given dialog and ignores the clicked view.
 */
package com.brimevan.zd.view.activity

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

class SettingDismissClick(val dialog: MaterialDialog) : (View?) -> Unit {
    override fun invoke(view: View?) {
        dialog.dismiss()
    }
}
