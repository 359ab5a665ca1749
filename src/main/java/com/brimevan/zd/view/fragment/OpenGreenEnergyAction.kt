/*
 * Click handler that starts GreenEnergyActivity from a PersonFragment.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View
import com.brimevan.zd.view.activity.GreenEnergyActivity

internal class OpenGreenEnergyAction(private val fragment: PersonFragment): (View?) -> Unit{
    override fun invoke(p1: View?) {
        // The clicked view is ignored; the fragment's own context builds the explicit intent.
        fragment.startActivity(Intent(fragment.context, GreenEnergyActivity::class.java))
    }
}
