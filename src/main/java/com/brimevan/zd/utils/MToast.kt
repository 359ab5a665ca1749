/*
 * Shows a short toast with a given context; the Activity extension below passes the activity
 * itself.
 */
package com.brimevan.zd.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast

object MToast {

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}

fun Activity.showToast(msg: String) {
    MToast.showToast(this, msg)
}
