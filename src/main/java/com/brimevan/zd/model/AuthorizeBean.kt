/*
 * Immutable holder of a login request id, confirmation flag and user token.
 */
package com.brimevan.zd.model

data class AuthorizeBean(
    val loginRequestId: String,
    val confirmAuthorize: Boolean,
    val userToken: String
)
