/*
 * Serializable holder of four charging-mode permissions kept as nullable strings rather than the
 * Int flags in Permission.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Each property defaults to an empty string, so a no-argument instance starts with no nulls.
 */
data class PermissionsInfo(var inductiveChargingPermissions:String? = "",
                           var plugChargeChargingPermissions:String? = "",
                           var startStopChargingPermissions:String? = "",
                           var subscribeChargingPermissions:String? = ""):Serializable
