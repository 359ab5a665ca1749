/*
 * Carries a single non-null Boolean flag as its entire result.
 */
package com.brimevan.zd.model

data class GetCodeResult(
    val flag: Boolean
)
