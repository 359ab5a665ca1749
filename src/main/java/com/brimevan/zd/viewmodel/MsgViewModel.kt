/*
 * Fetches message-notification configs, toggles them, lists messages and marks them read, then
 * posts each result to a FleetingLiveData field that observers read. The config calls check the
 * stored "transfer_result" flag on every call: when true they go through the apiDSLNew handlers,
 * otherwise through the legacy apiDSL endpoints. Requests run inside launch or the DSL builders,
 * and their callbacks post values after the call finishes. The holders are lazy, so each is
 * created on its first access, from either a callback or an observer.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MsgViewModel : BaseViewModel() {

    //获取通知配置列表
    fun custWarnConfig() = launch {
        // decodeBoolean falls back to false when no value is stored, so the legacy endpoint is the
        // default; the new path posts its result from its own response handler.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            messageNotificationConfig()
        } else {
            apiDSL<List<MsgConfig>> {
                onRequest {
                    val jsonObject = JsonObject()
                    // corpNo is a fixed literal here and in the switch request below, not a caller
                    // argument.
                    jsonObject.addProperty("corpNo", "CO1524100773815")
                    val jsonobject = jsonObject.toString()
                    // The JsonObject is serialized to text and sent as a UTF-8 JSON body.
                    service.custWarnConfig(jsonobject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                }
                onResponse { msgConfigList.postValue(it.data) }
            }
        }
    }

    //通知配置开关
    fun custWarnConfigOnOff(
        custConfigId: String,
        onOff: Int,
        id: String = ""
    ) = launch {
        // The new path takes arguments in the order configId, id, onOff, which differs from this
        // method's order; id, empty by default, reaches only that path.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            messageNotificationConfigSetting(custConfigId, id, onOff)
        } else {
            apiDSL<FlagResult> {
                onRequest {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("corpNo", "CO1524100773815")
                    jsonObject.addProperty("custConfigId", custConfigId)
                    // The legacy endpoint gets text, not the number: 1 becomes "Y", and any other
                    // value (0, 2, -1) becomes "N".
                    jsonObject.addProperty("onOff", if (onOff == 1) "Y" else "N")
                    val jsonobject = jsonObject.toString()
                    service.custWarnConfigOnOff(jsonobject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                }
                // flag may be null, so setSuccess can get null here, while the new path posts the
                // response's success flag.
                onResponse { setSuccess.postValue(it.data?.flag) }
            }
        }
    }

    //消息通知列表
    fun msgList(page: String, warnType: String, pileCode: String, createdWhen: String) = launch {
        // The warn type picks the holder: "02" msgBeanType1, "05" msgBeanType2, "01"
        // msgBeanType3, any other msgBean.
        apiDSL(MsgListApiDsl(page, warnType, pileCode, createdWhen, this@MsgViewModel))
    }


    /**
     * The spread copies the vararg into a fresh array, so calling with no types passes an empty
     * array.
     */
    fun messageNotification(
        mPage: Int,
        vararg messageType: String
    ) = apiDSLNew(messageNotificationDsl(arrayOf(*messageType), mPage)) // posts msgNotifyModel



    //消息通知配置列表
    fun messageNotificationConfig() = apiDSLNew<List<MsgConfig>> {
        onRequestNew(messageNotificationConfigRequest())
        onResponseNew(messageNotificationConfigResponse())
    }

    //消息通知配置开关设置
    fun messageNotificationConfigSetting(
        configId: String,
        id: String,
        onOff: Int
    ) = apiDSLNew(messageNotificationConfigSettingDsl(configId, id, onOff))

    //消息一键已读
    fun oneClickRead(receiverId: Int) = apiDSLNew<Any> {
        // The label is needed because inside these lambdas plain this is the DSL receiver, not the
        // view model.
        onRequestNew { oneClickReadRequest(this@MsgViewModel, receiverId) }
        onResponseNew(OneClickReadResponseHandler(this@MsgViewModel))
    }

    //根据ID一键已读
    fun readByNos(warnNos: List<String>) = apiDSL(ReadByNosApiDsl(warnNos.toMutableList(), this))



    //一键已读
    fun readAll() = apiDSLNew<Any> {
        // Unlike readByNos, no ids are passed; only the view model reaches the request builder.
        onRequestNew { readAllRequest(this@MsgViewModel) }
        onResponseNew(ReadAllResponseHandler(this@MsgViewModel))
    }

    fun readByQuery(
        userPhone: String,
        corpNo: String,
        pileCode: String
    ) = apiDSL(ReadByQueryApiDsl(corpNo, pileCode, this))

    //通知配置列表
    val msgConfigList: FleetingLiveData<List<MsgConfig>> by lazy { FleetingLiveData() }

    //开关配置修改成功
    val setSuccess: FleetingLiveData<Boolean> by lazy { FleetingLiveData() }

    //根据条件修改消息状态
    val readByQueryComplet: FleetingLiveData<Boolean> by lazy { FleetingLiveData() }

    //索引
    val msgBean: FleetingLiveData<MsgBean> by lazy { FleetingLiveData() }

    /**
     * Fed only when msgList() gets warn type "02"; msgBeanType2 and msgBeanType3 match "05" and
     * "01".
     */
    val msgBeanType1: FleetingLiveData<MsgBean> by lazy { FleetingLiveData() }

    val msgBeanType2: FleetingLiveData<MsgBean> by lazy { FleetingLiveData() }

    val msgBeanType3: FleetingLiveData<MsgBean> by lazy { FleetingLiveData() }

    //通知实体接受
    val msgNotifyModel: FleetingLiveData<List<MsgNotifyModel>> by lazy { FleetingLiveData() }



}
