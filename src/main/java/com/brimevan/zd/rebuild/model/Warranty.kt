/*
 * Records a warranty period for one charge point device, with its start and end times, length,
 * status, and who created and last changed it.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Serializable for Java object serialization, and since every parameter has a default, a
 * no-argument constructor also exists.
 */
data class Warranty(

    /**
     * 设备ID
     */
    var chargePointId: String = "",

    /**
     * 创建时间
     */
    var createTime: String = "",

    /**
     * 创建人ID
     */
    var createUser: Int = 0,

    /**
     * 创建人名称
     */
    var createUserName: String = "",

    /**
     * 结束时间
     */
    var endTime: String = "",

    /**
     * 质保长度
     */
    var freeLength: Int = 0,

    /**
     * 开始时间
     */
    var startTime: String = "",

    /**
     * 状态
     */
    var status: String = "",

    /**
     * 修改时间
     */
    var updateTime: String = "",

    /**
     * 修改人ID
     */
    var updateUser: Int = 0,

    /**
     * 修改人名称
     */
    var updateUserName: String = ""
): Serializable
