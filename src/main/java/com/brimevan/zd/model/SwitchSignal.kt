/*
 * Pairs a switch signal with its status; both default to empty strings.
 */
package com.brimevan.zd.model

data class SwitchSignal(
    var status: String = "",
    var switchSignal: String = ""
)
