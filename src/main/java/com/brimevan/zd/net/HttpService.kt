/*
 * Declares the app's server API as a Retrofit interface. Each method is a suspend call that maps
 * to one HTTP request and returns the parsed body when it completes, so it must be called from a
 * coroutine, and the interface itself keeps no state. Most methods take a prebuilt OkHttp
 * RequestBody, which leaves the body's layout to the caller, and read the reply through the shared
 * Response envelope. A few use other shapes: a raw JsonElement, the Request/ResponseNew pair, or
 * multipart parts. The return types are not retrofit2.Response, so a non-2xx status throws instead
 * of returning.
 */
package com.brimevan.zd.net

import com.google.gson.JsonElement
import com.brimevan.zd.model.AdSettingMap
import com.brimevan.zd.model.AnnouncementBean
import com.brimevan.zd.model.AppVersion
import com.brimevan.zd.model.BindBean
import com.brimevan.zd.model.CarList
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.ChargingDetail
import com.brimevan.zd.model.ConfigList
import com.brimevan.zd.model.ConfirmResultBean
import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.model.CurrentVersionBean
import com.brimevan.zd.model.Detail
import com.brimevan.zd.model.EleItemDataNet
import com.brimevan.zd.model.EquityServer
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.FriendList
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.model.GetCodeResult
import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.model.InstallOrder
import com.brimevan.zd.model.InstallProcessBean
import com.brimevan.zd.model.InstallProcessNow
import com.brimevan.zd.model.LatestVersionBean
import com.brimevan.zd.model.LoginResult
import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.model.MyCarList
import com.brimevan.zd.model.OrderDetail
import com.brimevan.zd.model.PackageBean
import com.brimevan.zd.model.PasswordResult
import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.model.PersonInfo
import com.brimevan.zd.model.PrivatePileBean
import com.brimevan.zd.model.ProductInfo
import com.brimevan.zd.model.PromiseInfoBean
import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.model.RecordList
import com.brimevan.zd.model.Response
import com.brimevan.zd.model.SignList
import com.brimevan.zd.model.StatsBean
import com.brimevan.zd.model.StatusBean
import com.brimevan.zd.model.SumIntegralCount
import com.brimevan.zd.model.UseWalletList
import com.brimevan.zd.model.VolumeResult
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface HttpService {

    /**
     * The caller builds the whole credential body. The reply is parsed as LoginResult, the same
     * model bindPhone uses.
     */
    @POST("api/login")
    suspend fun login(@Body requestBody: RequestBody): Response<LoginResult>

    /**
     * Posts to the same api/login path as login with the same argument and return types, so the
     * server can tell the two calls apart only by what the caller puts in the body.
     */
    @POST("api/login")
    suspend fun bindPhone(@Body requestBody: RequestBody): Response<LoginResult>

    /**
     * With Any as the type argument, no model class is named for the payload, and the converter's
     * default mapping decides its runtime type.
     */
    @POST("api/d1/aliMiniPro/activity/jumpCount")
    suspend fun setJumpCount(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/cust/sendCode")
    suspend fun getCode(@Body requestBody: RequestBody): Response<GetCodeResult>

    /**
     * Shares PasswordResult with initPassword and changePassword. Only the path differs among the
     * three.
     */
    @POST("api/d1/app/cust/resetpwd")
    suspend fun resetPassword(@Body requestBody: RequestBody): Response<PasswordResult>

    @POST("api/d1/app/cust/initpwd")
    suspend fun initPassword(@Body requestBody: RequestBody): Response<PasswordResult>

    @POST("api/d1/app/cust/modifypwd")
    suspend fun changePassword(@Body requestBody: RequestBody): Response<PasswordResult>

    /**
     * This method has no parameters, so Retrofit sends the POST with an empty body. The same holds
     * for firstPopup, aiTicket and aiCheckOpen.
     */
    @POST("api/d1/app/advertisement/listSetting")
    suspend fun listSetting(): Response<AdSettingMap>

    /**
     * Returns a bare JsonElement rather than the Response envelope. The whole reply comes back
     * unparsed, and the caller must read any status or data fields from it.
     */
    @POST("api/d1/pageExposure/report")
    suspend fun pageExposureReport(@Body requestBody: RequestBody): JsonElement

    @POST("api/d1/aliMiniPro/open/pageViewCountNew")
    suspend fun pageViewCountNew(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/firstPopup")
    suspend fun firstPopup(): Response<Any>

    @POST("api/d1/app/chargerBindInfoShareAuth")
    suspend fun chargerBindInfoShareAuth(@Body requestBody: RequestBody): Response<Boolean>

    @POST("api/d1/app/chargerBindInfoSyncAli")
    suspend fun chargerBindInfoSyncAli(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/aliMiniPro/zhidaAliApplet/queryOrderByPhone")
    suspend fun queryOrderByPhone(@Body requestBody: RequestBody): Response<List<InstallOrder>>

    @POST("api/d1/aliMiniPro/zhidaAliApplet/queryOrderStep")
    suspend fun queryOrderStep(@Body requestBody: RequestBody): Response<List<InstallOrder>>

    @POST("api/d1/aliMiniPro/zhidaAliApplet/queryOrderReply")
    suspend fun queryOrderReply(@Body requestBody: RequestBody): Response<List<InstallOrder>>

    /**
     * Even this submit call is read as List<InstallOrder>, the same type as the three query calls
     * above it.
     */
    @POST("api/d1/aliMiniPro/zhidaAliApplet/submitOrderReply")
    suspend fun submitOrderReply(@Body requestBody: RequestBody): Response<List<InstallOrder>>

    @POST("api/d1/app/cust/editUserApp")
    suspend fun editInfo(@Body multipartBody: MultipartBody): Response<PersonInfo>

    @POST("api/d1/app/cust/custInfo")
    suspend fun custInfo(@Body requestBody: RequestBody): Response<PersonInfo>

    @POST("api/d1/app/cust/custWarnConfig")
    suspend fun custWarnConfig(@Body requestBody: RequestBody): Response<List<MsgConfig>>

    @POST("api/d1/app/cust/custWarnConfigOnOff")
    suspend fun custWarnConfigOnOff(@Body requestBody: RequestBody): Response<FlagResult>

    @POST("api/d1/app/cust/pileUseWalletList")
    suspend fun pileUseWalletList(@Body requestBody: RequestBody): Response<List<UseWalletList>>

    @POST("api/d1/app/coupon/exchangeCoupon")
    suspend fun exchangeCoupon(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/appVersion")
    suspend fun appVersion(@Body requestBody: RequestBody): Response<AppVersion>

    @POST("api/d1/app/config/list")
    suspend fun configList(@Body requestBody: RequestBody): Response<List<ConfigList>>

    //线上版本升级接口
    @POST("api/d1/custVersion/getCurrentVersion")
    suspend fun getCurrentVersion(@Body requestBody: RequestBody): Response<CurrentVersionBean>

    @POST("api/d1/custVersion/updateVersionBlueTooth")
    suspend fun updateVersionBlueTooth(@Body requestBody: RequestBody): Response<Any>

    /**
     * Posts to the same getCurrentVersion path as the method above but parses the reply as
     * LatestVersionBean. One server response is therefore read through two different models, and a
     * change to its fields affects both callers.
     */
    @POST("api/d1/custVersion/getCurrentVersion")
    suspend fun getLatestVersionInfo(@Body requestBody: RequestBody): Response<LatestVersionBean>

    @POST("api/d1/custVersion/updateVersion4G")
    suspend fun updateVersion4G(@Body requestBody: RequestBody): Response<FlagResult>

    @POST("api/d1/app/cust/delete")
    suspend fun logout(@Body requestBody: RequestBody): Response<FlagResult>

    /**
     * Returns the PrivatePileBean wrapper. defaultPile reads only its nested ContentBean type.
     */
    @POST("api/d1/app/custpile/page")
    suspend fun pileList(@Body requestBody: RequestBody): Response<PrivatePileBean>

    /**
     * Parses the reply directly as the nested PrivatePileBean.ContentBean, not as the wrapper that
     * pileList returns.
     */
    @POST("api/d1/app/custpile/defaultPileInfo")
    suspend fun defaultPile(@Body requestBody: RequestBody): Response<PrivatePileBean.ContentBean>

    @POST("api/d1/app/custpile/bindPileNew")
    suspend fun bindPile(@Body requestBody: RequestBody): Response<BindBean>

    @POST("api/d1/app/custpile/unBindPile")
    suspend fun unBindPile(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/custpile/pileInfo")
    suspend fun pileDetail(@Body requestBody: RequestBody): Response<ChargeDetail>

    /**
     * The rename call's reply is parsed as ChargeDetail, the same model pileDetail returns.
     */
    @POST("api/d1/app/custpile/editPileName")
    suspend fun editPileName(@Body requestBody: RequestBody): Response<ChargeDetail>

    @POST("api/d1/app/pile/nonCharging")
    suspend fun nonCharging(@Body requestBody: RequestBody): Response<FlagResult>

    @POST("api/d1/app/pile/plugAndPlay")
    suspend fun plugAndPlay(@Body requestBody: RequestBody): Response<FlagResult>

    @POST("api/d1/app/pile/setPower")
    suspend fun setPower(@Body requestBody: RequestBody): Response<FlagResult>

    @POST("api/d1/app/pile/volumeControl")
    suspend fun volumeControl(@Body requestBody: RequestBody): Response<VolumeResult>

    @POST("api/d1/app/pile/themeControl")
    suspend fun themeControl(@Body requestBody: RequestBody): Response<FlagResult>

    @POST("api/d1/app/pile/function")
    suspend fun function(@Body requestBody: RequestBody): Response<List<FunctionBean>>

    @POST("api/d1/app/pileValleyTime/list")
    suspend fun eleList(@Body requestBody: RequestBody): Response<List<EleItemDataNet>>

    /**
     * The add call returns a list in the same EleItemDataNet shape that eleList reads.
     */
    @POST("api/d1/app/pileValleyTime/add")
    suspend fun eleAddList(@Body requestBody: RequestBody): Response<List<EleItemDataNet>>

    @POST("api/d1/app/pile/pileUseInfo")
    suspend fun pileUseInfo(@Body requestBody: RequestBody): Response<List<EquityServer>>

    @POST("api/d1/app/pile/pileUsePackage")
    suspend fun pileUsePackage(@Body requestBody: RequestBody): Response<List<PackageBean>>

    @POST("api/d1/coupon/list")
    suspend fun couponList(@Body requestBody: RequestBody): Response<List<CouponBean>>

    /**
     * Like setPileCompatibility and setPileScreenMode, this setter parses its reply into
     * StatusBean. The matching getters return Response<Any>.
     */
    @POST("api/d1/app/pile/setCp")
    suspend fun setCp(@Body requestBody: RequestBody): Response<StatusBean>

    @POST("api/d1/app/pileorder/monthRecord")
    suspend fun monthRecord(@Body requestBody: RequestBody): Response<List<RecordList>>

    @POST("api/d1/app/pileorder/info")
    suspend fun orderDetail(@Body requestBody: RequestBody): Response<OrderDetail>

    @POST("api/d1/app/pileorder/currentOrder")
    suspend fun chargingDetail(@Body requestBody: RequestBody): Response<ChargingDetail>

    @POST("api/d1/app/bookcharge/edit")
    suspend fun chargePlan(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/warnmsg/page")
    suspend fun msgList(@Body requestBody: RequestBody): Response<MsgBean>

    @POST("api/d1/app/zeroPay/getActivityOrderPlatformWithHoldRecord")
    suspend fun getOrderPlatformWithHoldRecord(@Body requestBody: RequestBody): Response<PromiseInfoBean>

    @POST("api/d1/app/zeroPay/payForActivityOrderPlatformWithHold")
    suspend fun payForActivityOrderPlatformWithHold(@Body requestBody: RequestBody): Response<PaymentResult>

    @POST("api/d1/app/pay/servicePay")
    suspend fun servicePay(@Body requestBody: RequestBody): Response<PaymentResult>

    @POST("api/d1/app/integral/booleanHadIntegral")
    suspend fun booleanHadIntegral(@Body requestBody: RequestBody): Response<FirstIntegral>

    @POST("api/d1/app/integral/booleanHadIntegralShare")
    suspend fun booleanHadIntegralShare(@Body requestBody: RequestBody): Response<FirstIntegral>

    @POST("api/d1/app/integral/getSumIntegralCount")
    suspend fun getSumIntegralCount(@Body requestBody: RequestBody): Response<SumIntegralCount>

    @POST("api/d1/app/integral/getReceiveList")
    suspend fun getReceiveList(@Body requestBody: RequestBody): Response<List<ReceiveList>>

    @POST("api/d1/app/integral/list")
    suspend fun integralList(@Body requestBody: RequestBody): Response<List<ReceiveList>>

    /**
     * Unlike most calls here, the body is a typed list instead of a prebuilt RequestBody.
     * Retrofit's configured converter serializes the ReceiveList items, so their field names
     * determine the keys that are sent.
     */
    @POST("api/d1/app/integral/receive")
    suspend fun receive(@Body requestBody: List<ReceiveList>): Response<Any>

    @POST("api/d1/app/integralSign/signIn")
    suspend fun signIn(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/integralSign/getSignInList")
    suspend fun getSignInList(@Body requestBody: RequestBody): Response<SignList>

    /**
     * A GET with the single query parameter multpartQuery. Retrofit URL-encodes the value, so the
     * caller passes the string unencoded.
     */
    @GET("api/v3/pile/pileInstructionList")
    suspend fun getProductInfo(@Query("multpartQuery") multpartQuery: String): Response<List<ProductInfo>>

    /**
     * Sends the same GET as getProductInfo but reads the reply as List<Detail> instead of
     * List<ProductInfo>.
     */
    @GET("api/v3/pile/pileInstructionList")
    suspend fun getProductInfoSearch(@Query("multpartQuery") multpartQuery: String): Response<List<Detail>>

    @POST("api/d1/app/ota/chargeoff")
    suspend fun goChargeOff(@Body requestBody: RequestBody): Response<FlagResult>

    @POST("api/d1/app/ota/chargeon")
    suspend fun goChargeOn(@Body requestBody: RequestBody): Response<FlagResult>

    @POST("api/d1/app/warnmsg/readByQuery")
    suspend fun readByQuery(@Body requestBody: RequestBody): Response<Boolean>

    @POST("api/d1/app/warnmsg/readByNos")
    suspend fun readByNos(@Body requestBody: RequestBody): Response<Boolean>

    @POST("api/d1/app/vehicleModel/list")
    suspend fun carList(@Body requestBody: RequestBody): Response<List<CarList>>

    @POST("api/d1/app/custVehicle/list")
    suspend fun myCarList(@Body requestBody: RequestBody): Response<List<MyCarList>>

    @POST("api/d1/app/custVehicle/add")
    suspend fun carAdd(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/custVehicle/edit")
    suspend fun carEdit(@Body requestBody: RequestBody): Response<Any>

    /**
     * The only DELETE in the interface. The id is substituted into the path and URL-encoded, so a
     * slash in it becomes %2F rather than adding a path segment.
     */
    @DELETE("api/d1/app/custVehicle/delete/{id}")
    suspend fun delCar(@Path("id") id: String): Response<Any>

    @POST("api/d1/app/personalInfo/collect")
    suspend fun collect(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/pile/setPileCompatibility")
    suspend fun setPileCompatibility(@Body requestBody: RequestBody): Response<StatusBean>

    @POST("api/d1/app/pile/getPileCompatibility")
    suspend fun getPileCompatibility(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/pile/getPileCompatibilityNew")
    suspend fun getPileCompatibilityNew(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/pile/setPileScreenMode")
    suspend fun setPileScreenMode(@Body requestBody: RequestBody): Response<StatusBean>

    @POST("api/d1/app/pile/getPileScreenMode")
    suspend fun getPileScreenMode(@Body requestBody: RequestBody): Response<Any>

    /**
     * Uses the Request wrapper for the body and the ResponseNew envelope for the reply, unlike the
     * RequestBody/Response pair used elsewhere. confirmAuth follows the same pattern, so callers
     * of these two handle a different reply shape.
     */
    @POST("api/d1/user-service/login/scan_login/confirmScan")
    suspend fun confirmScan(@Body requestBody: Request<Any>): ResponseNew<ConfirmResultBean>

    @POST("api/d1/user-service/login/scan_login/confirmAuthorize")
    suspend fun confirmAuth(@Body requestBody: Request<Any>): ResponseNew<ConfirmResultBean>

    @POST("api/d1/app/checkPileDiodeAlert")
    suspend fun checkPileDiodeAlert(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/privacyPolicyUpdateNotify")
    suspend fun privacyPolicyUpdateNotify(@Body requestBody: RequestBody): Response<Any>


    //add friend
    @POST("api/d1/app/pileCust/list")
    suspend fun friendList(@Body requestBody: RequestBody): Response<List<FriendList>>

    @POST("api/d1/app/pileCust/add")
    suspend fun addFriend(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/pileCust/delete")
    suspend fun delFriend(@Body requestBody: RequestBody): Response<Any>

    @POST("api/d1/app/pileCust/edit")
    suspend fun editFriend(@Body requestBody: RequestBody): Response<Any>

    /**
     * Wraps the payload as a JsonElement inside the Response envelope, so the data stays untyped.
     * aiCheckOpen does the same.
     */
    @POST("api/d1/ai/ticket")
    suspend fun aiTicket(): Response<JsonElement>

    @POST("api/d1/aiAssistant/checkOpen")
    suspend fun aiCheckOpen(): Response<JsonElement>

    @POST("api/d1/aliMiniPro/pileShare/stats")
    suspend fun stats(@Body requestBody: RequestBody): Response<List<StatsBean>>

    @Multipart
    @POST("api/d1/aliMiniPro/pileShare/uploadFile")
    suspend fun uploadFile(@Part file: List<MultipartBody.Part>): Response<Any>

    @POST("api/d1/aliMiniPro/greenenergy/stats")
    suspend fun getGreenEnergyStats(@Body requestBody: RequestBody): Response<List<GreenEnergyModel>>

    // 交付进度
    @GET("api/v1/order/findzdjorder")
    suspend fun installList(@Query("phone") phone: String): Response<List<InstallProcessNow>>

    // 日程详情
    @POST("api/v1/orderStep/findOrderStep")
    suspend fun installDetail(@Body requestBody: RequestBody): Response<List<InstallProcessBean>>

    // announcement list
    @POST("api/d1/aliMiniPro/announcement/list")
    suspend fun announcement(@Body requestBody: RequestBody): Response<List<AnnouncementBean>>
}
