/*
 * Changes the user's password or sets it for the first time, choosing between two backends based
 * on the stored boolean "transfer_result". When the flag is false, requests go through apiDSL and
 * service with a JSON body that carries corpNo and the AesUtil-encrypted passwords. When it is
 * true, they go through apiDSLNew and serviceNew, wrapped in Request and built from the stored
 * login info. Both routes post to the same LiveData, changeSuccess or initSuccess, so observers
 * need not know which backend answered. Each public method launches its own coroutine and returns
 * its Job.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.LoginUserInfo
import com.brimevan.zd.model.PasswordResult
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.AesUtil
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PasswordViewModel : BaseViewModel() {
    val changeSuccess by lazy { FleetingLiveData<PasswordResult>() }
    val initSuccess by lazy { FleetingLiveData<PasswordResult>() }
    fun changePassword(old: String, new: String): Job = launch {
        // A missing key reads as false, so without a stored flag the first branch is taken.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            // Arguments go in (new, old) order to match changeLoginUserPassword's signature, which
            // is the reverse of this method's own parameters.
            changeLoginUserPassword(new, old)
        } else {
            apiDSL<PasswordResult> {
                onRequest {
                    service.changePassword(JsonObject().apply {
                        addProperty("corpNo", "CO1524100773815")
                        // Both passwords pass through AesUtil.encrypt with the same key and IV
                        // before they are placed in the body.
                        addProperty("newPassword", AesUtil.encrypt(new, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER"))
                        addProperty("oldPassword", AesUtil.encrypt(old, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER"))
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

                }
                onResponse {
                    changeSuccess.postValue(it.data)
                }
            }
        }
    }

    fun initPassword(new: String): Job = launch {
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            updatePassword(new)
        } else {
            apiDSL<PasswordResult> {
                onRequest {
                    service.initPassword(JsonObject().apply {
                        addProperty("corpNo", "CO1524100773815")
                        addProperty("newPassword", AesUtil.encrypt(new, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER"))
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

                }
                onResponse {
                    initSuccess.postValue(it.data)
                }
            }
        }
    }

    /**
     * The vararg arrives as Array<String>, which Gson turns into a JSON array; for example,
     * collect("a", "b") sends {"collectCodeList":["a","b"]}.
     */
    fun collect(vararg collectCodeList: String): Job = launch {
        apiDSL<Any> {
            onRequest {
                service.collect(JsonObject().apply {
                    add("collectCodeList", Gson().toJsonTree(collectCodeList).asJsonArray)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

            }
            onResponse {

            }
        }
    }

    fun changeLoginUserPassword(new: String, old: String): Job = launch {
        apiDSLNew<Any> {
            onRequestNew {
                // Login info is read each time the request is built; if it is absent, userId and
                // accountType are added as JSON null by Gson's addProperty.
                val loginUserInfo: LoginUserInfo? =
                    MMKVUtil.decodeParcelable("login_info", LoginUserInfo::class.java)
                val params = JsonObject().apply {
                    addProperty("userId", loginUserInfo?.userId)
                    addProperty("accountType", loginUserInfo?.accountType)
                    addProperty("oldPassword", old)
                    addProperty("newPassword", new)
                }

                serviceNew.changeLoginUserPassword(Request(params))
            }
            onResponseNew {
                // This branch has no PasswordResult payload to post, so one is built from the
                // response's success flag only.
                changeSuccess.postValue(PasswordResult(it.success))
            }
        }
    }

    fun updatePassword(new: String): Job = launch {
        apiDSLNew<Any> {
            onRequestNew {
                val loginUserInfo: LoginUserInfo? =
                    MMKVUtil.decodeParcelable("login_info", LoginUserInfo::class.java)
                // Unlike the change request, this body has no oldPassword field; only the new
                // password is sent.
                val params = JsonObject().apply {
                    addProperty("userId", loginUserInfo?.userId)
                    addProperty("accountType", loginUserInfo?.accountType)
                    addProperty("newPassword", new)
                }
                serviceNew.updatePassword(Request(params))
            }
            onResponseNew {
                initSuccess.postValue(PasswordResult(it.success))
            }
        }
    }
}
