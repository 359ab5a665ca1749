/*
 * Runs each sign-in related request either through the older apiDSL pipeline or the newer
 * apiDSLNew one, chosen by the boolean "transfer_result" kept in MMKV, and exposes the outcomes as
 * FleetingLiveData fields for the screen to observe. The flag is read again on every call, so a
 * change to it affects the next request without recreating this ViewModel. Binding a phone and
 * listing settings always use the older pipeline, while querying the transfer result and resetting
 * a password always use the newer one.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.model.LoginResult
import com.brimevan.zd.model.PasswordResult
import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginViewModel : BaseViewModel() {

    /**
     * 功能
     */
    fun function() = launch {

        // The default of false keeps the older route when the key has never been stored.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            // functionRebuild starts its own coroutine, so this one finishes without waiting for
            // it.
            functionRebuild()
        } else {
            apiDSL(FunctionDsl(this@LoginViewModel))
        }
    }


    fun functionRebuild() = launch {
        apiDSLNew(FunctionRebuildDsl(this@LoginViewModel))
    }


    val loadSuccess by lazy { FleetingLiveData<Boolean>() }
    val wxLoginSuccess by lazy { FleetingLiveData<LoginResult>() }


    /**
     * 获取验证码
     * @param userPhone 手机号
     * @param scene 场景，默认 "login"
     */
    val getCodeSuccess by lazy { FleetingLiveData<Boolean>() }
    /**
     * Only the newer route receives scene; GetCodeBlock is given just the phone number.
     */
    fun getCode(userPhone: String, scene: String = "login") = launch {

        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            apiDSLNew(GetCodeDsl(scene, userPhone, this@LoginViewModel))
        } else {
            apiDSL(GetCodeBlock(userPhone, this@LoginViewModel))
        }
    }

    /**
     * Both routes post a WeChat login to wxLoginSuccess and every other login to loadSuccess.
     */
    fun login(account: String, password: String, loginType: String, code: String, mobileToken: String) = launch {

        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            apiDSLNew(LoginNewDsl(loginType, account, code, this@LoginViewModel, password, mobileToken))
        } else {
            // Only this older route sends deviceNo read from "UM_DEVICE".
            apiDSL(LoginDsl(loginType, mobileToken, account, password, code, this@LoginViewModel))
        }
    }

    val bindSuccess by lazy { FleetingLiveData<LoginResult>() }
    /**
     * Takes the older pipeline whatever the "transfer_result" flag holds.
     */
    fun bindPhone(userPhone: String, openId: String, validCode: String) = launch {
        apiDSL<LoginResult> {
            onRequest {
                val toJson2RequestBody =
                    JsonObject().run {
                        addProperty("corpNo", "YOUR_CORP_NO")
                        addProperty("userPhone", userPhone)
                        addProperty("openId", openId)
                        addProperty("validCode", validCode)
                        addProperty("loginType", "SZAPPWECHAT")
                        addProperty("deviceNo", MMKVUtil.decodeString("UM_DEVICE"))
                        toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    }
                service.bindPhone(toJson2RequestBody)
            }
            onResponse {
                // The bound account's answer carries what the other sign-ins keep (LoginDsl).
                MMKVUtil.encode("WXZhidaCX_V1.0.0", it.data?.userPassword)
                MMKVUtil.encode("account", it.data?.userPhone)
                MMKVUtil.encode("userno", it.data?.userNo)
                MMKVUtil.encode("token", it.data?.token)
                // Posts even when data is null, so observers must accept a null LoginResult.
                bindSuccess.postValue(it.data)
            }
        }
    }

    val changeSuccess by lazy { FleetingLiveData<PasswordResult>() }
    fun changePassword(
        validCode: String,
        password: String,
        phone: String
    ) = launch {

        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            // Arguments are reordered here: validCode becomes resetPassword's code, and
            // ResetPasswordDsl then takes them as phone, code, password.
            resetPassword(password, validCode, phone)

        } else {
            apiDSL(ChangePasswordDsl(phone, validCode, password, this@LoginViewModel))
        }
    }


    val listSetting by lazy { FleetingLiveData<Map<String, AdvertisementBean>>() }
    fun listSetting() = launch {
        // Always the older pipeline, unlike the flag-switched calls above.
        apiDSL(ListSettingBlock(this@LoginViewModel))
    }

    val queryTransferResult by lazy { FleetingLiveData<TransferResultModel>() }
    fun queryTransferResult() =
        launch {
            // Always the newer pipeline, whatever the "transfer_result" flag holds.
            apiDSLNew(TransferResultDsl(this@LoginViewModel))
        }

    fun resetPassword(password: String, code: String, phone: String) = launch {
        apiDSLNew(ResetPasswordDsl(phone, code, password, this@LoginViewModel))
    }
}
