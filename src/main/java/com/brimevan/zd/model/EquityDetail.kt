/*
 * Immutable holder of two title strings and one content string.
 */
package com.brimevan.zd.model

data class EquityDetail(
    val title: String,
    val title2: String,
    val content: String
)
