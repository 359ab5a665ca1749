/*
 * Builds JSON request bodies for four charging-pile endpoints, runs each through the apiDSL block
 * from BaseViewModel, and publishes each result to its own lazily created FleetingLiveData holder.
 * Callers trigger one of the request methods and observe the matching holder.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.EquityServer
import com.brimevan.zd.model.PackageBean
import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.model.UseWalletList
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every request here sends a JSON body with the same fixed corpNo and posts the response's data
 * unchanged to its own holder; a null data never reaches the observers.
 */
class EquityServerViewModel : BaseViewModel() {

    /**
     * Filled by pileUseInfo; by lazy creates the holder on first access, so an early observer and
     * a later post use the same instance.
     */
    val equityServerList: FleetingLiveData<List<EquityServer>> by lazy { FleetingLiveData() }

    val packageList: FleetingLiveData<List<PackageBean>> by lazy { FleetingLiveData() }

    val useWalletList: FleetingLiveData<List<UseWalletList>> by lazy { FleetingLiveData() }


    /**
     * Holds the servicePay result; payment is the only method that writes to it.
     */
    val paymentResult: FleetingLiveData<PaymentResult> by lazy { FleetingLiveData() }


    /**
     * packageId, pileCode and transactionChannel are added as JSON strings exactly as given, next
     * to the fixed corpNo.
     */
    fun payment(packageId:String,pileCode:String,transactionChannel:String) {
        apiDSL {

            onRequest {
                val json = JsonObject().apply {
                    addProperty("corpNo", "CO1524100773815")
                    addProperty("packageId", packageId)
                    addProperty("pileCode", pileCode)
                    addProperty("transactionChannel", transactionChannel)
                }.toString()
                // The JSON string is encoded as the request body with a UTF-8 JSON media type.
                service.servicePay(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                paymentResult.postValue(it.data)
            }
        }
    }


    /**
     * Unlike the other requests, this one is wrapped in launch. With flag 0 the body is {corpNo,
     * pileCode}; with any other value it is {corpNo} only.
     */
    fun pileUseInfo(flag: Int) = launch {
        apiDSL {
            onRequest {

                val json = JsonObject().apply {
                    addProperty("corpNo", "CO1524100773815")
                        //flag为0时传入已保存的充电桩编号，否则不传该字段
                    if (flag==0){
                        // Reads the value stored in MMKV under the key "pileCode", so
                        // pileUseInfo(0) depends on that key having been written earlier.
                        addProperty("pileCode",MMKVUtil.decodeString("pileCode"))
                    }
                }.toString()
                service.pileUseInfo(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                equityServerList.postValue(it.data)
            }
        }
    }


    /**
     * Sends only corpNo and fills packageList.
     */
    fun pileUsePackage() {
        apiDSL {

            onRequest {
                val json = JsonObject().apply {
                    addProperty("corpNo", "CO1524100773815")
                }.toString()
                service.pileUsePackage(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                packageList.postValue(it.data)
            }
        }
    }

    /**
     * Sends only corpNo and fills useWalletList.
     */
    fun pileUseWalletList() {
        apiDSL {

            onRequest {
                val json = JsonObject().apply {
                    addProperty("corpNo", "CO1524100773815")
                }.toString()
                service.pileUseWalletList(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                useWalletList.postValue(it.data)
            }
        }
    }


}
