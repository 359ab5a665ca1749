package com.brimevan.zd.rebuild.model

/**
 * 计费区间。
 */
data class PriceRangeModel(
    /** 桩编码。 */
    var chargePointId: String = "",
    /** 电费区间。 */
    var priceRangeList: List<PriceRange> = emptyList()
)
