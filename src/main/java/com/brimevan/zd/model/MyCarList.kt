/*
 * Vehicle record that travels between screens as a Parcel. writeToParcel writes its seven fields
 * as strings in declaration order, and the Parcel constructor reads them back in the same order. A
 * null read back becomes an empty string for the five non-null fields, while vehicleId and custId
 * may stay null.
 */
package com.brimevan.zd.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的车辆；isDef "Y" 为默认车辆
 */
data class MyCarList(
    var vehicleId: String? = "",
    var modelId: String = "",
    var vehicleModel: String = "",
    var vehicleBrand: String = "",
    var vehicleNumber: String = "",
    var isDef: String = "",
    var custId: String? = ""
) : Parcelable {
    /**
     * Reads must follow the exact order used in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString()
    )

    /**
     * A field that is added or moved must be read at the same position in the Parcel constructor,
     * or every later value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleId)
        parcel.writeString(modelId)
        parcel.writeString(vehicleModel)
        parcel.writeString(vehicleBrand)
        parcel.writeString(vehicleNumber)
        parcel.writeString(isDef)
        parcel.writeString(custId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyCarList> {
        override fun createFromParcel(parcel: Parcel): MyCarList {
            return MyCarList(parcel)
        }

        override fun newArray(size: Int): Array<MyCarList?> {
            return arrayOfNulls(size)
        }
    }
}
