/*
 * Removes the announcement currently shown from the fragment's list, stops the scroller and
 * republishes the list through the model.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class DeviceFragmentCloseAnnouncementClick(private val fragment: DeviceFragment): (View?)->Unit {
    override fun invoke(p1: View?) {
        //移除当前显示的公告
        fragment.announcementData?.toMutableList()?.run {
            // Edits a mutable copy at index mPosition; if announcementData is null, nothing is
            // removed but the list is still posted.
            removeAt(fragment.mPosition)
            fragment.announcementData = this
        }
        fragment.binding.tvScroll.stopAutoScroll()
        fragment.mModel.announcement.postValue(fragment.announcementData)
    }
}
