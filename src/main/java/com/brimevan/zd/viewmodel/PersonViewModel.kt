/*
 * A view model that sends profile, logout, points, statistics and collection requests through the
 * base class's apiDSL or apiDSLNew builders, then pushes each response's data into a matching
 * FleetingLiveData field for observers. Each method builds a body in onRequest, mostly a JSON
 * string and once a multipart form, calls the service, and posts the result in onResponse. logOut
 * and accountCancel both report through logOutSuccess, so an observer watches one field whichever
 * path runs. Each field is created lazily on first access.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.model.PersonInfo
import com.brimevan.zd.model.StatsBean
import com.brimevan.zd.model.SumIntegralCount
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.IntegralDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PersonViewModel : BaseViewModel() {

    /**
     * Filled only by loadPersonInfo; editPersonInfo posts to personInfoEdit, so the two results
     * stay on separate fields.
     */
    val personInfo by lazy { FleetingLiveData<PersonInfo>() }

    val personInfoEdit by lazy { FleetingLiveData<PersonInfo>() }

    /**
     * Shared by logOut and accountCancel: accountCancel wraps the response's success flag in a
     * FlagResult with an empty message, while logOut posts the server's FlagResult as received.
     */
    val logOutSuccess by lazy { FleetingLiveData<FlagResult>() }

    /**
     * Has the same name as the getSumIntegralCount() method, which Kotlin allows for a property
     * and a function; that method posts into this field.
     */
    val getSumIntegralCount by lazy { FleetingLiveData<SumIntegralCount>() }

    val greenenergyStats by lazy { FleetingLiveData<List<GreenEnergyModel>>() }

    val stats by lazy { FleetingLiveData<List<StatsBean>>() }

    fun loadPersonInfo() = launch {
        apiDSL<PersonInfo> {
            onRequest {
                val json = JsonObject().apply {
                    // corpNo is sent as a fixed value here, in editPersonInfo and in logOut.
                    addProperty("corpNo", "CO1524100773815")
                }.toString()
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.custInfo(body)
            }
            onResponse { personInfo.postValue(it.data) }
        }
    }

    /**
     * Uses the apiDSLNew and serviceNew path, wrapping an empty JsonObject in Request instead of
     * serialising a JSON string body.
     */
    fun accountCancel() = launch {
        apiDSLNew<Any> {
            onRequestNew {
                val requestBody = JsonObject()
                serviceNew.accountCancel(Request(requestBody))
            }
            onResponseNew {
                logOutSuccess.postValue(FlagResult(it.success, ""))
            }
        }
    }

    /**
     * apiDSL is called directly here, without launch. The dialog shows only when data is non-null
     * and Utils.getIsShow returns true for the process and data; null data makes the let yield
     * null, which is not equal to true.
     */
    fun booleanHadIntegralShare(integralProcess: String) {
        apiDSL<FirstIntegral> {
            onRequest {
                val json = JsonObject().apply {
                    addProperty("integralProcess", integralProcess)
                }.toString()
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.booleanHadIntegralShare(body)
            }
            onResponse {
                if (it.data?.let { data -> Utils.getIsShow(integralProcess, data) } == true){
                    // A null name or count becomes the text "null", because the safe call yields
                    // null and Kotlin's toString on a nullable value returns "null".
                    IntegralDialog.showDialog(it.data?.integralProcessName.toString(), it.data?.integralCount.toString())
                }
            }
        }
    }

    /**
     * The six text parts are always sent; the file part is added only when file is not null.
     */
    fun editPersonInfo(custName: String,
                       sex: String,
                       birthday: String,
                       custAddr: String,
                       custNo: String,
                       file: File?) = launch {
        apiDSL<PersonInfo> {
            onRequest {
                val builder: MultipartBody.Builder = MultipartBody.Builder()
                builder.addFormDataPart("corpNo", "CO1524100773815")
                builder.addFormDataPart("custName", custName)
                builder.addFormDataPart("sex", sex)
                builder.addFormDataPart("birthday", birthday)
                builder.addFormDataPart("custAddr", custAddr)
                builder.addFormDataPart("custNo", custNo)
                file?.let {
                    // The file is labelled image/png whatever its real type, and is sent under the
                    // part name "files" with its own file name.
                    val fileBody = it.asRequestBody("image/png".toMediaTypeOrNull())
                    builder.addPart(MultipartBody.Part.createFormData("files", it.name,fileBody))
                }
                val requestBody = builder.build()
                service.editInfo(requestBody)
            }
            onResponse { personInfoEdit.postValue(it.data) }
        }
    }

    fun logOut() = launch {
        // A transferred account is cancelled instead of logged out
        if (MMKVUtil.decodeBoolean("transfer_result",false)) {
            // accountCancel starts its own coroutine, and its result arrives on logOutSuccess just
            // like the logout branch.
            accountCancel()
        }else{
            apiDSL<FlagResult> {
                onRequest {
                    val json = JsonObject().apply {
                        addProperty("corpNo", "CO1524100773815")
                    }.toString()
                    val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    service.logout(body)
                }
                onResponse {
                    logOutSuccess.postValue(it.data)
                }
            }
        }
    }

    fun getSumIntegralCount() {
        apiDSL<SumIntegralCount> {

            onRequest {
                // The body is an empty JSON object, "{}"; greenenergyStats sends the same.
                val json = JsonObject().toString()
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.getSumIntegralCount(body)
            }

            onResponse {
                getSumIntegralCount.postValue(it.data)
            }

        }
    }


    fun greenenergyStats() {
        apiDSL<List<GreenEnergyModel>> {

            onRequest {
                val json = JsonObject().toString()
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.getGreenEnergyStats(body)
            }

            onResponse {
                greenenergyStats.postValue(it.data)
            }

        }
    }

    fun stats() {
        apiDSL<List<StatsBean>> {
            onRequest {
                val jsonObject = JsonObject()
                // The value stored under "account" in MMKV is sent as masterPhone, with isEveryDay
                // fixed at "N".
                jsonObject.addProperty("masterPhone",MMKVUtil.decodeString("account"))
                jsonObject.addProperty("isEveryDay","N")
                val json = jsonObject.toString()
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.stats(body)
            }

            onResponse {
                stats.postValue(it.data)
            }

        }
    }

    /**
     * The vararg arrives as an Array<String>, which Gson turns into a JSON array: collect("a",
     * "b") sends {"collectCodeList":["a","b"]}, and a call with no arguments sends an empty array.
     */
    fun collect(vararg collectCodeList: String) = launch {
        apiDSL<Any> {
            onRequest {
                val json = JsonObject().apply {
                    add("collectCodeList", Gson().toJsonTree(collectCodeList).asJsonArray)
                }.toString()
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.collect(body)
            }
            // The response is ignored and no field is posted, so callers get no result signal from
            // this method.
            onResponse {
            }
        }
    }
}
