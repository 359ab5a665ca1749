/*
 * Calls onMultiClick on a NoMultiClick, passing NoOpViewClick as its action.
 */
package com.brimevan.zd.view.activity

import com.brimevan.zd.utils.NoMultiClick

internal val MultiClickHandler: (NoMultiClick) -> Unit = { clickHandler ->
    clickHandler.onMultiClick(NoOpViewClick)
}
