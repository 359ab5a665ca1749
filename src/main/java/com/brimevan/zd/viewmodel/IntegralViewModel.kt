/*
 * Requests point, sign-in and coupon data from the backend and exposes the results through
 * observable holders for screens to watch. Each public method builds a call with apiDSL or
 * apiDSLNew from BaseViewModel. It either uses an inline onRequest/onResponse block or passes a
 * helper object that is handed this view model. The inline response steps write into the holder
 * with the same name as the method. Coupon listing and exchange choose between the two request
 * styles on every call, based on a stored transfer_result flag.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.model.SignList
import com.brimevan.zd.model.SumIntegralCount
import com.brimevan.zd.rebuild.model.IntegralDetailModel
import com.brimevan.zd.rebuild.model.IntegralModel
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @desc: 积分和金币相关
 */
class IntegralViewModel : BaseViewModel() {

    /**
     * 领取积分列表
     */
    val getReceiveList: FleetingLiveData<List<ReceiveList>> by lazy { FleetingLiveData<List<ReceiveList>>() }

    /**
     * 我的积分列表列表
     */
    val integralList: FleetingLiveData<List<ReceiveList>> by lazy { FleetingLiveData<List<ReceiveList>>() }

    /**
     * 签到积分列表
     */
    val getSignInList: FleetingLiveData<SignList> by lazy { FleetingLiveData<SignList>() }

    /**
     * 优惠券列表
     */
    val couponList: FleetingLiveData<List<CouponBean>> by lazy { FleetingLiveData<List<CouponBean>>() }

    /**
     * 我的/领取积分值
     */
    val receive: FleetingLiveData<Any> by lazy { FleetingLiveData<Any>() }

    /**
     * 签到积分值
     */
    val signIn: FleetingLiveData<Any> by lazy { FleetingLiveData<Any>() }

    /**
     * 兑换优惠券
     */
    val exchangeCoupon: FleetingLiveData<Any> by lazy { FleetingLiveData<Any>() }

    /**
     * 总积分
     */
    val getSumIntegralCount: FleetingLiveData<SumIntegralCount> by lazy { FleetingLiveData<SumIntegralCount>() }

    //=========================== 积分大换血用到的api =====================================
    /**
     * 待领取积分
     */
    val getIntegralModel: MutableLiveData<List<IntegralModel>> by lazy { MutableLiveData<List<IntegralModel>>() }

    /**
     * 我的积分
     */
    val myIntegral: FleetingLiveData<String> by lazy { FleetingLiveData<String>() }

    /**
     * 签到信息
     */
    val getSignInInfo: FleetingLiveData<Int> by lazy { FleetingLiveData<Int>() }

    /**
     * 积分详情列表
     */
    val getIntegralDetailModel: FleetingLiveData<List<IntegralDetailModel>> by lazy { FleetingLiveData<List<IntegralDetailModel>>() }

    /**
     * Wrapped in launch, so the returned Job lets the caller cancel or join the request; the list
     * logic lives in ReceiveListDsl, which gets this view model.
     */
    fun getReceiveList(): Job = launch {
        apiDSL(ReceiveListDsl(this@IntegralViewModel))
    }

    fun receive(mList: List<ReceiveList>): Job = launch {
        apiDSL<Any> {
            onRequest { service.receive(mList) }
            // Inside the block, receive means the property, not this method, because Kotlin keeps
            // functions and properties of the same name apart; the raw response is stored as Any.
            onResponse { receive.value = it }
        }
    }

    /**
     * Unlike the launch-wrapped methods this returns Unit, so callers get no Job to cancel or wait
     * on.
     */
    fun getSumIntegralCount() {
        apiDSL<SumIntegralCount> {
            onRequest { sumIntegralCountRequest(this@IntegralViewModel) }
            onResponse(SumIntegralCountResponseHandler(this@IntegralViewModel))
        }
    }

    fun signIn(): Job = launch {
        apiDSL<Any> {
            // The body is an empty Gson JsonObject serialized to "{}" and sent as UTF-8 JSON, so
            // the endpoint gets a valid JSON body with no fields.
            onRequest { service.signIn(JsonObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) }
            onResponse { signIn.value = it }
        }
    }

    fun getSignInList(): Job = launch {
        apiDSL(SignInListDsl(this@IntegralViewModel))
    }

    fun couponList(): Job = launch {
        // 根据 transfer_result 选择新/旧接口
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            apiDSLNew(CouponListNewDsl(this@IntegralViewModel))
        } else {
            apiDSL(CouponListDsl(this@IntegralViewModel))
        }
    }

    fun exchangeCoupon(couponNo: String): Job = launch {
        // 根据 transfer_result 选择新/旧接口
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            // Both branches publish to the same exchangeCoupon holder, so observers need not know
            // which endpoint answered.
            apiDSLNew<Any> {
                onRequestNew(ExchangeCouponNewRequest(couponNo, this@IntegralViewModel))
                onResponseNew { exchangeCoupon.value = it }
            }
        } else {
            apiDSL<Any> {
                onRequest(ExchangeCouponRequest(couponNo, this@IntegralViewModel))
                onResponse { exchangeCoupon.value = it }
            }
        }
    }
    //=========================== 积分大换血用到的api =====================================

    /**领取积分*/
    fun claimIntegral(id: Int? = null) {
        apiDSLNew<Any> {
            // The id defaults to null and is passed unchanged into ClaimIntegralRequest together
            // with this view model.
            onRequestNew(ClaimIntegralRequest(this@IntegralViewModel, id))
            onResponseNew(ClaimIntegralResponse(this@IntegralViewModel))
        }
    }

    /**签到并领取积分*/
    fun signInAndClaimIntegral() {
        apiDSLNew<Any> {
            onRequestNew { signInAndClaimIntegralRequest(this@IntegralViewModel) }
            onResponseNew(SignInAndClaimIntegralHandler(this@IntegralViewModel))
        }
    }

    fun booleanHadIntegralShare(integralProcess: String) {
        // This passes plain this because the call is not inside a lambda; it is the same view
        // model that other methods reach as this@IntegralViewModel.
        apiDSL(HadIntegralShareDsl(integralProcess, this))
    }

    //=========================== 积分大换血 =====================================

    /**积分详情*/
    fun queryIntegralDetail(integralType: String, mPage: Int) {
        // The type and mPage are forwarded as given to IntegralDetailDsl.
        apiDSLNew(IntegralDetailDsl(integralType, this, mPage))
    }

    /**查询待领取积分*/
    fun queryWaitingBeClaimedIntegral() {
        // The List<IntegralModel> type matches getIntegralModel, the only holder here declared as
        // a plain MutableLiveData.
        apiDSLNew<List<IntegralModel>> {
            onRequestNew { queryWaitingBeClaimedIntegralRequest(this@IntegralViewModel) }
            onResponseNew(QueryWaitingBeClaimedIntegralHandler(this@IntegralViewModel))
        }
    }

    /**积分详情接口*/
    fun integralList(integralType: String): Job = launch {
        // This returns a Job like the other launch-wrapped calls, unlike the neighbouring
        // apiDSLNew methods.
        apiDSL(IntegralListDsl(integralType, this@IntegralViewModel))
    }

    /**我的积分*/
    fun myIntegral() {
        apiDSLNew<String> {
            onRequestNew { myIntegralRequest(this@IntegralViewModel) }
            onResponseNew(MyIntegralResponseHandler(this@IntegralViewModel))
        }
    }

    /**获取签到信息*/
    fun getSignInInfo() {
        // The Int type parameter matches getSignInInfo, which holds an Int.
        apiDSLNew<Int> {
            onRequestNew(SignInInfoRequest(this@IntegralViewModel))
            onResponseNew(SignInInfoResponse(this@IntegralViewModel))
        }
    }
//=========================== 积分大换血 =====================================
}
