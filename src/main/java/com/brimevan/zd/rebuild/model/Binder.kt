package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * 绑定 数据类
 */
data class Binder(
        var bindAreaCode: String = "",  //绑定区域代码
        var bindChannelCode: String = "",   //绑定渠道代码
        var bindName: String = "",  //绑定类型名称
        var bindTimeZoneCode: String = "",  //绑定时区代码
        var bindType: String = "",  //绑定类型
        var bluetoothFunction: String = "",
        var chargePointId: String = "", //充电桩id
        var createTime: String = "",    //创建时间
        var createUser: Int = 0,   //创建人
        var createUserName: String = "",    //创建人姓名
        var equipmentType: String = "",
        var imei: String = "",
        var inductiveChargingPermission: Int = 0,   //无感充电权限
        var manufacturerIdentity: String = "",
        var noninductiveCharge: String = "",    //无感充电标志
        var optType: String = "",
        var plugAndPlay: String = "",
        var productName: String = "",    //产品名称
        var productSkuNo: String = "",  //产品代码
        var ratedCurrent: String = "",
        var ratedPower: Int = 0,    //额定功率
        var ratedVoltage: String = "",
        var rcs: String = "",
        var shareStatus: Int = 0, //共享状态
        var startStopChargingPermission: Int = 0,   //启停充电权限
        var subscribeChargingPermission: Int = 0,   //预约充电权限
        var updateTime: String = "",    //更新时间
        var updateUser: Int = 0,    //更新人
        var updateUserName: String = "",    //更新人姓名
        var userId: Int = 0,    //用户id
        var userName: String = "",  //用户名
        var userPhone: String = "", //用户电话
        var userTypeCode: String = ""   //用户类型代码
) : Serializable
