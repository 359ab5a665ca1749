/*
 * Serializable device detail record with statuses, fault code, permissions, pile and reservation
 * info, plus two flags derived on each read from custType and isSharePile.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * 设备详情
 */
data class DeviceDetailModel(
    var connectorStatusCode: String? = "",//枪状态
    var custType: String? = "",//是否是分享设备，MASTER：非分享设备
    var errorCode: String? = "",//故障码
    var greenEnergy: Int = 0,//绿能值
    var isSharePile: Int? = 0,//是否是共享桩（0，1）
    var permissionsInfo: PermissionsInfo? = PermissionsInfo(),//权限信息
    var pileBasicInfoResp: PileBasicInfoResp? = PileBasicInfoResp(),//桩基本信息
    var reserveInfo: ReserveInfo? = ReserveInfo(),//预约信息
    var statusCode: String? = "", //设备状态
) : Serializable {
    /**
     * Recomputed from custType on every read, so a null custType also yields true.
     */
    var isFriends: Boolean = false
        get() {
            return custType != "MASTER"
        }
    /**
     * True only when isSharePile equals 1; null or 0 give false.
     */
    var isShare: Boolean = false
        get() {
            return isSharePile == 1
        }
}
