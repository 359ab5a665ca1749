/*
 * User profile that travels between screens as a Parcel. All eight fields are nullable strings,
 * which writeToParcel writes in declaration order and the Parcel constructor reads back in that
 * order, so a null survives the round trip as null.
 */
package com.brimevan.zd.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户资料；wechatStatus "Y" 为已绑定微信
 */
data class PersonInfo(
    var custName: String? = "",
    var userPhone: String? = "",
    var sex: String? = "",
    var birthday: String? = "",
    var custAddr: String? = "",
    var headImg: String? = "",
    var custNo: String? = "",
    var wechatStatus: String? = ""
) : Parcelable {
    /**
     * Reads must follow the exact order used in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Adding or reordering a field needs the same change in the Parcel constructor, since a
     * mismatch shifts later values into the wrong properties without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custName)
        parcel.writeString(userPhone)
        parcel.writeString(sex)
        parcel.writeString(birthday)
        parcel.writeString(custAddr)
        parcel.writeString(headImg)
        parcel.writeString(custNo)
        parcel.writeString(wechatStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonInfo> {
        override fun createFromParcel(parcel: Parcel): PersonInfo {
            return PersonInfo(parcel)
        }

        override fun newArray(size: Int): Array<PersonInfo?> {
            return arrayOfNulls(size)
        }
    }
}
