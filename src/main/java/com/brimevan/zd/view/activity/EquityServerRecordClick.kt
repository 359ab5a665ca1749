/*
 * Click handler that ignores the clicked view and opens TransactionRecordActivity from its owning
 * activity.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

class EquityServerRecordClick(private val owner: EquityServerActivity) : Function1<View?, Unit> {
    override fun invoke(thisNull: View?) {
        val that = owner
        that.startActivity(Intent(that, TransactionRecordActivity::class.java))
    }
}
