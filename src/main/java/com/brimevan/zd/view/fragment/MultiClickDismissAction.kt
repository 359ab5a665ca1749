/*
 * Routes dismissal of the given dialog through NoMultiClick.onMultiClick, passing a
 * DismissDialogAction for that same dialog.
 */
package com.brimevan.zd.view.fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.NoMultiClick

class MultiClickDismissAction(private val dialog: MaterialDialog) : (NoMultiClick) -> Unit {
    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick(DismissDialogAction(dialog))
    }
}
