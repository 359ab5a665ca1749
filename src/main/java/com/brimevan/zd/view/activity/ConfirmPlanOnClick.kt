/*
 * Click handler that hands the chosen charge plan back to the calling screen. It refuses while no
 * time range is picked. Otherwise it packs the start, end, immediate, full and single values into
 * a result Intent and leaves the activity.
 */
package com.brimevan.zd.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.brimevan.zd.utils.LogUtil

class ConfirmPlanOnClick(private val activity: ChargePlanActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // The add button is still shown while no time range has been picked
        if (activity.binding.tvAdd.isVisible) {
            LogUtil.toastError("请先选择时间！")
            return
        }

        val intent = Intent()
        intent.putExtra("startTime", activity.mStarTime)
        intent.putExtra("endTime", activity.mEndTime)
        intent.putExtra("immediate", activity.immediate)
        intent.putExtra("full", activity.full)
        intent.putExtra("single", activity.mSingle)
        // The result is set before going back, so the caller gets RESULT_OK with these extras when
        // the activity finishes.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.onBackPressed()
    }
}
