package com.brimevan.zd.rebuild.model

/**
 * <p>
 * 积分明细
 * </p>
 *
 */
data class IntegralDetail(
    /**积分明细列表*/
    var integralDetailList: List<IntegralDetailModel> = emptyList(),
    /**总积分*/
    var total:Int = 0


)
