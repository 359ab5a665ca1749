/*
 * Adapter for setOnNoMultiClick that routes the click to a SettingDismissClick on the same dialog
 * through NoMultiClick.onMultiClick.
 */
package com.brimevan.zd.view.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.NoMultiClick

class SettingDismissNoMultiClick(val dialog: MaterialDialog) : (NoMultiClick) -> Unit {
    override fun invoke(click: NoMultiClick) {
        click.onMultiClick(SettingDismissClick(dialog))
    }
}
