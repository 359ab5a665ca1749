/*
 * Holds one nullable transfer outcome flag that defaults to false.
 */
package com.brimevan.zd.rebuild.model

data class TransferResultModel(
        var transferResult: Boolean? = false
)
