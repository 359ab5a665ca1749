/*
 * Mutable record of text fields and file paths, each defaulting to an empty string.
 */
package com.brimevan.zd.model

import java.io.Serializable

/**
 * Serializable, and all-default parameters give a no-argument JVM constructor.
 */
data class Detail(
	var elecTypeName: String = "",
	var erpCode: String = "",
	var instructionFilePath: String = "",
	var internetTypeName: String = "",
	var pileCategory: String = "",
	var pileCategoryName: String = "",
	var pileMaterialPicPath: String = "",
	var pileModelName: String = "",
	var pileName: String = "",
	var pilePowerName: String = "",
	var pileTypeName: String = ""
): Serializable
