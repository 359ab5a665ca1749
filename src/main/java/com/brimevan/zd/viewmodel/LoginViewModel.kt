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

        // The "transfer_result" flag is read on every call, so each request separately picks the
        // signed apiDSLNew route or the older apiDSL route.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            functionRebuild()
        } else {
            apiDSL {
                onRequest {
                    service.function()
                }
                onResponse {
                    // A missing data or claiming field posts null, so observers of loadSuccess
                    // must handle null as well as true and false.
                    loadSuccess.postValue(it.data?.claiming)
                }
            }
        }
    }


    fun functionRebuild() = launch {
        apiDSLNew {
            onRequest {
                // Timestamp, nonce and signature are produced inside onRequest, so each request
                // gets fresh values from SignConfig.
                service.function(
                    SignConfig.timestamp(),
                    SignConfig.nonceStr(),
                    SignConfig.signature()
                )
            }
            onResponse {
                loadSuccess.postValue(it.data?.claiming)
            }
        }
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
     * Only the apiDSLNew route sends scene. The older route sends just the phone number and
     * ignores scene.
     */
    fun getCode(userPhone: String, scene: String = "login") = launch {

        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            apiDSLNew {
                onRequest {
                    GetCodeModel(scene = scene, userPhone = userPhone).run {
                        service.getCode(this)
                    }
                }
                onResponse {
                    getCodeSuccess.postValue(it.data?.validResult)
                }
            }
        } else {
            apiDSL {
                onRequest {
                    service.getCode(userPhone)
                }
                onResponse {
                    getCodeSuccess.postValue(it.data?.validResult)
                }
            }
        }
    }

    /**
     * Both routes post to wxLoginSuccess, so password, code and WeChat logins share a single
     * observer.
     */
    fun login(account: String, password: String, loginType: String, code: String, mobileToken: String) = launch {

        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            apiDSLNew {
                onRequest {
                    ManualLoginModel(
                        loginType = loginType,
                        userPhone = account,
                        password = password,
                        validCode = code,
                        mobileToken = mobileToken
                    ).run {
                        service.login(
                            this,
                            SignConfig.timestamp(),
                            SignConfig.nonceStr(),
                            SignConfig.signature(),
                        )
                    }
                }
                onResponse {
                    wxLoginSuccess.postValue(it.data)
                }
            }
        } else {
            apiDSL {
                onRequest {
                    // Only this older route sends deviceNo read from "UM_DEVICE". The
                    // ManualLoginModel route above does not send it.
                    service.login(
                        type = loginType,
                        userPhone = account,
                        password = password,
                        validCode = code,
                        mobileToken = mobileToken,
                        deviceNo = MMKVUtil.decodeString("UM_DEVICE")
                    )
                }
                onResponse {
                    wxLoginSuccess.postValue(it.data)
                }
            }
        }
    }

    val bindSuccess by lazy { FleetingLiveData<LoginResult>() }
    /**
     * This always uses the older apiDSL route, whatever the transfer_result flag holds.
     */
    fun bindPhone(userPhone: String, openId: String, validCode: String) = launch {
        apiDSL {
            onRequest {
                // The JSON body is built by hand with a fixed loginType of "SZAPPWECHAT" and is
                // sent as UTF-8 JSON.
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
            // resetPassword takes (password, code, phone) while this method takes (validCode,
            // password, phone), so the arguments are reordered here. resetPassword also posts to
            // changeSuccess, so callers observe one result for either route.
            resetPassword(password, validCode, phone)

        } else {
            apiDSL {
                onRequest {
                    service.changePassword(phone, validCode, password)
                }
                onResponse {
                    changeSuccess.postValue(it.data)
                }
            }
        }
    }


    val listSetting by lazy { FleetingLiveData<MutableMap<String, AdvertisementBean>>() }
    fun listSetting() = launch {
        apiDSL {
            onRequest {
                service.listSetting()
            }
            onResponse {
                listSetting.postValue(it.data)
            }
        }
    }

    val queryTransferResult by lazy { FleetingLiveData<TransferResultModel>() }
    fun queryTransferResult() =
        launch {
            apiDSLNew {
                onRequest {
                    service.queryTransferResult()
                }
                onResponse {
                    queryTransferResult.postValue(it.data)
                }
            }
        }

    /**
     * This starts a separate coroutine, so when it is called from changePassword, the outer launch
     * finishes without waiting for the reset.
     */
    fun resetPassword(password: String, code: String, phone: String) = launch {
        apiDSLNew {
            onRequest {
                ResetPasswordModel(newPassword = password, account = phone, validCode = code).run {
                    service.resetPassword(
                        this,
                        SignConfig.timestamp(),
                        SignConfig.nonceStr(),
                        SignConfig.signature()
                    )
                }
            }
            onResponse {
                changeSuccess.postValue(it.data)
            }
        }
    }
}
