/*
 * Login result holding access type, expiry time, user info and token, made Parcelable so it can be
 * passed between Android components. The parcel constructor reads fields back in the same order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.brimevan.zd.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 登陆返回实体
 */
data class LoginResultNew(
    var accessType: String? = "",
    /**
     * 过期时间
     */
    var expireTime: Int? = 0,
    /**
     * loginUserInfo
     */
    var loginUserInfo: LoginUserInfo? = LoginUserInfo(),
    /**
     * token
     */
    var token: String? = ""
):Parcelable{
    /**
     * Reads must follow the write order; readValue returns null when a null expireTime was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(LoginUserInfo::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessType)
        parcel.writeValue(expireTime)
        parcel.writeParcelable(loginUserInfo, flags)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up this static field to unparcel instances.
     */
    companion object CREATOR : Parcelable.Creator<LoginResultNew> {
        override fun createFromParcel(parcel: Parcel): LoginResultNew {
            return LoginResultNew(parcel)
        }

        override fun newArray(size: Int): Array<LoginResultNew?> {
            return arrayOfNulls(size)
        }
    }
}
