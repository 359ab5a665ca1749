/*
 * Sets up a NoMultiClick so that a repeated click runs NoOpClick, meaning it does nothing.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.utils.NoMultiClick

/** setOnNoMultiClick 的配置 lambda：重复点击时不做处理。 */
internal object NoMultiClickBinder : (NoMultiClick) -> Unit {
    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick(NoOpClick)
    }
}
