/*
 * Click handler that opens the main screen, picking NewMainActivity when isNew is true and
 * MainActivity otherwise; the flag is fixed when the handler is built.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

import com.brimevan.zd.rebuild.view.activity.NewMainActivity

internal class LocalListNavigateToMainClick(
    private val activity: LocalListActivity,
    private val isNew: Boolean
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.startActivity(
            Intent(
                activity, if (isNew) NewMainActivity::class.java else MainActivity::class.java
            )
        )
    }
}
