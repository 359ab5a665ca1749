/*
 * Mutable record of one upload's file names, sizes and paths; every field is nullable and defaults
 * to an empty string or zero.
 */
package com.brimevan.zd.model

data class UploadFileItem(
    var extension: String? = "",
    var file: String? = "",
    var fileSize: Double? = 0.0,
    var newFileName: String? = "",
    var originalFileName: String? = "",
    var paramName: String? = "",
    var saveDirectory: String? = "",
    var size: Double? = 0.0,
    var viewPath: String? = ""
)
