/*
 * Click handler tied to one MaterialDialog that dismisses it, ignoring which view was clicked.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogAction(val dialog: MaterialDialog) : (View?) -> Unit {
    override fun invoke(view: View?) {
        dialog.dismiss()
    }
}
