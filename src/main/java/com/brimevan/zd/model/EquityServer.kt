/*
 * Immutable snapshot of a pile's network and warranty state, pairing day and year counts and
 * status strings with pile type and product identifiers.
 */
package com.brimevan.zd.model

data class EquityServer(
    val networkCurrentDay: Int,
    val networkCurrentYearDay: String,
    val networkStatus: String,
    val networkTimeYear: Int,
    val pileCode: String,
    val pileTypeCode: String,
    val pileTypeName: String,
    val productNo: String,
    val userStatus: String,
    val warrantyCurrentDay: Int,
    val warrantyCurrentYearDay: String,
    val warrantyStatus: String,
    val warrantyTimeYear: Int
)
