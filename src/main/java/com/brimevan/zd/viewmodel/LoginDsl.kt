/*
 * Sends a login request whose JSON body depends on the login type, then stores the returned
 * credentials and signals the view model. The instance is invoked with a ViewModelDsl and
 * registers three callbacks on it: onRequest builds the body and calls viewModel.service.login,
 * onResponse saves the result with MMKVUtil and posts to LiveData, and onError handles the
 * failure. For the SZAPPALI type, the success and failure callbacks also act on the top
 * LoginActivity, which finishes or dismisses its auth flow.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.LoginResult
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.AesUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.LoginActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 登录DSL
 *
 */
internal class LoginDsl(
    private val loginType: String,
    private val mobileToken: String,
    private val account: String,
    private val password: String,
    private val code: String,
    private val viewModel: LoginViewModel
) : (ViewModelDsl<LoginResult>) -> Unit {

    override fun invoke(dsl: ViewModelDsl<LoginResult>) {
        // 发起网络请求
        dsl.onRequest {
            val jsonObject = JsonObject().apply {
                // Each branch adds only the credential fields for its type. An unrecognised
                // loginType adds none, so the body then carries just the common fields added
                // below.
                when (loginType) {
                    "SZAPPCODE" -> {
                        addProperty("validCode", code)
                        addProperty("userPhone", account)
                    }
                    "SZAPPALI" -> addProperty("aliAccessToken", mobileToken)
                    "SZAPP" -> {
                        addProperty("userPhone", account)
                        // Only the password is AES-encrypted before it goes into the body. The
                        // other types send their values exactly as given.
                        addProperty(
                            "userPassword",
                            AesUtil.encrypt(password, "AES_KEY_16_BYTES", "AES_IV__16_BYTES")
                        )
                    }
                    "SZAPPWECHAT" -> addProperty("openCode", code)
                }
                // These common fields are added for every login type after the type-specific ones.
                addProperty("corpNo", "CO1524100773815")
                addProperty("loginType", loginType)
                addProperty("deviceNo", MMKVUtil.decodeString("UM_DEVICE"))
            }
            // The JSON is serialised to a string and sent as a UTF-8 JSON request body.
            val body: RequestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.login(body)
        }
        // 请求成功 保存登录信息
        dsl.onResponse {
            // Every value is read from it.data through a safe call, so a response with no data
            // passes null to each of these writes.
            MMKVUtil.encode("WXZhidaCX_V1.0.0", it.data?.userPassword)
            MMKVUtil.encode("account", it.data?.userPhone)
            MMKVUtil.encode("userno", it.data?.userNo)
            MMKVUtil.encode("token", it.data?.token)
            if (loginType == "SZAPPALI") {
                (ActivityCollector.topActivity as LoginActivity).finishAuth()
            }
            // A WeChat login posts the whole result to wxLoginSuccess. All other types only post
            // true to loadSuccess.
            if (loginType == "SZAPPWECHAT") {
                viewModel.wxLoginSuccess.postValue(it.data)
            } else {
                viewModel.loadSuccess.postValue(true)
            }
        }
        // 请求失败
        dsl.onError {
            if (loginType == "SZAPPALI") {
                (ActivityCollector.topActivity as LoginActivity).dismissAuthDialog()
            }
            // Returns false for every login type. Only SZAPPALI also dismisses the auth dialog
            // first.
            false
        }
    }
}
