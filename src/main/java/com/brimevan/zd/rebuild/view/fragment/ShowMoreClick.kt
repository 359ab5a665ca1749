/*
 * Forwards every tap to the fragment's showMoreDialog and ignores the clicked view.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ShowMoreClick(private val fragment: NewDeviceFragment) : Lambda<Unit>(1), (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.showMoreDialog()
    }
}
