/*
 * Holds one sign-in entry. Every field is a nullable String defaulting to empty, so the class can
 * be built with no arguments, and even day counts are kept as text.
 */
package com.brimevan.zd.model

data class SignList(
    var continuousDays: String? = "",
    var createdByName: String? = "",
    var createdWhen: String? = "",
    var id: String? = "",
    var isDel: String? = "",
    var isSignIn: String? = "",
    var lastModifiedByName: String? = "",
    var lastModifiedWhen: String? = "",
    var signInTime: String? = "",
    var userPhone: String? = ""
)
