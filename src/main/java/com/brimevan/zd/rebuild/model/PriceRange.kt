/*
 * Describes one tariff time band by start and end time strings and a band type code.
 */
package com.brimevan.zd.rebuild.model

data class PriceRange(
    var endTime: String = "",
    var id: Int = 0,
    var rangeType: Int = 0,
    var startTime: String = ""
) {
    /**
     * 分时段类型 0尖时段 1峰时段 2平时段 3谷时段
     */
    var timeTypeName: String = ""
        get() = when (rangeType) {
            // Reads always derive from rangeType, so assigning timeTypeName has no effect; a code
            // such as 4 reads as an empty name.
            0 -> "尖时段"
            1 -> "峰时段"
            2 -> "平时段"
            3 -> "谷时段"
            else -> ""
        }
}
