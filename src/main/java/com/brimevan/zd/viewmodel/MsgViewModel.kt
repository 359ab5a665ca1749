package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.MyUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MsgViewModel : BaseViewModel() {

    //获取通知配置列表
    fun custWarnConfig() = launch {
        // The stored "transfer_result" flag picks the backend: when true the list comes from
        // messageNotificationConfig(), otherwise from the old endpoint with a fixed corpNo. Both
        // paths post to msgConfigList, so observers don't need to know which one ran.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            messageNotificationConfig()
        } else {
            apiDSL<List<MsgConfig>> {
                onRequest {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("corpNo", "CO1524100773815")
                    val jsonobject = jsonObject.toString()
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
        // The same flag picks the backend here, so the switch goes to the endpoint the config list
        // came from.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            // The argument order differs from this function's own signature: id comes before
            // onOff.
            messageNotificationConfigSetting(custConfigId, id, onOff)
        } else {
            apiDSL {
                onRequest {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("corpNo", "CO1524100773815")
                    jsonObject.addProperty("custConfigId", custConfigId)
                    // The old endpoint takes "Y"/"N": 1 sends "Y", and any other value, including
                    // 0, sends "N".
                    jsonObject.addProperty("onOff", if (onOff == 1) "Y" else "N")
                    val jsonobject = jsonObject.toString()
                    service.custWarnConfigOnOff(jsonobject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                }
                // flag may be null, so setSuccess can get null here, while the new path always
                // posts true.
                onResponse { setSuccess.postValue(it.data?.flag) }
            }
        }
    }

    //消息通知列表
    fun msgList(page: String, warnType: String, pileCode: String, createdWhen: String) = launch {
        apiDSL {
            onRequest {
                service.msgList(
                    MyUtils.getBaseRequest().apply {
                        set("type", MyUtils.base64decode("U_WARN_INFO"))
                        set("mPage", page)
                        set("warnType", warnType)
                        set("pileCode", pileCode)
                        set("stationId", "")
                        set("createdWhen", createdWhen)
                    }
                )
            }
            // msgBean is shared with messageNotification()'s fallback branch, so observers receive
            // both results.
            onResponse { msgBean.postValue(it.data) }
        }
    }


    fun messageNotification(
        mPage: Int,
        vararg messageType: String
    ) = apiDSLNew<MsgBean> {
        onRequestNew {
            MyUtils.getBaseRequest().apply {
                set("type", MyUtils.base64decode("U_WARN_NOTICE"))
                set("mPage", mPage)
                set("messageTypeList", messageType)
            }
        }
        // Only the first message type picks the target: "0", "1" and "2" go to msgBeanType1 to
        // msgBeanType3. Any other value, or no type at all, goes to msgBean. A mixed list goes
        // entirely to its first type's LiveData.
        when (messageType.firstOrNull()) {
            "0" -> onResponseNew { msgBeanType1.postValue(this) }
            "1" -> onResponseNew { msgBeanType2.postValue(this) }
            "2" -> onResponseNew { msgBeanType3.postValue(this) }
            else -> onResponseNew { msgBean.postValue(this) }
        }
    }



    //消息通知配置列表
    fun messageNotificationConfig() = apiDSLNew<List<MsgConfig>> {
        onRequestNew {
            MyUtils.getBaseRequest().apply {
                set("type", MyUtils.base64decode("U_WARN_NOTICECONFIG_INFO"))
            }
        }
        onResponseNew { msgConfigList.postValue(this) }
    }

    //消息通知配置开关设置
    fun messageNotificationConfigSetting(
        configId: String,
        id: String,
        onOff: Int
    ) = apiDSLNew<Any> {
        onRequestNew {
            // The new endpoint uses the opposite encoding to the old one: onOff 1 sends "0", and
            // any other value sends "1".
            MyUtils.getBaseRequest().apply {
                set("type", MyUtils.base64decode("U_WARN_NOTICECONFIG_UPDATE"))
                set("configId", configId)
                set("id", id)
                set("onOff", if (onOff == 1) "0" else "1")
            }
        }
        onResponseNew { setSuccess.postValue(true) }
    }

    //消息一键已读
    fun oneClickRead(receiverId: Int) = apiDSLNew<Any> {
        onRequestNew {
            MyUtils.getBaseRequest().apply {
                set("type", MyUtils.base64decode("U_WARN_READALL_BYQUERY"))
                set("receiverId", receiverId)
            }
        }
        onResponseNew { readByQueryComplet.postValue(true) }
    }

    //根据ID一键已读
    fun readByNos(warnNos: List<String>) = apiDSL {
        onRequest {
            service.readByNos(warnNos)
        }
        onResponse { readByQueryComplet.postValue(true) }
    }



    //一键已读
    fun readAll() = apiDSLNew<Any> {
        onRequestNew {
            MyUtils.getBaseRequest().apply {
                set("type", MyUtils.base64decode("U_WARN_READALL_BYQUERY"))
                set("warnNos", null)
            }
        }
        onResponseNew { readByQueryComplet.postValue(true) }
    }

    fun readByQuery(
        userPhone: String,
        corpNo: String,
        pileCode: String
    ) = apiDSL {
        onRequest {
            val jsonObject = JsonObject()
            jsonObject.addProperty("corpNo", corpNo)
            jsonObject.addProperty("pileCode", pileCode)
            val jsonobject = jsonObject.toString()
            service.readByQuery(jsonobject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
        onResponse { readByQueryComplet.postValue(true) }
    }

    //通知配置列表
    val msgConfigList: FleetingLiveData<List<MsgConfig>> by lazy { FleetingLiveData() }

    //开关配置修改成功
    val setSuccess: FleetingLiveData<Boolean> by lazy { FleetingLiveData() }

    //根据条件修改消息状态
    val readByQueryComplet: FleetingLiveData<Boolean> by lazy { FleetingLiveData() }

    //索引
    val msgBean: FleetingLiveData<MsgBean> by lazy { FleetingLiveData() }

    /**
     * Fed only when messageNotification() gets "0" as its first type; msgBeanType2 and
     * msgBeanType3 match "1" and "2".
     */
    val msgBeanType1: FleetingLiveData<MsgBean> by lazy { FleetingLiveData() }

    val msgBeanType2: FleetingLiveData<MsgBean> by lazy { FleetingLiveData() }

    val msgBeanType3: FleetingLiveData<MsgBean> by lazy { FleetingLiveData() }

    //通知实体接受
    val msgNotifyModel: FleetingLiveData<List<MsgNotifyModel>> by lazy { FleetingLiveData() }



}
