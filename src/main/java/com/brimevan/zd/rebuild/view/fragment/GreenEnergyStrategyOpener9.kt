/*
 * Starts the green energy strategy screen from the fragment's context. It checks no permission and
 * dismisses no dialog.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.brimevan.zd.view.activity.GreenEnergyStrategyActivity

internal class GreenEnergyStrategyOpener9(
    private val fragment: NewDeviceFragment,
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        fragment.startActivity(
            Intent(
                fragment.context,
                GreenEnergyStrategyActivity::class.java,
            ),
        )
    }
}
