/*
 * Runs the installation-related network calls for a screen and publishes their results as
 * observable lists. Each public method starts a coroutine `Job` that builds a request inside
 * `apiDSL`, sends it through `upservice` or `service`, and posts the response's `data` into the
 * matching field. Wherever a request includes the user's phone, it is read from `MMKVUtil` under
 * the key "account" when the request runs. No method depends on another, so callers may invoke
 * them in any order and keep the returned `Job` to cancel a request.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.InstallOrder
import com.brimevan.zd.model.InstallProcessBean
import com.brimevan.zd.model.InstallProcessNow
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class InstallViewModel :BaseViewModel(){
    /**
     * Each holder is built lazily, on first access by an observer or by a response, and every
     * later access returns that same instance.
     */
    val installList : FleetingLiveData<List<InstallProcessNow>> by lazy { FleetingLiveData() }
    val installDetail : FleetingLiveData<List<InstallProcessBean>> by lazy { FleetingLiveData() }
    val installOrder : FleetingLiveData<List<InstallOrder>> by lazy { FleetingLiveData() }
    val installStep : FleetingLiveData<List<InstallOrder>> by lazy { FleetingLiveData() }
    val installReply : FleetingLiveData<List<InstallOrder>> by lazy { FleetingLiveData() }
    /**
     * This property shares its name with the function below; Kotlin keeps properties and functions
     * apart, so `AddinstallReply` means this field and `AddinstallReply(...)` means the call.
     */
    val AddinstallReply : FleetingLiveData<List<InstallOrder>> by lazy { FleetingLiveData() }

    /**
     * The account is read inside `onRequest`, so a value stored after this view model was created
     * is still used.
     */
    fun loadInstallList(): Job = launch ({
        apiDSL<List<InstallProcessNow>> {
            onRequest {
                upservice.installList(MMKVUtil.decodeString("account"))
            }
            onResponse {
                installList.postValue(it.data)
            }
         }
      })
     fun getInstallDetail(orderNo: String): Job = launch ({
        apiDSL<List<InstallProcessBean>> {
            onRequest {
                // The body takes the form {"phone":"<account>","orderNo":"<orderNo>"}, with both
                // properties as JSON strings.
                val `object`= JsonObject().apply {
                    addProperty("phone", MMKVUtil.decodeString("account"))
                    addProperty("orderNo", orderNo)
                }
                // The JSON text is wrapped as a request body with the media type
                // "application/json; charset=utf-8".
                upservice.installDetail(`object`.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

            }
            onResponse {
                installDetail.postValue(it.data)
            }
        }
    })
     fun loadInstallOrder(): Job = launch ({
        apiDSL<List<InstallOrder>> {
            onRequest {
                val `object`= JsonObject()
                // An empty `JsonObject` serializes to the text {}, so this body carries no fields.
                service.queryOrderByPhone(`object`.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                installOrder.postValue(it.data)
            }
        }
    })
    fun getInstallReply(userPhone: String): Job =launch({
        apiDSL<List<InstallOrder>> {
            onRequest {
                val `object`= JsonObject()
               service.queryOrderReply(`object`.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                installReply.postValue(it.data)
            }
        }
    })
    fun getInstallStep(userPhone: String): Job =launch({
        apiDSL<List<InstallOrder>> {
            onRequest {
                val `object`= JsonObject()
                val params = `object`.toString()
                service.queryOrderStep(params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                installStep.postValue(it.data)
            }
        }
    })
    fun AddinstallReply(userPhone: String): Job =launch({
        apiDSL<List<InstallOrder>> {
            onRequest {
                val `object`= JsonObject().apply {
                    // Here `createReplyPhone` is filled from the stored account.
                    addProperty("createReplyPhone", MMKVUtil.decodeString("account"))
                }
                service.submitOrderReply(`object`.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                // The reply list goes to the field of the same name, and observers of that field
                // receive it.
                AddinstallReply.postValue(it.data)
            }
        }
    })
}
