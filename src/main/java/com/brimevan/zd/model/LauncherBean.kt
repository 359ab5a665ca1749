/*
 * Holds two integer icon values, a title and content; only icSp can be reassigned.
 */
package com.brimevan.zd.model

data class LauncherBean(
    var icSp: Int,
    val icTab: Int,
    val title: String,
    val content: String
)
