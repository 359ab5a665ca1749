/*
 * Selects range type 1 when its NoMultiClick fires, recording the choice in the two Ref holders it
 * was given.
 */
package com.brimevan.zd.rebuild.view.activity

import android.widget.TextView
import com.brimevan.zd.utils.NoMultiClick
import kotlin.jvm.internal.Ref

class PeakRangeClick(
    private val rangeType: Ref.IntRef,
    private val itemEleName: Ref.ObjectRef<String>,
    private val activity: NewEleSettingActivity,
    private val tvPeak: TextView,
    private val tvFlat: TextView,
    private val tvValley: TextView,
) : (NoMultiClick) -> Unit {
    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick {
            // These writes land in shared holders, so handlers given the same refs see this type
            // and the name setCheck returns.
            rangeType.element = 1
            itemEleName.element = activity.setCheck(1, tvPeak, tvFlat, tvValley)
        }
    }
}
