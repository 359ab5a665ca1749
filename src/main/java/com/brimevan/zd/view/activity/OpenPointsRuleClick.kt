/*
 * Click action that passes a fixed title and page URL to Go2H5Util.go2AppletH5, launched from
 * IntegralCenterActivity.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.utils.Go2H5Util

internal class OpenPointsRuleClick(
    private val activity: IntegralCenterActivity
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        Go2H5Util.go2AppletH5(
            activity, "积分规则", "https://points.example:6660/#/pages/pointsRule/index"
        )
    }
}
