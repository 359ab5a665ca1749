package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * 桩协议。
 */
data class Protocol(
    /** 桩编码。 */
    var chargePointId: String = "",
    /** 供应商代码。 */
    var chargePointVendor: String = "",
    /** 确认结果。 */
    var confirmStatus: Int = 0,
    /** 创建时间。 */
    var createTime: String = "",
    /** 创建人。 */
    var createUser: Int = 0,
    /** 创建人名称。 */
    var createUserName: String = "",
    /** 固件版本。 */
    var firmwareVersion: String = "",
    /** 心跳时间。 */
    var heartbeat: Int = 0,
    /** 协议类型。 */
    var protocolType: Int = 0,
    /** 协议类型编码。 */
    var protocolTypeCode: String = "",
    /** 版本。 */
    var protocolVersion: String = "",
    /** 更新时间。 */
    var updateTime: String = "",
    /** 修改人。 */
    var updateUser: Int = 0,
    /** 修改人名称。 */
    var updateUserName: String = ""
) : Serializable
