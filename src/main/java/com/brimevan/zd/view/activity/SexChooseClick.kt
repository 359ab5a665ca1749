/*
 * Click handler that opens PersonInfoActivity's sex selection on tap.
 */
package com.brimevan.zd.view.activity

import android.view.View

class SexChooseClick(private val activity: PersonInfoActivity): (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.showSexChoose()
    }
}
