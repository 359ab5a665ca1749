/*
 * Data class holding a flag and a remark; its body properties lie outside equals, hashCode and
 * copy, so they never affect equality.
 */
package com.brimevan.zd.model

data class FlagResult(
    val flag: Boolean,
    val remark: String
) {
    var energyVal = 0f
        private set

    //电站标签选中的值
    var paramValue: String = "0"

    // The getter maps the status code to its display text
    var activityOrderStatus: String = ""
        get() {
            // Any other stored code, including the empty default, reads back as an empty string.
            return when (field) {
                "TO_COMPLIANCE" -> {
                    "待守约"
                }
                "IN_OVERDUE" -> {
                    "已逾期"
                }
                "IN_DEFAULTED" -> {
                    "已违约"
                }
                else -> ""
            }
        }

}
