/*
 * Immutable value holder for a version check: update flag, download path, version number.
 */
package com.brimevan.zd.model

data class CurrentVersionBean(
	val isNeedUpdate: Boolean,
	val versionDownloadPath: String,
	val versionNo: String
)
