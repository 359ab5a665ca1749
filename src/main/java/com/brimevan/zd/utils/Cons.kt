/*
 * Process-wide holder of the signed-in user's data, null until assigned.
 */
package com.brimevan.zd.utils

/**
 * 当前登录用户的数据
 */
object Cons {

    class UserData(var custId: String? = null)

    var userData: UserData? = null
}
