package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * 亲友
 */
data class FriendListModel(
    /**主键id**/
    var id: Int? = 0,
    /**感应充电权限**/
    var inductiveChargingPermission: Int? = 0,
    /***权限配置
     */
    var jurisdiction: String? = "",
    /**分享权限创建人用户类型*/
    var userTypeCode: String? = "",

    /**启停充电权限*/
    var startStopChargingPermission: Int? = 0,
    /**预约充电权限 */
    var subscribeChargingPermission: Int? = 0,

    /**用户id*/
    var userId: Int? = 0,
    /**用户名称*/
    var userName: String? = "",
    /**手机号*/
    var userPhone: String? = "",
    /**点位 */
    var chargePointId: String? = "",


) : Serializable {
}
