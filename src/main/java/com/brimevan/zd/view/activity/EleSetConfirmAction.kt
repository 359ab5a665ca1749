package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.model.EleItemDataNet
import com.brimevan.zd.utils.LogUtil
import kotlin.jvm.internal.Ref

class EleSetConfirmAction(
    private val activity: EleSettingActivity,
    private val position: Int,
    private val itemEleType: Ref.ObjectRef<String>,
    private val itemEleName: Ref.ObjectRef<String>
) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        // position must index mEleSetList; the item is edited in place.
        val item: EleItemDataNet = activity.mEleSetList[position]
        // A negative end index means no end time was picked. The code warns and leaves the dialog
        // open, with the item unchanged.
        if (activity.mEleTimeAdapter.mEndIndex < 0) {
            LogUtil.toastWarning("请选择时间段设置!")
            return
        }
        item.timeType = itemEleType.element
        item.startTime = activity.mTimeList[activity.mEleTimeAdapter.mStartIndex]
        item.endTime = activity.mTimeList[activity.mEleTimeAdapter.mEndIndex]
        item.timeTypeName = itemEleName.element
        activity.mSetAdapter.notifyDataSetChanged()
        activity.mSetDialog.dismiss()
    }
}
