package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.AnnouncementBean
import com.brimevan.zd.model.AppVersion
import com.brimevan.zd.model.AuthorizeBean
import com.brimevan.zd.model.BindBean
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.ChargingDetail
import com.brimevan.zd.model.ConfirmResultBean
import com.brimevan.zd.model.CurrentVersionBean
import com.brimevan.zd.model.Detail
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.model.LatestVersionBean
import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.model.PrivatePileBean
import com.brimevan.zd.model.ProductInfo
import com.brimevan.zd.model.PromiseInfoBean
import com.brimevan.zd.model.StatusBean
import com.brimevan.zd.model.VolumeResult
import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil

/**
 * 桩为单位:充电等
 */
class DeviceViewModel : BaseViewModel() {
  var mFlag = 0

  //getDefaultPile
  val defaultPile by lazy { MutableLiveData<PrivatePileBean.ContentBean>() }
  fun getDefaultPile() = launch { apiDSL(getDefaultPileDsl()) }

  //getPileDetail
  val pileDetail by lazy { FleetingLiveData<ChargeDetail>() }
  fun getPileDetail(pileCode: String, refresh: () -> Unit) = launch {
    apiDSL(getPileDetailDsl(pileCode, refresh))
  }

  //getPileList
  val pileList by lazy { FleetingLiveData<PrivatePileBean>() }
  fun getPileList() = launch { apiDSL(getPileListDsl()) }

  //updateVersionBlueTooth
  val updateVersionBlueTooth by lazy { FleetingLiveData<Any>() }
  fun updateVersionBlueTooth(pileNo: String, materialNo: String = "") =
    apiDSL(updateVersionBlueToothDsl(pileNo, materialNo))

  //bindPile
  val bindSuccess by lazy { FleetingLiveData<BindBean>() }
  fun bindPile(
    pileCode: String,
    pileName: String,
    pileMacId: String,
    imei: String,
    materialNo: String
  ) =
    launch { apiDSL(bindPileDsl(pileCode, pileMacId, imei, materialNo)) }

  //getCurrentVersion
  val getCurrentVersion by lazy { FleetingLiveData<CurrentVersionBean>() }
  fun getCurrentVersion(pileNo: String, materialNo: String) =
    apiDSL(getCurrentVersionDsl(pileNo, materialNo))

  //updateVersion4G
  val updateVersion4G by lazy { FleetingLiveData<FlagResult>() }
  fun updateVersion4G(pileNo: String) = apiDSL(updateVersion4GDsl(pileNo))


  //getLatestVersionInfo
  val getLatestVersionInfo by lazy { FleetingLiveData<LatestVersionBean>() }
  fun getLatestVersionInfo(pileNo: String, materialNo: String = "") =
    apiDSL(getLatestVersionInfoDsl(pileNo, materialNo))

  //confirmAuth
  val confirmAuthSuccess by lazy { FleetingLiveData<ConfirmResultBean>() }
  fun confirmAuth(authorizeBean: AuthorizeBean) = launch { apiDSLNew(confirmAuthDsl(authorizeBean)) }

  //confirmScan
  val confirmScanSuccess by lazy { FleetingLiveData<ConfirmResultBean>() }
  fun confirmScan(wearosCode: String) = launch { apiDSLNew(confirmScanDsl(wearosCode)) }


  //unBindPile
  val unBindSuccess by lazy { FleetingLiveData<Boolean>() }
  fun unBindPile() = launch { apiDSL(unBindPileDsl()) }

  //logout
  val logout by lazy { FleetingLiveData<Boolean>() }
  fun logout() = launch { apiDSLNew(logoutNewDsl()) }

  //editPileName
  fun editPileName(userPhone: String, corpNo: String, pileCode: String, pileName: String) =
    apiDSL(editPileNameDsl(corpNo, pileCode, pileName))

  //chargerBindInfoSyncAli
  fun chargerBindInfoSyncAli() = launch { apiDSL(chargerBindInfoSyncAliDsl()) }

  //chargerBindInfoShareAuth
  val chargerBindInfoShareAuth by lazy { FleetingLiveData<Boolean>() }
  fun chargerBindInfoShareAuth() = launch { apiDSL(chargerBindInfoShareAuthDsl()) }

  //charge
  val chargingDetail by lazy { FleetingLiveData<ChargingDetail>() }
  fun charge(pileCode: String, flag: Int) = launch { apiDSL(chargeDsl(pileCode, flag)) }

  //changingPileDetail
  fun changingPileDetail(pileCode: String, orderNo: String) =
    launch { apiDSL(changingPileDetailDsl(pileCode, orderNo)) }

  //queryTransferResult
  val queryTransferResult by lazy { FleetingLiveData<TransferResultModel>() }
  fun queryTransferResult() = launch { apiDSLNew(queryTransferResultDsl()) }

  //plugAndPlay
  val plugAndPlayResult by lazy { FleetingLiveData<Boolean>() }
  fun plugAndPlay(pileCode: String, check: Boolean) =
    launch { apiDSL(plugAndPlayDsl(pileCode, check)) }

  //nonCharging
  val nonResult by lazy { FleetingLiveData<Boolean>() }
  fun nonCharging(pileCode: String, check: Boolean) =
    launch { apiDSL(nonChargingDsl(pileCode, check)) }

  //chargePlan
  val planSuccess by lazy { FleetingLiveData<Boolean>() }
  fun chargePlan(
    pileCode: String,
    startChargeTime: String,
    endChargeTime: String,
    chargeTypeCode: String,
    repeatTypeCode: String,
    onOff: String,
    chargeNow: String
  ) =
    launch {
      apiDSL(
        chargePlanDsl(
          pileCode,
          startChargeTime,
          endChargeTime,
          chargeTypeCode,
          repeatTypeCode,
          onOff,
          chargeNow
        )
      )
    }

  //setPowerSuccess
  val setPowerSuccess by lazy { FleetingLiveData<FlagResult>() }
  /**
   * The persisted "transfer_result" flag picks the new API. When the flag was never stored, the
   * default false selects the old one.
   */
  fun setPower(power: Int) =
    if (MMKVUtil.decodeBoolean("transfer_result", false)) {
      apiDSLNew(setPowerNewDsl(power))
    } else {
      apiDSL(setPowerDsl(power))
    }

  //themeControl
  fun themeControl(paramType: String, paramValue: Int) =
    if (MMKVUtil.decodeBoolean("transfer_result", false)) {
      // On the new path only type "01" sends paramValue. Every other type goes to a
      // request/response pair that takes no arguments.
      if (paramType == "01") apiDSLNew(
        themeControlNewDsl(paramValue)
      )
      else apiDSLNew {
        onRequestNew { themeControlRequestDsl() }
        onResponseNew { themeControlResponseDsl() }
      }
    } else {
      // The old path passes both type and value through as given.
      apiDSL(themeControlDsl(paramType, paramValue))
    }

  //volumeControl
  val volumeSetSuccess by lazy { FleetingLiveData<VolumeResult>() }
  val volumeGetSuccess by lazy { FleetingLiveData<VolumeResult>() }
  fun volumeControl(paramType: String, paramValue: String) =
    launch { apiDSL(volumeControlDsl(paramType, paramValue)) }

  //firstPopup
  val firstPopup by lazy { FleetingLiveData<Any>() }
  fun firstPopup() = launch { apiDSL(firstPopupDsl()) }

  //function
  val functionSuccess by lazy { FleetingLiveData<MutableList<FunctionBean>>() }
  fun function() = launch { apiDSL(functionDsl()) }

  //announcement
  val announcement by lazy { FleetingLiveData<MutableList<AnnouncementBean>>() }
  fun announcement() = launch { apiDSL(announcementDsl()) }

  //getOrderPlatformWithHoldRecord
  val getOrderPlatformWithHoldRecord by lazy { MutableLiveData<PromiseInfoBean>() }
  fun getOrderPlatformWithHoldRecord() = launch { apiDSL(getOrderPlatformWithHoldRecordDsl()) }

  //payForActivityOrderPlatformWithHold
  val payForActivityOrderPlatformWithHold by lazy { FleetingLiveData<PaymentResult>() }
  fun payForActivityOrderPlatformWithHold(id: String) =
    launch { apiDSL(payForActivityOrderPlatformWithHoldDsl(id)) }

  //getProductInfo
  val getProductInfo by lazy { FleetingLiveData<MutableList<ProductInfo>>() }
  fun getProductInfo(multpartQuery: String) = apiDSL {
    onRequest { getProductInfoRequestDsl(multpartQuery) }
    onResponse { getProductInfoResponseDsl() }
  }

  //getProductInfoSearch
  val getProductInfoSearch by lazy { FleetingLiveData<MutableList<Detail>>() }
  fun getProductInfoSearch(multpartQuery: String) = apiDSL {
    onRequest { getProductInfoSearchRequestDsl(multpartQuery) }
    onResponse { getProductInfoSearchResponseDsl() }
  }

  //appVersion
  val getAppVersion by lazy { FleetingLiveData<AppVersion>() }
  fun appVersion(versionNo: String) = apiDSL(appVersionDsl((versionNo)))

  //chargingResult
  val chargingResult by lazy { FleetingLiveData<FlagResult>() }

  //getStatus
  val getStatus by lazy { FleetingLiveData<Any>() }

  //setStatus
  val setStatus by lazy { FleetingLiveData<StatusBean>() }
  fun setCp(paramValue: Int) = launch { apiDSL(setCpDsl(paramValue)) }

  val setCPStatus by lazy { FleetingLiveData<StatusBean>() }

  //checkPileDiodeAlert
  fun checkPileDiodeAlert() = launch { apiDSL(checkPileDiodeAlertDsl()) }

  //setJumpCount
  fun setJumpCount(configVal: Int) = apiDSL(setJumpCountDsl(configVal))

  //setPileCompatibility
  fun setPileCompatibility(paramValue: Int) = launch {
    apiDSL(setPileCompatibilityDsl(paramValue))
  }

  //getPileCompatibility
  fun getPileCompatibility() = launch {
    apiDSL(getPileCompatibilityDsl())
  }

  //getPileScreenMode
  fun getPileScreenMode() = launch {
    apiDSL(getPileScreenModeDsl())
  }

  //setPileScreenMode
  fun setPileScreenMode(paramValue: Int) = launch {
    apiDSL(setPileScreenModeDsl(paramValue))
  }

  //collect
  fun collect(vararg collectCodeList: String) =
    launch { apiDSL(collectDsl(collectCodeList)) }

  //booleanHadIntegral
  val booleanHadIntegral by lazy { FleetingLiveData<FirstIntegral>() }
  fun booleanHadIntegral(integralProcess: String) = apiDSL(booleanHadIntegralDsl((integralProcess)))

  //booleanHadIntegralShare
  fun booleanHadIntegralShare(integralProcess: String) =
    apiDSL(booleanHadIntegralShareDsl((integralProcess)))

  //uploadFiles
  val uploadFiles by lazy { FleetingLiveData<Any>() }
  fun uploadFiles(photos: ArrayList<Photo>) = apiDSL(uploadFilesDsl(photos))

  //pageViewCountNew
  fun pageViewCountNew(channel: Int, operationStep: Int) =
    launch { apiDSL(pageViewCountNewDsl(operationStep, channel)) }

  //privacyPolicyUpdateNotify
  val privacyPolicyUpdateNotify by lazy { FleetingLiveData<Any>() }
  fun privacyPolicyUpdateNotify() = launch { apiDSL(privacyPolicyUpdateNotifyDsl()) }

  //aiCheckOpen
  val aiCheckOpenResult by lazy { MutableLiveData<Boolean>() }
  fun aiCheckOpen() = launch {
    try {
      LogUtil.e("AI-trace::aiCheckOpen::send")
      val resp = service.aiCheckOpen()
      LogUtil.e("AI-trace::aiCheckOpen::resp::${resp.status}::${resp.data}")
      // Only status 200 is parsed. Any other status reports closed without looking at data.
      aiCheckOpenResult.postValue(if (resp.status == 200) parseAiOpen(resp.data) else false)
    } catch (e: Exception) {
      LogUtil.e("AI-trace::aiCheckOpen::fail::$e")
      // A network or parse failure also posts false, so a failed check does not leave an earlier
      // true in place.
      aiCheckOpenResult.postValue(false)
    }
  }

  //aiTicket
  val aiTicketResult by lazy { FleetingLiveData<JsonElement>() }
  fun aiTicket() = launch { apiDSL(aiTicketDsl()) }

  //reportAiPoint
  fun reportAiPoint(pointCode: String) = launch {
    reportAiPointDsl(pointCode)
  }

  companion object {
    // Accepts either a primitive flag or an object carrying an "openFlag" field
    fun parseAiOpen(data: JsonElement?): Boolean {
      // Missing data and an explicit JSON null both count as closed.
      if (data == null || data.isJsonNull) return false
      if (data.isJsonPrimitive) {
        // A primitive is compared by its string form, ignoring case, so true, "YES" and 1 all
        // count as open. 1.0 reads as "1.0" and counts as closed, as does any other text.
        return when (data.asString.lowercase()) {
          "true", "1", "y", "yes", "open" -> true
          else -> false
        }
      }
      // Anything that is not a primitive is read as an object. A JSON array throws here, and
      // aiCheckOpen's catch then reports false.
      val obj = data.asJsonObject
      val flag = obj.get("openFlag")
      // If openFlag is absent, JSON null, or itself an object or array, the result is closed.
      // Otherwise it is matched against the same words as a bare primitive.
      if (flag != null && flag.isJsonPrimitive) {
        return when (flag.asString.lowercase()) {
          "true", "1", "y", "yes", "open" -> true
          else -> false
        }
      }
      return false
    }
  }}
