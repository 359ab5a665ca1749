/*
 * Click handler that opens FriendShareBleActivity and passes the activity's pileBean as a
 * serializable extra named pileBean. No result is requested.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlin.jvm.internal.Lambda

internal class LocalDetailShareClick(private val activity: LocalDetailActivity) : Lambda<Unit>(1),
    (View?) -> Unit {
    override fun invoke(p1: View?) {
        activity.startActivity(
            Intent(activity, FriendShareBleActivity::class.java)
                .apply { putExtras(Bundle().apply { putSerializable("pileBean", activity.pileBean) }) }
        )
    }
}
