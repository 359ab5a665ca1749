/*
 * Holds Err entries, an integer status and an optional message that defaults to null.
 */
package com.brimevan.zd.model

data class ErrorListResponse(
    val errList: List<Err>,
    val msg: String? = null,
    val status: Int
)
