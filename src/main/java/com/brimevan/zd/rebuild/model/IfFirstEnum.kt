/*
 * Defines point-earning activity items as enum constants, each with a string id, a scene label and
 * an Int point value. Of the 19 entries, 11 give 10 points, 6 give 20, the mini program collection
 * gives 30 and sign-in gives 1. The companion lookup searches ConnectorStatusCodeEnum values, not
 * these constants.
 */
package com.brimevan.zd.rebuild.model

/**
 *   用户活动积分模块id
 * @param id 用户活动积分模块id
 * @param scene 场景
 * @param value  枚举值
 */
enum class IfFirstEnum(val id: String, val scene: String, val value: Int) {
  /**
   * Every id string here is spelled exactly like its constant name, so either one identifies the
   * same entry.
   */
  FirstBindingChargingPile("FirstBindingChargingPile","首次绑定桩",10),
  // 首次成功使用充电(4G)
  firstSuccessUseStartStopCharging("firstSuccessUseStartStopCharging","首次成功使用启停充电(4G)",10),
  firstSuccessUsePlugAndCharge("firstSuccessUsePlugAndCharge","首次成功使用即插即冲(4G)",10),
  firstSuccessUseReservationCharging("firstSuccessUseReservationCharging","首次成功使用预约充电(4G)",10),
  firstSuccessUseNonInductiveCharging("firstSuccessUseNonInductiveCharging","首次成功使用蓝牙无卡(4G)",10),

  // 首次成功
  firstSuccessViewChargeRecord("firstSuccessViewChargeRecord","首次查看充电记录(个人中心/更多设置)",10),
  firstSuccessSharingWithFriends("firstSuccessSharingWithFriends","首次亲友共享，成功添加亲友账号",20),
  firstSuccessPeakFlatValleySetting("firstSuccessPeakFlatValleySetting","首次尖峰平谷设置",10),
  firstSuccessSetAudio("firstSuccessSetAudio","首次音频设置",10),
  firstSuccessAddVehicle("firstSuccessAddVehicle","首次添加车辆",10),
  firstSuccessSetReminder("firstSuccessSetReminder","首次使用充电安全",10),
  firstSuccessSetPreferenceSetting("firstSuccessSetPreferenceSetting","首次偏好设置",10),
  firstSuccessShare("firstSuccessShare","首次成功开通共享",20),
  firstSuccessCharging("firstSuccessCharging","首次成功充电列表完成充电",20),

  // 首次/每次成功分享
  firstSuccessShareMyShare("firstSuccessShareMyShare","首次成功分享我的共享",20),
  /**
   * Its scene text marks it as earned on every successful share, unlike the first-time entries
   * around it.
   */
  successShareOtherSharedPile("successShareOtherSharedPile","每次成功分享别人的共享桩",20),
  // 首次/每次成功小程序
  firstCollectionZDMiniProgram("firstCollectionZDMiniProgram","首次收藏挚达小程序",30),
  firstShareShareZDMiniProgram("firstShareShareZDMiniProgram","首次将挚达小程序成功分享",20),
  //签到
  signIn("signIn","签到",1);


  companion object {
    /**
     * Returns the first ConnectorStatusCodeEnum entry whose id equals the given Int, or null when
     * none matches.
     */
    fun fromId(id: Int): ConnectorStatusCodeEnum? =
      ConnectorStatusCodeEnum.values().find { it.id == id }

  }
}
