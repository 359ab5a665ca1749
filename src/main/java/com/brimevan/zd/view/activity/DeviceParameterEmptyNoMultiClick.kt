package com.brimevan.zd.view.activity

import com.brimevan.zd.utils.NoMultiClick

/**
 * Registers the click handler on a no-multi-click listener.
 */
internal object DeviceParameterEmptyNoMultiClick : (NoMultiClick) -> Unit {
    /**
     * The registered handler is empty, so it adds no click action of its own.
     */
    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick { }
    }
}
