/*
 * Holds login reply fields; each is a nullable String defaulting to empty when omitted.
 */
package com.brimevan.zd.model

data class LoginResult(
    val userPhone: String? = "",
    val userId: String? = "",
    val userNo: String? = "",
    val userPassword: String? = "",
    val openId: String? = "",
    val token: String? = "",
)
