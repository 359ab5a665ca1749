/*
 * Holds one configuration record as immutable values with no logic; data-class equality, hashing
 * and copy use every constructor field.
 */
package com.brimevan.zd.model

/**
 * Only enable, msgChildTypeName and id have defaults, and id alone is nullable; onOff comes after
 * them, so skipping a default means naming onOff.
 */
data class MsgDetail(
    val configId: String,
    val configType: String,
    val configTypeName: String,
    val configValue: String,
    val configValueName: String,
    val corpNo: String,
    val createdByName: String,
    val createdWhen: String,
    val custConfigId: String,
    val custNo: String,
    val custPhone: String,
    val isDel: String,
    val lastModifiedByName: String,
    val lastModifiedWhen: String,
    val enable: Int = 0,
    val msgChildTypeName: String = "",
    val id: String? = "",
    val onOff: String
)
