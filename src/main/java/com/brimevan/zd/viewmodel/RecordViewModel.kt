/*
 * Holds the screen state for charging and transaction records. Each public method builds a JSON
 * request, sends it through one of two request helpers and posts the decoded data into the
 * matching FleetingLiveData field for observers. Older endpoints go through apiDSL with a
 * hand-serialized RequestBody on service, and newer ones through apiDSLNew with a Request wrapper
 * on serviceNew. Two success paths chain a follow-up call: a loaded charge-record page triggers
 * ifFirst, and a loaded order detail triggers booleanHadIntegralShare. Either follow-up may open
 * IntegralDialog.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.ConfigList
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.OrderDetail
import com.brimevan.zd.model.RecordList
import com.brimevan.zd.rebuild.model.ChargeRecord
import com.brimevan.zd.rebuild.model.ChargeRecordOtherInfo
import com.brimevan.zd.rebuild.model.ChargeWayModel
import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.net.Page
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.IntegralDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RecordViewModel:BaseViewModel() {
    //交易记录集合
    val recordList: FleetingLiveData<List<RecordList>> by lazy { FleetingLiveData() }

    //获取月份集合
    val configList: FleetingLiveData<List<ConfigList>> by lazy { FleetingLiveData() }

    //获取充电详情
    val orderDetail: FleetingLiveData<OrderDetail> by lazy { FleetingLiveData() }

    //充电记录列表分页
    val chargeRecord: FleetingLiveData<List<ChargeRecord>> by lazy { FleetingLiveData() }

    //充电记录统计
    val chargeRecordOther: FleetingLiveData<List<ChargeRecordOtherInfo>> by lazy { FleetingLiveData() }

    //充电记录详情
    val chargeRecordDetail: FleetingLiveData<ChargeRecord> by lazy { FleetingLiveData() }
    /**
     * Holds the start-way and stop-way dictionaries. It shares its name with the
     * batchGetDictDetail() method, which is the only code shown that posts to it.
     */
    val batchGetDictDetail: FleetingLiveData<ChargeWayModel> by lazy { FleetingLiveData() }


    //根据桩编号+消费类型+传入月份查询记录
    fun getRecordList(pageNum:String,month:String,custType:String,flag:String,pileCode:String)=launch {
        apiDSL<List<RecordList>> {
            onRequest {
                val jsonString =  JsonObject().apply {
                    // Page size is fixed at 10, so the caller only chooses which page to ask for,
                    // passing pageNum as a string.
                    addProperty("pageSize", "10")
                    addProperty("pageNum", pageNum)
                    addProperty("pileCode", pileCode)
                    addProperty("pileType", "01")
                    addProperty("chargeMonth",month)
                    addProperty("relationType", "")
                    addProperty("custType",custType)
                    addProperty("selectFlag",flag)
                    addProperty("isShare", "N")
                }.toString()
                // The JSON object is serialized to text and wrapped with a UTF-8 JSON media type,
                // the body form that the service calls on the apiDSL path take.
                val requestBody: RequestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.monthRecord(requestBody)
            }
            onResponse {
                recordList.postValue(it.data)
            }
            // A failure is only logged here, and the lambda hands false back to apiDSL.
            onError {
                showError(it)
                false
            }
        }
    }

    /** Logs a failed request; onApiError then shows it to the user. */
    private fun showError(e: Exception) = LogUtil.e("RecordViewModel", e.toString())

    //获取启动方式、停止方式字典
    fun batchGetDictDetail() {
        apiDSLNew<ChargeWayModel>{
            onRequestNew {
                val json =  JsonObject().apply {
                    // Gson turns the two-name list into a JSON array, so one request carries
                    // dictNames as ["start_way","stop_way"] and both dictionaries come back in a
                    // single ChargeWayModel.
                    add("dictNames",Gson().toJsonTree(listOf("start_way","stop_way")).asJsonArray)
                }
                serviceNew.batchGetDictDetail(Request(json))
            }
            onResponseNew {
                batchGetDictDetail.postValue(it.data)
            }
        }
    }


    /**
     * 是否已经有了积分分享
     */
    fun booleanHadIntegralShare(integralProcess:String) {
        apiDSL<FirstIntegral> {
            onRequest {
                val jsonString:String =  JsonObject().apply {
                    addProperty("integralProcess",integralProcess)
                }.toString()
                val requestBody: RequestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.booleanHadIntegralShare(requestBody)
            }
            onResponse{
                // Comparing with true makes a missing body count as no. When it.data is null, the
                // let is skipped, the expression is null and no dialog opens. The points dialog
                // shows only when Utils.getIsShow returns true for the data.
                if (it.data?.let { data -> Utils.getIsShow(integralProcess, data) } == true) {
                    IntegralDialog.showDialog(it.data?.integralProcessName.toString(),it.data?.integralCount.toString())
                }
            }
        }
    }

    //充电记录列表分页
    fun chargeRecord(isAll: Boolean, time: String, pageIndex: Int) {
        apiDSLNew<List<ChargeRecord>> {
            onRequestNew {
                val json = JsonObject().apply {
                    addProperty("queryTime", time)
                }
                // With isAll, the pile code stored in MMKV under "pileCode" is sent as
                // chargePointId and the per-pile endpoint is used. Otherwise no id is added and
                // the per-person endpoint answers. Both requests carry the same queryTime and
                // Page(pageIndex).
                if (isAll) {
                    json.addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
                    serviceNew.chargeRecordOfPile(Request(json, Page(pageIndex)))
                } else {
                    serviceNew.chargeRecordOfPerson(Request(json, Page(pageIndex)))
                }
            }
            onResponseNew {
                chargeRecord.postValue(it.data)
                // After each successful page, the first-view scene id is reported to ifFirst,
                // which opens the points dialog only when the response marks it as first.
                ifFirst(IfFirstEnum.firstSuccessViewChargeRecord.id)
            }
        }
    }


    //充电记录统计
    fun chargeRecordOtherInfoStats(isAll: Boolean, time: String) {
        apiDSLNew<List<ChargeRecordOtherInfo>> {
            onRequestNew {
                val json = JsonObject().apply {
                    addProperty("queryTime", time)
                }
                // This uses the same pile-or-person split as chargeRecord, but the statistics
                // requests carry no Page.
                if (isAll) {
                    json.addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
                    serviceNew.getChargeOrderStatistic(Request(json))
                } else {
                    serviceNew.getChargeOrderStatisticByUserId(Request(json))
                }
            }
            onResponseNew {
                chargeRecordOther.postValue(it.data)
            }
        }
    }


    /**
     * 获取当前用户拥有的月份
     */
    fun configList()= launch {
        apiDSL<List<ConfigList>> {
            onRequest {
                val jsonString: String = JsonObject().apply {
                    // corpNo and configType are fixed literals, so the caller cannot narrow the
                    // month list. The same corpNo is also sent by orderDetail.
                    addProperty("corpNo", "CO1524100773815")
                    addProperty("configType", "222")
                }.toString()
                val requestBody: RequestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.configList(requestBody)
            }
            onResponse {
                configList.postValue(it.data)
            }
        }
    }


    /**
     * 根据id 获取充电记录详情
     */
    fun getChargeRecordDetailById(orderNo: String, month:String="") {
        apiDSLNew<ChargeRecord> {
            onRequestNew {
                val json =  JsonObject().apply {
                    // The order number goes out as chargePointOrderNo together with the month, and
                    // the single ChargeRecord result is posted to chargeRecordDetail.
                    addProperty("chargePointOrderNo",orderNo)
                    addProperty("queryTime",month)
                }
                serviceNew.getChargeRecordDetailById(Request(json))
            }
            onResponseNew {
                chargeRecordDetail.postValue(it.data)
            }
        }
    }


    /**
     * 是否是首次
     */
    fun ifFirst(scene: String) = launch {
        apiDSLNew<IfFirstModel> {
            onRequestNew {
                // Unlike the other apiDSLNew calls, this one wraps the scene string itself in
                // Request rather than a JsonObject.
                serviceNew.ifFirst(Request(scene))
            }
            onResponseNew {
                // Only an explicit true opens the dialog, and a null body or null flag counts as
                // not first. The dialog receives the scene and point as text.
                if (it.data?.ifFirst == true) {
                    IntegralDialog.showDialog(it.data?.scene.toString(), it.data?.point.toString())
                }
            }
        }
    }

    /**
     * 通过订单id获取交易详情
     */
    fun orderDetail(orderNo:String)=launch{
        apiDSL<OrderDetail> {
            onRequest {
                val jsonString:String =  JsonObject().apply {
                    addProperty("corpNo","CO1524100773815")
                    addProperty("orderNo",orderNo)
                }.toString()
                val requestBody: RequestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                service.orderDetail(requestBody)
            }
            onResponse {
                orderDetail.postValue(it.data)
                // Once the detail is posted, the share check runs with process "05". This means
                // every successful detail load may also open IntegralDialog.
                booleanHadIntegralShare("05")
            }
        }
    }
}
