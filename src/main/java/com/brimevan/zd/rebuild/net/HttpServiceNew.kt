/*
 * Declares the Retrofit contract for the app's backend, where each suspend method is bound to one
 * POST path under the user-service, manage-service, dict-service or knowledge-service prefixes.
 * Most calls take a Request wrapper holding the payload in data and, for paged lists, a Page.
 * Retrofit turns that wrapper into the body through the converter it was built with. It decodes
 * the reply into a ResponseNew whose type argument is the method's declared result. The two
 * multipart upload methods instead take caller-built headers and file parts. Methods share no
 * state, and each one suspends until its HTTP exchange ends, so it must run inside a coroutine.
 */
package com.brimevan.zd.rebuild.net

import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.model.LoginResultNew
import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.model.UploadFileItem
import com.brimevan.zd.model.UserCarList
import com.brimevan.zd.rebuild.model.BindDetailModel
import com.brimevan.zd.rebuild.model.ChargePointInfo
import com.brimevan.zd.rebuild.model.ChargeRecord
import com.brimevan.zd.rebuild.model.ChargeRecordOtherInfo
import com.brimevan.zd.rebuild.model.ChargeWayModel
import com.brimevan.zd.rebuild.model.ChargingDetail
import com.brimevan.zd.rebuild.model.DeviceDetailModel
import com.brimevan.zd.rebuild.model.DeviceListModel
import com.brimevan.zd.rebuild.model.EnergyDataStats
import com.brimevan.zd.rebuild.model.EnergyDataStatsGroupByMonth
import com.brimevan.zd.rebuild.model.FriendListModel
import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.model.IntegralDetailModel
import com.brimevan.zd.rebuild.model.IntegralModel
import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.rebuild.model.PileDetailModel
import com.brimevan.zd.rebuild.model.PriceRangeModel
import com.brimevan.zd.rebuild.model.ScreenModel
import com.brimevan.zd.rebuild.model.SelfInfoStats
import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.rebuild.model.UserInfoModel
import com.brimevan.zd.rebuild.model.VehicleBrandModel
import com.brimevan.zd.rebuild.model.VehicleModelData

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds the implementation at runtime from these annotations, and relative paths are
 * resolved against the base URL of the Retrofit instance that creates it.
 */
interface HttpServiceNew {

    /**
     * What the payload holds is up to the caller's Request.data; a result type of Any means no
     * model class is decoded for the reply.
     */
    @POST("user-service/login/sendMobileCode")
    suspend fun sendMobileLoginCode(@Body requestBody: Request<Any>): ResponseNew<Any>

    /**
     * oneClickLoginByMobile, loginByMobile, loginByAccount and loginByWxAuth all decode into the
     * same LoginResultNew, so code that handles a login result can be shared across them.
     */
    @POST("user-service/login/oneClickLoginByMobile")
    suspend fun oneClickLoginByMobile(@Body requestBody: Request<Any>): ResponseNew<LoginResultNew>

    @POST("user-service/login/loginByMobile")
    suspend fun loginByMobile(@Body requestBody: Request<Any>): ResponseNew<LoginResultNew>

    @POST("user-service/login/loginByAccount")
    suspend fun loginByAccount(@Body requestBody: Request<Any>): ResponseNew<LoginResultNew>

    @POST("user-service/login/resetPassword")
    suspend fun resetPassword(@Body requestBody: Request<Any>): ResponseNew<Any>

    /**
     * The three password calls (resetPassword, updatePassword, changeLoginUserPassword) post to
     * separate paths and all return Any.
     */
    @POST("user-service/login/updatePassword")
    suspend fun updatePassword(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("user-service/users/updateUser")
    suspend fun updateUserInfo(@Body requestBody: Request<Any>): ResponseNew<Any>

    /**
     * A caller with nothing to send can pass Request(), which leaves data and page null but still
     * sets accessType to "app".
     */
    @POST("user-service/users/getLoginUserInfo")
    suspend fun userInfo(@Body requestBody: Request<Any>): ResponseNew<UserInfoModel>

    @Multipart
    @POST("manage-service/file/uploadAvatarImage")
    suspend fun uploadPicture(
            @HeaderMap headers: Map<String, String>,
            @Part file: MultipartBody.Part,
    ): ResponseNew<UploadFileItem>

    /**
     * Each element of the list becomes its own part of one body. An empty list leaves the OkHttp
     * multipart builder with no parts, and it throws before anything is sent.
     */
    @Multipart
    @POST("manage-service/file/uploadShareImageList")
    suspend fun uploadShareImageList(
            @HeaderMap headers: Map<String, String>,
            @Part file: List<MultipartBody.Part>,
    ): ResponseNew<Any>

    @POST("user-service/users/deleteAccount")
    suspend fun accountCancel(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/app/user/countUserData")
    suspend fun selfInfoStats(@Body requestBody: Request<Any>): ResponseNew<SelfInfoStats>

    @POST("manage-service/app/message/listMessageNotificationConfig")
    suspend fun messageNotificationConfig(@Body requestBody: Request<Any>): ResponseNew<List<MsgConfig>>

    /**
     * Paging travels in Request.page, where Page defaults to pageIndex 0 and pageSize 10. A
     * Request built with only data sends page as null. The same holds for the other listPaged
     * calls: integral records, charge orders, charge-point friends and vehicles.
     */
    @POST("manage-service/app/message/listPagedMessageNotification")
    suspend fun messageNotification(@Body requestBody: Request<Any>): ResponseNew<List<MsgNotifyModel>>

    @POST("manage-service/app/message/read")
    suspend fun oneClickRead(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/app/message/readAll")
    suspend fun readAll(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/app/message/addMessageNotificationConfig")
    suspend fun messageNotificationConfigSetting(@Body requestBody: Request<Any>): ResponseNew<Any>

    /**
     * The value arrives as a String rather than a number, so any arithmetic on it needs a parse
     * that can fail on non-numeric text.
     */
    @POST("manage-service/user-point/getMyIntegral")
    suspend fun myIntegral(@Body requestBody: Request<Any>): ResponseNew<String>

    @POST("manage-service/user-point/signInAndClaimIntegral")
    suspend fun signInAndClaimIntegral(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/user-point/claimIntegral")
    suspend fun claimIntegral(@Body requestBody: Request<Any>): ResponseNew<Any>

    /**
     * The path names continuous sign-in days, and the reply is decoded straight into an Int.
     */
    @POST("manage-service/user-point/getSignInContinuousDays")
    suspend fun getSignInInfo(@Body requestBody: Request<Any>): ResponseNew<Int>

    @POST("manage-service/user-point/listToBeClaimedIntegral")
    suspend fun queryWaitingBeClaimedIntegral(@Body requestBody: Request<Any>): ResponseNew<List<IntegralModel>>

    @POST("manage-service/user-point/listPagedIntegralRecord")
    suspend fun queryIntegralDetail(@Body requestBody: Request<Any>): ResponseNew<List<IntegralDetailModel>>

    @POST("manage-service/app/coupon/list")
    suspend fun couponList(@Body requestBody: Request<Any>): ResponseNew<List<CouponBean>>

    @POST("manage-service/app/coupon/exchangeCoupon")
    suspend fun exchangeCoupon(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/app/order/ifFirst")
    suspend fun ifFirst(@Body requestBody: Request<Any>): ResponseNew<IfFirstModel>

    /**
     * This call and chargeRecordOfPile both return ChargeRecord lists, but each posts to its own
     * path: one listed by user, the other unscoped in its path.
     */
    @POST("manage-service/app/order/listPagedChargeOrderByUser")
    suspend fun chargeRecordOfPerson(@Body requestBody: Request<Any>): ResponseNew<List<ChargeRecord>>

    @POST("manage-service/app/order/listPagedChargeOrder")
    suspend fun chargeRecordOfPile(@Body requestBody: Request<Any>): ResponseNew<List<ChargeRecord>>

    @POST("manage-service/app/order/getChargeOrderById")
    suspend fun getChargeRecordDetailById(@Body requestBody: Request<Any>): ResponseNew<ChargeRecord>

    @POST("manage-service/charge-point-relative/listMyChargePoint")
    suspend fun listChargePointByUserId(@Body requestBody: Request<Any>): ResponseNew<List<DeviceListModel>>

    /**
     * The owner unbind and the friend unbind (unbindChargePoint4Friend) are separate endpoints
     * with the same request shape and untyped result.
     */
    @POST("manage-service/charge-point-relative/unbindChargePoint")
    suspend fun unBindChargePoint(@Body requestBody: Request<Any>): ResponseNew<Any>
    @POST("manage-service/charge-point-relative/unbindChargePoint4Friend")
    suspend fun unbindChargePoint4Friend(@Body requestBody: Request<Any>): ResponseNew<Any>

    /**
     * Reading the default charge point yields a PileDetailModel, while setting it returns a
     * DeviceDetailModel, so the two results cannot be used interchangeably.
     */
    @POST("manage-service/charge-point-relative/getUserDefaultChargePoint")
    suspend fun getUserDefaultChargePoint(@Body requestBody: Request<Any>): ResponseNew<PileDetailModel>

    @POST("manage-service/charge-point-relative/setDefaultChargePoint")
    suspend fun setDefaultChargePoint(@Body requestBody: Request<Any>): ResponseNew<DeviceDetailModel>

    @POST("manage-service/charge-point-relative/updateMyChargePoint")
    suspend fun updateMyChargePoint(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/charge-point-relative/updateChargePointFriend")
    suspend fun updateChargePointFriend(@Body requestBody: Request<Any>): ResponseNew<Any>

    /**
     * The friend list is paged and pairs with the add, update and delete friend calls below.
     */
    @POST("manage-service/charge-point-relative/listPagedMyChargePointFriend")
    suspend fun listKithAndKinShare(@Body requestBody: Request<Any>): ResponseNew<List<FriendListModel>>

    @POST("manage-service/charge-point-relative/bindChargePoint")
    suspend fun bindChargePoint(@Body requestBody: Request<Any>): ResponseNew<BindDetailModel>

    /**
     * Despite the method name, this path only names adding. Updating goes through the separate
     * updateChargePointFriend endpoint.
     */
    @POST("manage-service/charge-point-relative/addChargePointFriend")
    suspend fun addOrUpdateKithAndKin(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/charge-point-relative/deleteChargePointFriend")
    suspend fun deleteKithAndKin(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/app/user-vehicle/listVehicleBrand")
    suspend fun listVehicleBrand(@Body requestBody: Request<Any>): ResponseNew<List<VehicleBrandModel>>

    /**
     * This pairs with listVehicleBrand, since the path selects vehicle models by brand code.
     */
    @POST("manage-service/app/user-vehicle/getVehicleModelByBrandCode")
    suspend fun getVehicleModelByBrandCode(@Body requestBody: Request<Any>): ResponseNew<List<VehicleModelData>>

    @POST("manage-service/app/user-vehicle/addVehicle")
    suspend fun addVehicle(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/app/user-vehicle/updateVehicle")
    suspend fun updateVehicle(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/app/user-vehicle/deleteVehicle")
    suspend fun deleteVehicle(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/app/user-vehicle/listPagedVehicle")
    suspend fun pageQueryUserVehicle(@Body requestBody: Request<Any>): ResponseNew<List<UserCarList>>

    @POST("manage-service/app/order/getChargeOrderStatistic  ")
    suspend fun getChargeOrderStatistic(@Body requestBody: Request<Any>): ResponseNew<List<ChargeRecordOtherInfo>>

    /**
     * This is the per-user counterpart of getChargeOrderStatistic, and it decodes into the same
     * ChargeRecordOtherInfo list.
     */
    @POST("manage-service/app/order/getChargeOrderStatisticByUserId")
    suspend fun getChargeOrderStatisticByUserId(@Body requestBody: Request<Any>): ResponseNew<List<ChargeRecordOtherInfo>>

    /**
     * The charge-point-setting calls come in get/set pairs. setTheme and setPower return Boolean,
     * while setPriceRange and setAudio return Any.
     */
    @POST("manage-service/charge-point-setting/getTheme")
    suspend fun getTheme(@Body requestBody: Request<Any>): ResponseNew<ScreenModel>

    @POST("manage-service/charge-point-setting/setTheme")
    suspend fun setTheme(@Body requestBody: Request<Any>): ResponseNew<Boolean>

    @POST("manage-service/charge-point-setting/setPriceRange")
    suspend fun priceRangeSet(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/charge-point-setting/getPriceRange")
    suspend fun queryPriceRange(@Body requestBody: Request<Any>): ResponseNew<PriceRangeModel>


    @POST("manage-service/charge-point-setting/getAudio")
    suspend fun getAudio(@Body requestBody: Request<Any>): ResponseNew<ChargePointInfo>

    @POST("manage-service/charge-point-setting/setAudio")
    suspend fun setAudio(@Body requestBody: Request<Any>): ResponseNew<Any>

    @POST("manage-service/charge-point-setting/setPower")
    suspend fun setPower(@Body requestBody: Request<Any>): ResponseNew<Boolean>

    @POST("manage-service/app/charging/getChargingDetail")
    suspend fun getChargingDetail(@Body requestBody: Request<Any>): ResponseNew<ChargingDetail>

    /**
     * This returns a single EnergyDataStats total. countGreenEnergyAndElectricityMonth below
     * decodes into the same model.
     */
    @POST("manage-service/app/green-energy/countGreenEnergyAndElectricityTotal")
    suspend fun antEnergyDataStats(@Body requestBody: Request<Any>): ResponseNew<EnergyDataStats>

    /**
     * Despite the method and model names, the path asks for the week-grouped count.
     */
    @POST("manage-service/app/green-energy/countGreenEnergyGroupWeek")
    suspend fun antEnergyDataStatsGroupByMonth(@Body requestBody: Request<Any>): ResponseNew<List<EnergyDataStatsGroupByMonth>>

    /**
     * The reply is a list of FunctionBean built from the charge point type info path.
     */
    @POST("manage-service/app/listChargePointTypeInfo")
    suspend fun function(@Body requestBody: Request<Any>): ResponseNew<List<FunctionBean>>

    @POST("/manage-service/app/green-energy/countGreenEnergyAndElectricityMonth")
    suspend fun countGreenEnergyAndElectricityMonth(@Body requestBody: Request<Any>): ResponseNew<EnergyDataStats>

    @POST("manage-service/app/queryTransferResult")
    suspend fun queryTransferResult(@Body requestBody: Request<Any>): ResponseNew<TransferResultModel>

    /**
     * Although the path is a batch lookup, the reply decodes into a single ChargeWayModel rather
     * than a list.
     */
    @POST("dict-service/dict/batchGetDictDetail")
    suspend fun batchGetDictDetail(
        @Body requestBody: Request<Any>
    ): ResponseNew<ChargeWayModel>

    @POST("user-service/login/logout")
    suspend fun logout(
        @Body requestBody: Request<Any>
    ): ResponseNew<Any>

    @POST("user-service/login/loginByWxAuth")
    suspend fun loginByWxAuth(
        @Body requestBody: Request<Any>
    ): ResponseNew<LoginResultNew>

    /**
     * The knowledge-service calls (isExperience, selectNoReminder, isAgree, agree, hasRead) all
     * return Any, so whatever the server puts in the payload is left undecoded by type.
     */
    @POST("knowledge-service/zeeda_knowledge/content/isExperience")
    suspend fun isExperience(
        @Body requestBody: Request<Any>
    ): ResponseNew<Any>

    @POST("knowledge-service/zeeda_knowledge/content/selectNoReminder")
    suspend fun selectNoReminder(
        @Body requestBody: Request<Any>
    ): ResponseNew<Any>

    @POST("knowledge-service/zeeda_knowledge/content/isAgree")
    suspend fun isAgree(
        @Body requestBody: Request<Any>
    ): ResponseNew<Any>

    @POST("knowledge-service/zeeda_knowledge/content/agree")
    suspend fun agree(
        @Body requestBody: Request<Any>
    ): ResponseNew<Any>

    @POST("knowledge-service/zeeda_knowledge/content/hasRead")
    suspend fun hasRead(
        @Body requestBody: Request<Any>
    ): ResponseNew<Any>

    @POST("user-service/login/changeLoginUserPassword")
    suspend fun changeLoginUserPassword(
        @Body requestBody: Request<Any>
    ): ResponseNew<Any>
}
