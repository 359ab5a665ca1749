/*
 * Holds one charge pile's feature flags and descriptive fields, most of them strings. Optional
 * settings are nullable with defaults, and child entries of the same type sit in
 * pileFunctionEntityList. Two computed properties turn raw fields into the material number to use
 * and a boolean pairing flag.
 */
package com.brimevan.zd.model

data class FunctionBean(
    val audioFrequencyFlag: String,
    val bigName: String,
    val bluetoothFlag: String,
    var bluetoothPairFlag: String,
    val businessBelong: String,
    val cardFlag: String,
    val corpNo: String,
    val createdByName: String,
    val createdWhen: String,
    val functionId: String,
    val isDel: String,
    val lastModifiedByName: String,
    val lastModifiedWhen: String,
    val materialCode: String,
    val networkStatus: String,
    val networkStatusName: String,
    val networkTimeStatus: String,
    val networkTimeStatusName: String,
    val offHandChargingFlag: String,
    val phase: String,
    val pileImgUrl: String,
    val pileTypeNo: String,
    val showName: String,
    val uniteNo: String,
    val warrantyTimeStatus: String,
    val warrantyTimeStatusName: String,
    var chargePointTypeId: String,
    var materialNo: String,
    var isScreen: Int? = 2,
    var hasReservation: Int? = 0,
    var hasCurrentAdjustable: Int? = 0,
    var upgradeMethod: Int? = 0,
    var hasNationalStandardCompatibility: Int? = 0,
    var audioType: String? = "00",
    var chargingPileType: String? = "",
    var countdownReservation: Int? = 0,
    var currentSettingMemory: Int? = 0,
    var hasCardSwipingSupported: Int? = 0,
    var softVersion: String? = "",
    var pileFunctionEntityList: List<FunctionBean> = emptyList(),
) {
    /**
     * Recomputed on each read. chargePointTypeId wins whenever it is non-empty, so ("", "M1")
     * gives "M1" and ("T9", "M1") gives "T9".
     */
    val pileMaterialNo: String
        get() {
            return if (chargePointTypeId.isNotEmpty()) chargePointTypeId else materialNo
        }
    val bluetoothPairFlag_2: Boolean
        get() {
            // Only an exact "Y" or "1" counts as paired, so "y", "true" or "0" give false.
            return bluetoothPairFlag == "Y" || bluetoothPairFlag == "1"
        }

}
