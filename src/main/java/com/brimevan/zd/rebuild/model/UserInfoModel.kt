package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * UserInfo
 */
data class UserInfoModel(
        var address: String = "",//地址
        var aliOpenId: String = "",//阿里openid
        var avatar: String = "",//头像
        var birthday: String = "",//生日
        var city: String = "",//市
        var createTime: String = "",//创建时间
        var createUser: Int = 0,//创建人
        var createUserName: String = "",//创建人名称
        var district: String = "",//区
        var id: Int = 0,
        var lastChargeTime: String = "",//最后一次充电时间
        var lastLoginSourceCode: String = "",//最后一次登陆方式
        var lastLoginTime: String = "",//最后一次登录时间
        var nickName: String = "",//昵称
        var phoneNum: String = "",//手机号
        var province: String = "",//省
        var registerSourceCode: String = "",//注册方式
        var sex: String = "",//性别
        var updateTime: String = "",//修改时间
        var updateUser: Int = 0,//修改人
        var updateUserName: String = "",//修改人名称
        var userNo: String = "",//对应阿里userNo
        var userTypeCode: String = ""
) : Serializable
