package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * @describe: sim卡数据
 */
data class Sim(
        var activateTime: String = "", // 激活时间
        var chargePointId: String = "", // 充电桩标识
        var createTime: String = "", // 初始化时间
        var createUser: Int = 0, //初始化用户ID
        var createUserName: String = "", // 初始化用户
        var endTime: String = "", //截止时间
        var freeLength: Int = 0, //  免费天数
        var simNo: String = "", // sim卡号
        var status: String = "", // 状态
        var updateTime: String = "", // 更新时间
        var updateUser: Int = 0, // 更新用户ID
        var updateUserName: String = "" // 更新用户姓名
) : Serializable
