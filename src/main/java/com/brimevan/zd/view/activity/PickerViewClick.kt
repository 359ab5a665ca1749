/*
 * Click handler that opens PersonInfoActivity's picker view on tap.
 */
package com.brimevan.zd.view.activity

import android.view.View

class PickerViewClick(private val activity: PersonInfoActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.showPickerView()
    }
}
