/*
 * Loads and saves the item list and price ranges for a charging pile through the base class's
 * request helpers, and publishes the item list to observers through FleetingLiveData fields. Each
 * call builds its request body, then hands the response to a callback. Some callbacks open
 * IntegralDialog, which shows a points name and an amount.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.EleItemDataNet
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.model.PriceRange
import com.brimevan.zd.rebuild.model.PriceRangeModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.IntegralDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EleSettingViewModel : BaseViewModel() {
    /**
     * Filled only by eleList's response. It is lazy, so it is created on first use by either an
     * observer or that response.
     */
    val eleItemData by lazy {
        FleetingLiveData<List<EleItemDataNet>>()
    }

    val eleItemDataSet by lazy {
        FleetingLiveData<List<EleItemDataNet>>()
    }

    val queryPriceRange by lazy {
        FleetingLiveData<PriceRangeModel>()
    }

    val priceRangeSet by lazy {
        FleetingLiveData<Boolean>()
    }


    //查询用户是否第一次
    fun booleanHadIntegralShare(integralProcess:String){
        apiDSL<FirstIntegral> {
            onRequest {
                // The body is the JSON object {"integralProcess": value}, sent as UTF-8
                // application/json.
                val requestMap = JsonObject()
                requestMap.addProperty("integralProcess", integralProcess)
                val body = requestMap.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.booleanHadIntegralShare(body)
            }
            onResponse {
                // The dialog opens only when Utils.getIsShow returns exactly true; a null result
                // counts as no, and so does null data.
                if (it.data?.let { data -> Utils.getIsShow(integralProcess, data) } == true){
                    // toString turns a null name or count into the text "null", so the dialog
                    // still opens with that text.
                    IntegralDialog.showDialog(it.data?.integralProcessName.toString(),it.data?.integralCount.toString() )
                }

            }
        }
    }

    fun eleList() = launch {
        apiDSL {
            onRequest {
                val requestMap = JsonObject()
                // The account number is fixed. The pile code comes from the value stored under
                // "pileCode".
                requestMap.addProperty("corpNo","CO1524100773815")
                requestMap.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
                val body = requestMap.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.eleList(body)
            }
            onResponse {
                // The list is posted as received, including null when the response has no data.
                eleItemData.postValue(it.data)
            }
        }
    }

    fun ifFirst(scene : String) = launch {
        apiDSLNew<IfFirstModel> {
            onRequestNew {
                serviceNew.ifFirst(Request(scene))
            }
            onResponseNew {
                // A null data field skips the dialog, and the non-null check comes before the !!
                // that uses it.
                if (it.data != null && it.data!!.ifFirst){
                    IntegralDialog.showDialog(it.data?.scene.toString(),it.data?.point.toString())
                }
            }
        }
    }

    fun setEleList(eleList:List<EleItemDataNet>) {
        // The list goes out with the account and pile code; the points check for "06" follows.
        apiDSL(SetEleListDsl(eleList, this))
    }

    fun priceRangeSet(mPriceRange: List<PriceRange>) {
        // Posts the response's success flag, then runs the first-time check.
        apiDSLNew(PriceRangeSetDsl(mPriceRange, this))
    }

    fun queryPriceRange() {
        apiDSLNew<PriceRangeModel> {
            // Both handlers receive this view model, so they can reach its fields.
            onRequestNew(QueryPriceRangeRequest(this@EleSettingViewModel))
            onResponseNew(QueryPriceRangeResponse(this@EleSettingViewModel))
        }
    }

}
