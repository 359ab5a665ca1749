/*
 * Writes the dialog's choices into one mEleSetList entry. Once an end index exists, it copies the
 * shared range type and name and the start and end times, then refreshes the list and closes the
 * dialog.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.View
import com.brimevan.zd.utils.LogUtil
import kotlin.jvm.internal.Ref

class ConfirmTimeSetClick(
    private val activity: NewEleSettingActivity,
    private val position: Int,
    private val rangeType: Ref.IntRef,
    private val itemEleName: Ref.ObjectRef<String>,
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        val priceRange = activity.mEleSetList[position]
        // A negative end index means no end was picked; the item keeps all its old values.
        if (activity.mEleTimeAdapter.mEndIndex < 0) {
            LogUtil.toastWarning("请选择时间段设置!")
            return
        }
        // Adapter indexes map into mTimeList; for example, start 2 and end 5 give mTimeList[2] and
        // mTimeList[5].
        priceRange.rangeType = rangeType.element
        priceRange.startTime = activity.mTimeList[activity.mEleTimeAdapter.mStartIndex]
        priceRange.endTime = activity.mTimeList[activity.mEleTimeAdapter.mEndIndex]
        priceRange.timeTypeName = itemEleName.element
        activity.mSetAdapter.notifyDataSetChanged()
        activity.mSetDialog.dismiss()
    }
}
