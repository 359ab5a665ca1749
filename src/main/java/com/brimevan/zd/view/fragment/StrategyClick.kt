/*
 * Starts GreenEnergyStrategyActivity from the fragment's context with a plain intent that carries
 * no extras.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View

import com.brimevan.zd.view.activity.GreenEnergyStrategyActivity

class StrategyClick(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        val intent = Intent(fragment.context, GreenEnergyStrategyActivity::class.java)
        // Started through the fragment itself, with no result expected back.
        fragment.startActivity(intent)
    }
}
