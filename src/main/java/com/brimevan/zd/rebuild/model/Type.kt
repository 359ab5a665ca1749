/*
 * Describes a charge point type as a serializable data class whose fields are mostly mutable and
 * default to empty strings or zero. The green-energy flag is stored as an Int. A Boolean setter
 * writes it as 1 or 0, and a reader converts it back to a Boolean.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

data class Type(
        var activitiesPile: Int = 0,
        var amount: Int = 0,
        var audioTypeName: String = "",
        /**
         * 所属充电桩（充电桩id）
         */
        var chargePointId: String = "",
        /**
         * 桩型ID
         */
        var chargePointTypeId: String = "",
        /**
         * 桩型名
         */
        var chargePointTypeName: String = "",
        /**
         * 充电桩速度类型名称
         */
        var chargingSpeedTypeName: String = "",
        var connectorNum: Int = 0,
        var createTime: String = "",
        var createUser: Int = 0,
        var createUserName: String = "",
        var elecOutTypeName: String = "",
        var gainGreenEnergy: Int = 0,
        var interfaceTypeName: String = "",
        var networkTypeName: String = "",
        var phaseType: String = "",
        var secondTypeName: String = "",
        var thirdTypeName: String = "",
        var typeVersion: String = "",
        var updateTime: String = "",
        var updateUser: Int = 0,
        var updateUserName: String = "",
        val isScreen:Int = 2
) : Serializable {

    // Set only through setGainGreenEnergy(Boolean); not part of equals, hashCode or copy.
    private var gainGreenEnergyValue: Boolean = false

    /**
     * Writes the private Boolean and sets the Int gainGreenEnergy to 1 or 0.
     */
    fun setGainGreenEnergy(gainGreenEnergy: Boolean) {
        this.gainGreenEnergyValue = gainGreenEnergy
        this.gainGreenEnergy = if (gainGreenEnergy) 1 else 0
    }
    /**
     * Reads the Int field, not the private Boolean, so a value assigned directly, such as 2, still
     * reports true, and the default 0 reports false.
     */
    fun isGainGreenEnergy() =
            gainGreenEnergy != 0
}
