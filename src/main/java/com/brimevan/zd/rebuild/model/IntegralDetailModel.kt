package com.brimevan.zd.rebuild.model

/**
 * 积分明细
 */
data class IntegralDetailModel(var integralValue: Int = 0,
                               var integralWayCode: String = "",
                               var integralWayDesc: String = "",
                               var getTime: String = "",
                               var createTime: String = "",
                               var integralType: Int = 0)
