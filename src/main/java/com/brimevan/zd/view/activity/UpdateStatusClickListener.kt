/*
 * Opens UpdateStatusActivity in status mode with update_type 0 and the displayed pile code.
 * Request code 0 tells its result apart from the upgrade launch.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

// 查看更新的按钮监听
class UpdateStatusClickListener(private val activity: UpdateActivity) : Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        val intent = Intent(activity, UpdateStatusActivity::class.java)
        intent.putExtra("update_type", 0)
        intent.putExtra("pileCode", activity.binding.tvImei.text.toString())
        activity.startActivityForResult(intent, 0)
    }
}
