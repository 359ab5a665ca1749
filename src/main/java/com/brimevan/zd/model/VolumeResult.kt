/*
 * Immutable pair of a boolean flag and a non-null string parameter value.
 */
package com.brimevan.zd.model

data class VolumeResult(
    val flag: Boolean,
    val paramValue: String
)
