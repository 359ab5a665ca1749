package com.brimevan.zd.view.activity

import com.brimevan.zd.utils.NoMultiClick

/**
 * Bound through setOnNoMultiClick, so the no-op NoOpViewClick reaches the view only as the click
 * NoMultiClick runs.
 */
object SettingMultiClickBinder : (NoMultiClick)->Unit {
    override fun invoke(click: NoMultiClick) {
        click.onMultiClick(NoOpViewClick)
    }
}
