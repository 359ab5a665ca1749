/*
 * Holds one installation order's fields and derives two display strings from them each time they
 * are read: a status label taken from orderStatus, and a two-line address built from the install
 * province, city, district and street fields.
 */
package com.brimevan.zd.model

/**
 * Every constructor field has a default, so an instance can be built with no arguments; only these
 * fields take part in the generated equals, hashCode, toString and copy.
 */
data class InstallOrder(
    var appointInstallDuring: String = "",//服务时长
    var appointInstallTime: Any = Any(),//预约时间
    var appointWhen: Any = Any(),
    var appointmentAgreedArrive: String = "",
    var callSystem: String = "",
    var cancelWhen: Any = Any(),//取消预约时间
    var constructionAttitude: String = "", //安装人员服务态度
    var contactName: String = "",//联系人
    var contactPhone: String = "",//联系电话
    var createReplyPhone: String = "",//接单人预留电话
    var createdWhen: String = "", // 订单创建时间
    var cryptograph: String = "",
    var currentStatus: String = "",
    var explainItemsCosts: String = "",
    var explainProcessPreparation: String = "",
    var handlingWarranty: String = "",
    var installAddress: String = "",
    var installCity: String = "",
    var installDistrict: String = "",
    var installFinishWhen: Any = Any(),//安装完成时间
    var installLeader: String = "",//安装负责人
    var installLeaderPhone: String = "",//安装负责人电话
    var installProvince: String = "",
    var nonceStr: String = "",
    var orderLeader: String = "", //供应商经办人
    var orderNo: String = "",//任务编号
    var orderReplyStatus: String = "",
    var orderStatus: String = "",//订单状态
    var professionalFriendly: String = "",
    var province: String = "",
    var remark: String = "",//备注
    var supplierAcceptWhen: Any = Any(),
    var supplierName: String = "", //供应商名称
    var supplierOrderNum: String = "",//供应商订单编号
    var supplierScore: String = "",// 评分
    var timestamp: String = "", //时间戳
    var trialRecovery: String = ""

) {
    // Declared in the body, so it is left out of equality and copy; the getter recomputes the
    // label from orderStatus on every read, so an assigned value is never returned.
    var orderStatusName: String = ""
        get() {
            // Codes 01 to 05 each pick their own label; any other code, including an empty one,
            // gets the same label as 01.
            return  when(orderStatus){
                "01"->{
                    "已创建"
                }
                "02"->{
                    "已接单"
                }
                "03"->{
                    "预约成功"
                }
                "04"->{
                    "订单完成"
                }
                "05"->{
                    "已取消"
                }
                else->{ "已创建" }
            }
        }
    var installAddressDetail: String = ""
        get() {
            // Tabs separate province, city and district on the first line, and the street address
            // follows after a newline, so A, B, C and D read as A\tB\tC\nD.
            return "${installProvince}\t${installCity}\t${installDistrict}\n${installAddress}";
        }

}
