package com.brimevan.zd.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录用户信息（LoginResultNew.loginUserInfo），存于 MMKV "login_info"
 */
data class LoginUserInfo(
    var mobile: String? = "",
    /**
     * Int, since it is also stored under "user_id" and read back with decodeInt.
     */
    var userId: Int? = 0,
    var accountType: String? = "",
    var hasPassword: Boolean? = false
) : Parcelable {
    /**
     * Reads must follow the exact order and types used in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeValue(userId)
        parcel.writeString(accountType)
        parcel.writeValue(hasPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginUserInfo> {
        override fun createFromParcel(parcel: Parcel): LoginUserInfo {
            return LoginUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<LoginUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
