/*
 * Click handler that takes a possibly null view and does nothing.
 */
package com.brimevan.zd.view.fragment

import android.view.View

/** 空点击 lambda（NoMultiClick 的内部委托）。 */
internal object NoOpClick : (View?) -> Unit {
    override fun invoke(view: View?) {}
}
