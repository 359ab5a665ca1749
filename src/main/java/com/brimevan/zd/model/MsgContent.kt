/*
 * Holds one warning or system message record as 27 strings and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel in declaration
 * order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that
 * same order, so the two lists must stay aligned.
 */
package com.brimevan.zd.model

import android.os.Parcel
import android.os.Parcelable

/**
 *系统信息内容
 *
 */
data class MsgContent(
    val content: String, val corpNo: String, val createdByName: String,val createdWhen: String,
    val dateTime: String, val endChargeTime: String,val isDel: String,val lastModifiedByName: String,
    val lastModifiedWhen: String, val pileCode: String,val remark: String,val startChargeTime: String,
    val status: String,val statusName: String,val time: String,val userNo: String,
    val userPhone: String, val warnDetailType: String,val warnDetailTypeName: String,val warnId: String,
    val warnNo: String,val warnType: String,val warnTypeName: String,
    val current: String, val voltage: String,val environTypeName: String,val pileStatusName: String
):Parcelable{

    /**
     * Writes each field as one string in constructor-parameter order. For the first five fields,
     * the empty check yields the field's own value either way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(if(content.isEmpty()) "" else content)
        parcel.writeString(if(corpNo.isEmpty()) "" else corpNo)
        parcel.writeString(if(createdByName.isEmpty()) "" else createdByName)
        parcel.writeString(if(createdWhen.isEmpty()) "" else createdWhen)
        parcel.writeString(if(dateTime.isEmpty()) "" else dateTime)
        parcel.writeString(endChargeTime)
        parcel.writeString(isDel)
        parcel.writeString(lastModifiedByName)
        parcel.writeString(lastModifiedWhen)
        parcel.writeString(pileCode)
        parcel.writeString(remark)
        parcel.writeString(startChargeTime)
        parcel.writeString(status)
        parcel.writeString(statusName)
        parcel.writeString(time)
        parcel.writeString(userNo)
        parcel.writeString(userPhone)
        parcel.writeString(warnDetailType)
        parcel.writeString(warnDetailTypeName)
        parcel.writeString(warnId)
        parcel.writeString(warnNo)
        parcel.writeString(warnType)
        parcel.writeString(warnTypeName)
        parcel.writeString(current)
        parcel.writeString(voltage)
        parcel.writeString(environTypeName)
        parcel.writeString(pileStatusName)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads the 27 strings by position, so the first read becomes content and the last becomes
     * pileStatusName. Any null read makes !! throw NullPointerException, so a new field must be
     * written and read at the same position.
     */
    constructor(parcel: Parcel):this(
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
    )
    /**
     * Android finds this object under the name CREATOR to rebuild instances, and it hands each one
     * to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MsgContent> {
        override fun createFromParcel(parcel: Parcel): MsgContent {
            return MsgContent(parcel)
        }

        // Returns an array of the requested length filled with nulls, so size 3 gives three null
        // slots.
        override fun newArray(size: Int): Array<MsgContent?> {
            return arrayOfNulls(size)
        }
    }
}
