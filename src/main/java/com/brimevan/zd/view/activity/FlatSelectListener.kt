/*
 * Builds a FlatSelectAction that shares both Ref holders with the caller, so the chosen code and
 * name can be read outside. It passes the action to onMultiClick of the given NoMultiClick.
 */
package com.brimevan.zd.view.activity

import android.widget.TextView
import com.brimevan.zd.utils.NoMultiClick
import kotlin.jvm.internal.Ref

class FlatSelectListener(
    private val itemEleType: Ref.ObjectRef<String>,
    private val itemEleName: Ref.ObjectRef<String>,
    private val activity: EleSettingActivity,
    private val tvPeak: TextView,
    private val tvFlat: TextView,
    private val tvValley: TextView
) :
    (NoMultiClick) -> Unit {

    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick(
            FlatSelectAction(itemEleType, itemEleName, activity, tvPeak, tvFlat, tvValley)
        )
    }
}
