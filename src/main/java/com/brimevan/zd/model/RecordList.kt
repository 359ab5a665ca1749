/*
 * Data holder grouping charge figures, a month string, its orders and its charge records.
 */
package com.brimevan.zd.model

import com.brimevan.zd.rebuild.model.ChargeRecord

data class RecordList(var chargeLong: Double, var chargeVal: Double,
                      var chargeMonth: String, var orders: List<RecordOrder>, var chargeRecord:ArrayList<ChargeRecord>) {

    /**
     * Declared in the class body rather than the constructor, so equals, hashCode, toString and
     * copy ignore it.
     */
    var totalEnergyVal: Int= 0//用电量


}
