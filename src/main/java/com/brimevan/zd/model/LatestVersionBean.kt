/*
 * Holds one version record (download path, FTP settings, target piles) with every property
 * read-only except softVersion and isNeedUpdate.
 */
package com.brimevan.zd.model

/**
 * Generated equals and hashCode cover all properties, so changing softVersion or isNeedUpdate
 * changes an instance's hash while it sits in a hash-based set or map.
 */
data class LatestVersionBean(
    val checkedStatus: Any,
    val checkedStatusName: String,
    val checkedTime: Any,
    val createdByName: String,
    val createdWhen: Any,
    val custNo: String,
    val fileName: String,
    val fileSize: String,
    val flag: Any,
    val ftpServerPassword: String,
    val ftpServerPath: String,
    val ftpServerPort: String,
    val ftpServerUser: String,
    val id: String,
    val isDel: String,
    val lastModifiedByName: String,
    val lastModifiedWhen: Any,
    val manufactorId: String,
    val otaServerIpPort: String,
    val pile: List<Any>,
    val pileNo: List<Any>,
    val pileTypeName: String,
    val remark: String,
    var softVersion: String,
    val versionDesc: String,
    val versionDownloadPath: String,
    val versionNo: String,
    var isNeedUpdate: Boolean
)
