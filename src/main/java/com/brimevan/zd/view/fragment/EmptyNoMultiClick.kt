/*
 * Registers an empty action with the given NoMultiClick through onMultiClick, so clicking it runs
 * nothing.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.utils.NoMultiClick

internal object EmptyNoMultiClick : (NoMultiClick) -> Unit {

    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick { }
    }
}
