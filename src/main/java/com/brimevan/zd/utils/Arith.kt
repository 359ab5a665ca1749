/*
 * Rounds via the double's string form, so round(2.675, 2) gives 2.68 rather than 2.67 from its
 * binary value.
 */
package com.brimevan.zd.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确的浮点运算
 */
object Arith {

    /**
     * 四舍五入到 scale 位小数
     */
    fun round(v: Double, scale: Int): Double {
        return BigDecimal(v.toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()
    }
}
