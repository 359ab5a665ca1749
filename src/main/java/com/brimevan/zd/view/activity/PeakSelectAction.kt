/*
 * Records a pick of type code "02" by storing it in itemEleType. It then stores in itemEleName the
 * string that activity.setCheck returns for that code and the three option views.
 */
package com.brimevan.zd.view.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PeakSelectAction(
    private val itemEleType: Ref.ObjectRef<String>,
    private val itemEleName: Ref.ObjectRef<String>,
    private val activity: EleSettingActivity,
    private val tvPeak: TextView,
    private val tvFlat: TextView,
    private val tvValley: TextView
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        itemEleType.element = "02"
        itemEleName.element = activity.setCheck(itemEleType.element, tvPeak, tvFlat, tvValley)
    }
}
