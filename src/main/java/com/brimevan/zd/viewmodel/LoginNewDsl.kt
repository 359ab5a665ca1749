/*
 * Runs the newer login flow against the same LoginViewModel. loginType chooses the request: three
 * types call view model helpers, and WeChat calls serviceNew directly. On success it stores the
 * user info, mobile, token and user id with MMKVUtil, then signals through the same LiveData that
 * LoginDsl uses.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.LoginResult
import com.brimevan.zd.model.LoginResultNew
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.LoginActivity

/**
 * 登录新版DSL
 *
 */
internal class LoginNewDsl(
    private val loginType: String,
    private val account: String,
    private val code: String,
    private val viewModel: LoginViewModel,
    private val password: String,
    private val mobileToken: String
) : (ViewModelDsl<LoginResultNew>) -> Unit {
    /**
     * If loginType matches none of these branches, no request is registered, but the response and
     * error callbacks below are still registered.
     */
    override fun invoke(dsl: ViewModelDsl<LoginResultNew>) {
        // 发起网络请求
        when (loginType) {
            "SZAPPCODE" -> dsl.onRequestNew { viewModel.loginByMobileCode(account, code) }
            "SZAPPALI" -> dsl.onRequestNew { viewModel.oneClickLogin(mobileToken) }
            "SZAPP" -> dsl.onRequestNew { viewModel.loginByAccount(account, password) }
            "SZAPPWECHAT" -> dsl.onRequestNew {
                // The WeChat request is built here, as a Request that wraps a JSON object holding
                // only the auth code.
                viewModel.serviceNew.loginByWxAuth(
                    Request(
                        JsonObject().apply {
                            addProperty("code", code)
                        }
                    )
                )
            }
        }
        // 请求成功 保存登录信息
        dsl.onResponseNew {
            // Stores the whole loginUserInfo object under "login_info", and also stores its mobile
            // and user id under separate keys.
            MMKVUtil.encode("login_info", it.data?.loginUserInfo!!)
            MMKVUtil.encode("account", it.data?.loginUserInfo?.mobile)
            MMKVUtil.encode("token", it.data?.token)
            MMKVUtil.encode("user_id", it.data?.loginUserInfo?.userId)
            if (loginType == "SZAPPALI") {
                (ActivityCollector.topActivity as LoginActivity).finishAuth()
            }
            if (loginType == "SZAPPWECHAT") {
                // WeChat observers receive a LoginResult built from the mobile number alone, so
                // the LiveData keeps the same type that LoginDsl posts.
                viewModel.wxLoginSuccess.postValue(
                    LoginResult(
                        it.data?.loginUserInfo?.mobile
                    )
                )
            } else {
                viewModel.loadSuccess.postValue(true)
            }
        }
        // 请求失败
        dsl.onError {
            if (loginType == "SZAPPALI") {
                (ActivityCollector.topActivity as LoginActivity).dismissAuthDialog()
            }
            false
        }
    }
}
