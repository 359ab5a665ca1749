/*
 * Pile-level operations such as binding, charging, schedules, firmware updates, power, screen,
 * volume and AI entry are exposed here as request methods, most of them paired with a lazily
 * created LiveData field that views observe. Each method builds a request object, handing it this
 * view model, and runs it through apiDSL or apiDSLNew, usually inside launch. Callers invoke a
 * method, and the matching field receives the outcome. setPower and themeControl choose between
 * the old and new API at call time from a stored transfer_result flag. aiCheckOpen calls the
 * service directly and turns the reply into a boolean with parseAiOpen.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.AnnouncementBean
import com.brimevan.zd.model.AppVersion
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
import com.brimevan.zd.rebuild.model.ScreenModel
import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.viewmodel.reportAiPoint as reportAiPointDsl
import com.brimevan.zd.viewmodel.setCp as setCpDsl
import com.brimevan.zd.viewmodel.setJumpCount as setJumpCountDsl
import com.brimevan.zd.viewmodel.setPileCompatibility as setPileCompatibilityDsl

/**
 * 桩为单位:充电等
 */
class DeviceViewModel : BaseViewModel() {
  var mFlag = 0

  //getDefaultPile
  val defaultPile by lazy { MutableLiveData<PrivatePileBean.ContentBean>() }
  /**
   * defaultPile is a plain MutableLiveData rather than FleetingLiveData, so it keeps its last
   * value for observers that subscribe later; getOrderPlatformWithHoldRecord and aiCheckOpenResult
   * work the same way.
   */
  fun loadDefaultPile() = launch { apiDSL(DefaultPileDsl(this@DeviceViewModel)) }

  //getPileDetail
  val pileDetail by lazy { FleetingLiveData<ChargeDetail>() }
  /**
   * refresh is not called here but handed to PileDetailDsl, so when it runs is decided by that
   * block.
   */
  fun getPileDetail(pileCode: String, refresh: () -> Unit) = launch {
    apiDSL(PileDetailDsl(pileCode, this@DeviceViewModel, refresh))
  }

  //getPileList
  val pileList by lazy { FleetingLiveData<PrivatePileBean>() }
  /**
   * The property pileList already compiles to a JVM getter named getPileList(), so this function
   * is renamed to requestPileList on the JVM to avoid a signature clash; Kotlin callers still
   * write getPileList().
   */
  @JvmName("requestPileList")
  fun getPileList() = launch { apiDSL(PileListDsl(this@DeviceViewModel)) }

  //updateVersionBlueTooth
  val updateVersionBlueTooth by lazy { FleetingLiveData<Any>() }
  /**
   * There is no launch here, so the call runs on the caller's thread of control and returns
   * whatever apiDSL returns. getCurrentVersion, updateVersion4G, getLatestVersionInfo,
   * editPileName, appVersion, booleanHadIntegral and uploadFiles follow the same pattern.
   */
  fun updateVersionBlueTooth(pileNo: String, materialNo: String = "") =
    apiDSL(UpdateVersionBlueToothDsl(pileNo, materialNo, this))

  //bindPile
  val bindSuccess by lazy { FleetingLiveData<BindBean>() }
  fun bindPile(
    pileCode: String,
    pileName: String,
    pileMacId: String,
    imei: String,
    materialNo: String
  ) =
    launch { apiDSL(BindPileApiBlock(pileCode, pileMacId, imei, materialNo, this@DeviceViewModel)) }

  //getCurrentVersion
  val getCurrentVersion by lazy { FleetingLiveData<CurrentVersionBean>() }
  fun getCurrentVersion(pileNo: String, materialNo: String) =
    apiDSL(CurrentVersionApiDsl(pileNo, materialNo, this))

  //updateVersion4G
  val updateVersion4G by lazy { FleetingLiveData<FlagResult>() }
  fun updateVersion4G(pileNo: String) = apiDSL(UpdateVersion4GDsl(pileNo, this))


  //getLatestVersionInfo
  val getLatestVersionInfo by lazy { FleetingLiveData<LatestVersionBean>() }
  fun getLatestVersionInfo(pileNo: String, materialNo: String = "") =
    apiDSL(LatestVersionDsl(pileNo, materialNo, this))

  //confirmAuth
  val confirmAuthSuccess by lazy { FleetingLiveData<ConfirmResultBean>() }
  /**
   * This goes through apiDSLNew rather than apiDSL, as confirmScan, logout and queryTransferResult
   * do, and the prepared Request is forwarded as given.
   */
  fun confirmAuth(request: Request<Any>) = launch { apiDSLNew(ConfirmAuthApi(this@DeviceViewModel, request)) }

  //confirmScan
  val confirmScanSuccess by lazy { FleetingLiveData<ConfirmResultBean>() }
  fun confirmScan(wearosCode: String) = launch { apiDSLNew(ConfirmScanApi(this@DeviceViewModel, wearosCode)) }


  //unBindPile
  val unBindSuccess by lazy { FleetingLiveData<Boolean>() }
  fun unBindPile() = launch { apiDSL(UnBindPileDsl(this@DeviceViewModel)) }

  //logout
  val logout by lazy { FleetingLiveData<Boolean>() }
  fun logout() = launch { apiDSLNew(LogoutDsl(this@DeviceViewModel)) }

  //editPileName
  fun editPileName(userPhone: String, corpNo: String, pileCode: String, pileName: String) =
    apiDSL(EditPileNameApiDsl(corpNo, pileCode, pileName, this))

  //chargerBindInfoSyncAli
  fun chargerBindInfoSyncAli() = launch { apiDSL(ChargerBindInfoSyncAliDsl(this@DeviceViewModel)) }

  //chargerBindInfoShareAuth
  val chargerBindInfoShareAuth by lazy { FleetingLiveData<Boolean>() }
  fun chargerBindInfoShareAuth() = launch { apiDSL(ChargerBindInfoShareAuthDsl(this@DeviceViewModel)) }

  //charge
  val chargingDetail by lazy { FleetingLiveData<ChargingDetail>() }
  /**
   * flag is passed straight into ChargeDsl together with the pile code, with no check or mapping
   * in this method.
   */
  fun charge(pileCode: String, flag: Int) = launch { apiDSL(ChargeDsl(pileCode, this@DeviceViewModel, flag)) }

  //changingPileDetail
  fun changingPileDetail(pileCode: String, orderNo: String) =
    launch { apiDSL(ChangingPileDetailDsl(orderNo, pileCode, this@DeviceViewModel)) }

  //queryTransferResult
  val queryTransferResult by lazy { FleetingLiveData<TransferResultModel>() }
  fun queryTransferResult() = launch { apiDSLNew(QueryTransferResultDsl(this@DeviceViewModel)) }

  //plugAndPlay
  val plugAndPlayResult by lazy { FleetingLiveData<Boolean>() }
  fun plugAndPlay(pileCode: String, check: Boolean) =
    launch { apiDSL(PlugAndPlayDsl(pileCode, check, this@DeviceViewModel)) }

  //nonCharging
  val nonResult by lazy { FleetingLiveData<Boolean>() }
  fun nonCharging(pileCode: String, check: Boolean) =
    launch { apiDSL(NonChargingDsl(pileCode, check, this@DeviceViewModel)) }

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
      // All schedule values travel as strings and are not parsed or validated here, so format
      // rules for times and type codes live in ChargePlanDsl or the server.
      apiDSL(
        ChargePlanDsl(
          pileCode,
          startChargeTime,
          endChargeTime,
          chargeTypeCode,
          repeatTypeCode,
          onOff,
          chargeNow,
          this@DeviceViewModel
        )
      )
    }

  //setPowerSuccess
  val setPowerSuccess by lazy { FleetingLiveData<FlagResult>() }
  /**
   * The MMKV flag transfer_result is read on every call and defaults to false when it was never
   * stored, so a fresh install takes SetPowerApi through apiDSL. Once the flag is true,
   * SetPowerNewApi goes through apiDSLNew. Neither branch is launched here, so the chosen call's
   * return value is this method's result.
   */
  fun setPower(power: Int) =
    if (MMKVUtil.decodeBoolean("transfer_result", false)) {
      apiDSLNew(SetPowerNewApi(power, this))
    } else {
      apiDSL(SetPowerApi(power, this))
    }

  //themeControl
  fun themeControl(paramType: String, paramValue: Int) =
    if (MMKVUtil.decodeBoolean("transfer_result", false)) {
      // On the new path, only paramType "01" sends paramValue. Any other type, for example "02",
      // ignores paramValue and reads the current theme as a ScreenModel.
      if (paramType == "01") apiDSLNew(
        ThemeControlNewApi(paramValue, this)
      )
      else apiDSLNew<ScreenModel> {
        // In the block form, onRequestNew registers the outgoing call and onResponseNew the
        // handler for its reply, and both receive this view model.
        onRequestNew(GetThemeRequest(this@DeviceViewModel))
        onResponseNew(GetThemeResponse(this@DeviceViewModel))
      }
    } else {
      // The old path forwards paramType and paramValue unchanged to a single DSL, with no
      // branching on the type here.
      apiDSL(ThemeControlDsl(paramType, paramValue, this))
    }

  //volumeControl
  val volumeSetSuccess by lazy { FleetingLiveData<VolumeResult>() }
  val volumeGetSuccess by lazy { FleetingLiveData<VolumeResult>() }
  /**
   * Setting and reading volume share this one method. paramType is forwarded with paramValue, and
   * the outcome can land in either volumeSetSuccess or volumeGetSuccess.
   */
  fun volumeControl(paramType: String, paramValue: String) =
    launch { apiDSL(VolumeControlDsl(paramType, paramValue, this@DeviceViewModel)) }

  //firstPopup
  val firstPopup by lazy { FleetingLiveData<Any>() }
  fun firstPopup() = launch { apiDSL(FirstPopupApiDsl(this@DeviceViewModel)) }

  //function
  val functionSuccess by lazy { FleetingLiveData<List<FunctionBean>>() }
  fun function() = launch { apiDSL(FunctionApiDsl(this@DeviceViewModel)) }

  //announcement
  val announcement by lazy { FleetingLiveData<List<AnnouncementBean>>() }
  fun announcement() = launch { apiDSL(AnnouncementApiBlock(this@DeviceViewModel)) }

  //getOrderPlatformWithHoldRecord
  val getOrderPlatformWithHoldRecord by lazy { MutableLiveData<PromiseInfoBean>() }
  fun getOrderPlatformWithHoldRecord() = launch { apiDSL(OrderPlatformWithHoldRecordDsl(this@DeviceViewModel)) }

  //payForActivityOrderPlatformWithHold
  val payForActivityOrderPlatformWithHold by lazy { FleetingLiveData<PaymentResult>() }
  fun payForActivityOrderPlatformWithHold(id: String) =
    launch { apiDSL(PayForActivityDsl(id, this@DeviceViewModel)) }

  //getProductInfo
  val getProductInfo by lazy { FleetingLiveData<List<ProductInfo>>() }
  /**
   * This uses the block form of apiDSL, with the element type given explicitly. One request object
   * and one response object are registered, and both hold this view model; getProductInfoSearch
   * below has the same shape.
   */
  fun getProductInfo(multpartQuery: String) = apiDSL<List<ProductInfo>> {
    onRequest(ProductInfoRequest(this@DeviceViewModel, multpartQuery))
    onResponse(ProductInfoResponse(this@DeviceViewModel))
  }

  //getProductInfoSearch
  val getProductInfoSearch by lazy { FleetingLiveData<List<Detail>>() }
  fun getProductInfoSearch(multpartQuery: String) = apiDSL<List<Detail>> {
    onRequest(ProductInfoSearchRequest(this@DeviceViewModel, multpartQuery))
    onResponse(ProductInfoSearchResponse(this@DeviceViewModel))
  }

  //appVersion
  val getAppVersion by lazy { FleetingLiveData<AppVersion>() }
  fun appVersion(versionNo: String) = apiDSL(AppVersionApiBlock(versionNo, this))

  //chargingResult
  val chargingResult by lazy { FleetingLiveData<FlagResult>() }

  //getStatus
  val getStatus by lazy { FleetingLiveData<Any>() }

  //setStatus
  val setStatus by lazy { FleetingLiveData<StatusBean>() }
  /**
   * setCpDsl is the imported top-level setCp under an alias. A bare setCp(...) inside the class
   * would resolve to this member, because members take precedence over extensions, and would call
   * itself endlessly.
   */
  fun setCp(paramValue: Int) = launch { setCpDsl(paramValue) }

  /**
   * No method in this class is paired with this field.
   */
  val setCPStatus by lazy { FleetingLiveData<StatusBean>() }

  //checkPileDiodeAlert
  fun checkPileDiodeAlert() = launch { apiDSL(CheckPileDiodeAlertApi(this@DeviceViewModel)) }

  //setJumpCount
  fun setJumpCount(configVal: Int) = setJumpCountDsl(configVal)

  //setPileCompatibility
  fun setPileCompatibility(paramValue: Int) = launch {
    // The alias is needed for the same reason as in setCp: it reaches the imported function
    // instead of this member. setJumpCount and reportAiPoint rely on it too.
    setPileCompatibilityDsl(paramValue)
  }

  //getPileCompatibility
  fun getPileCompatibility() = launch {
    apiDSL(PileCompatibilityDsl(this@DeviceViewModel))
  }

  //getPileScreenMode
  fun getPileScreenMode() = launch {
    apiDSL(PileScreenModeDsl(this@DeviceViewModel))
  }

  //setPileScreenMode
  fun setPileScreenMode(paramValue: Int) = launch {
    apiDSL(PileScreenModeApi(paramValue, this@DeviceViewModel))
  }

  //collect
  fun collect(vararg collectCodeList: String) =
    launch { apiDSL(CollectApi(collectCodeList, this@DeviceViewModel)) }

  //booleanHadIntegral
  val booleanHadIntegral by lazy { FleetingLiveData<FirstIntegral>() }
  fun booleanHadIntegral(integralProcess: String) = apiDSL(BooleanHadIntegralDsl(integralProcess, this))

  //booleanHadIntegralShare
  fun booleanHadIntegralShare(integralProcess: String) =
    apiDSL(DeviceBooleanHadIntegralShareDsl(integralProcess, this))

  //uploadFiles
  val uploadFiles by lazy { FleetingLiveData<Any>() }
  fun uploadFiles(photos: ArrayList<Photo>) = apiDSL(DeviceUploadFilesDsl(photos, this))

  //pageViewCountNew
  fun pageViewCountNew(channel: Int, operationStep: Int) =
    launch { apiDSL(PageViewCountDsl(operationStep, channel, this@DeviceViewModel)) }

  //privacyPolicyUpdateNotify
  val privacyPolicyUpdateNotify by lazy { FleetingLiveData<Any>() }
  fun privacyPolicyUpdateNotify() = launch { apiDSL(PrivacyPolicyUpdateNotifyDsl(this@DeviceViewModel)) }

  //aiCheckOpen
  val aiCheckOpenResult by lazy { MutableLiveData<Boolean>() }
  /**
   * Unlike the other requests, this one bypasses apiDSL and handles status and errors itself, so
   * aiCheckOpenResult receives a value whether the call succeeds or throws an Exception.
   */
  fun aiCheckOpen() = launch {
    try {
      LogUtil.e("AI-trace::aiCheckOpen::send")
      // service is called inside the coroutine started by launch, and any Exception it throws
      // falls to the catch below.
      val resp = service.aiCheckOpen()
      LogUtil.e("AI-trace::aiCheckOpen::resp::${resp.status}::${resp.data}")
      // Only status 200 is parsed. A status of 500, for example, posts false whatever data holds.
      // postValue is used so the update is accepted from any thread.
      aiCheckOpenResult.postValue(if (resp.status == 200) parseAiOpen(resp.data) else false)
    } catch (e: Exception) {
      LogUtil.e("AI-trace::aiCheckOpen::fail::$e")
      // This also catches the IllegalStateException that parseAiOpen raises when data is a JSON
      // array, so that case posts false too.
      aiCheckOpenResult.postValue(false)
    }
  }

  //aiTicket
  val aiTicketResult by lazy { FleetingLiveData<JsonElement>() }
  fun aiTicket() = launch { apiDSL(AiTicketApiBlock(this@DeviceViewModel)) }

  //reportAiPoint
  fun reportAiPoint(pointCode: String) = launch {
    reportAiPointDsl(pointCode)
  }

  /**
   * The companion object makes parseAiOpen callable without a view model instance.
   */
  companion object {
    // Accepts either a primitive flag or an object carrying an "openFlag" field
    fun parseAiOpen(data: JsonElement?): Boolean {
      // A missing body and an explicit JSON null both count as closed.
      if (data == null || data.isJsonNull) return false
      if (data.isJsonPrimitive) {
        // Matching is on the lowercased string form. "Y" becomes "y" and returns true, a JSON
        // boolean true gives "true" and returns true, and the number 1 gives "1" and returns true.
        // A number written as 1.0 keeps "1.0" as its string and returns false, as does "0".
        return when (data.asString.lowercase()) {
          "true", "1", "y", "yes", "open" -> true
          else -> false
        }
      }
      // Any non-primitive that is not an object, such as an array, makes asJsonObject throw rather
      // than return false.
      val obj = data.asJsonObject
      // get returns null when the key is absent, which falls through to false. An openFlag holding
      // an object or array is also not a primitive, so it falls through as well.
      val flag = obj.get("openFlag")
      if (flag != null && flag.isJsonPrimitive) {
        return when (flag.asString.lowercase()) {
          "true", "1", "y", "yes", "open" -> true
          else -> false
        }
      }
      // An object without a usable primitive openFlag is treated as closed.
      return false
    }
  }}
