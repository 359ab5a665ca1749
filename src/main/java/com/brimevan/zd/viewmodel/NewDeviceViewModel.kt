/*
 * Fronts the charge-point screens' server calls: each public method starts one request, usually
 * inside launch through apiDSLNew, and posts the outcome to one of the LiveData fields below.
 * Screens observe those fields rather than reading return values. Most request and response steps
 * live in separate block or DSL objects that take this view model as an argument, while a few
 * handlers are written inline here. aiCheckOpen calls the service directly, and aiTicket goes
 * through apiDSL rather than apiDSLNew. Every field is lazy, so its holder is created on first
 * access, whether by an observer or by a posting method.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.rebuild.model.BindDetailModel
import com.brimevan.zd.rebuild.model.Binder
import com.brimevan.zd.rebuild.model.ChargePointInfo
import com.brimevan.zd.rebuild.model.ChargingDetail
import com.brimevan.zd.rebuild.model.DeviceListModel
import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.model.PileDetailModel
import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.FleetingLiveData

class NewDeviceViewModel : BaseViewModel() {

    /**
     * The fields mix MutableLiveData and FleetingLiveData. The code here posts to them with
     * postValue, which may be called from any thread and delivers to observers on the main thread.
     */
    val listChargePointByUserId by lazy { MutableLiveData<List<DeviceListModel>>() }
    val bindChargePoint by lazy { FleetingLiveData<BindDetailModel>() }
    val getUserDefaultChargePoint by lazy { MutableLiveData<PileDetailModel>() }
    val aiTicketResult by lazy { FleetingLiveData<JsonElement>() }
    val aiCheckOpenResult by lazy { MutableLiveData<Boolean>() }
    val setDefaultChargePoint by lazy { MutableLiveData<Boolean>() }
    val unBindSuccess by lazy { FleetingLiveData<Boolean>() }
    val editPileName by lazy { FleetingLiveData<Boolean>() }
    val getAudio by lazy { FleetingLiveData<ChargePointInfo>() }
    val setAudio by lazy { FleetingLiveData<Boolean>() }
    val functionSuccess by lazy { FleetingLiveData<List<FunctionBean>>() }
    val chargingDetail by lazy { FleetingLiveData<ChargingDetail>() }
    val ifFirstModel by lazy { FleetingLiveData<IfFirstModel>() }
    val uploadFiles by lazy { FleetingLiveData<Any>() }
    val selectNoReminder by lazy { FleetingLiveData<Any>() }
    val isAgree by lazy { FleetingLiveData<Any>() }
    val queryTransferResult by lazy { FleetingLiveData<TransferResultModel>() }

    /**
     * 查询桩详细充电情况
     * @param chargePointId 充电桩id
     */
    fun getChargingDetail(
            chargePointId: String
    ) = launch {
        // Both request and response handling are packed into ChargingDetailDsl, which receives the
        // chargePointId and this view model.
        apiDSLNew(ChargingDetailDsl(chargePointId, this@NewDeviceViewModel))
    }

    /**
     * 是否同意获取隐私协议
     */
    fun loadIsAgree() = launch {
        apiDSLNew(IsAgreeDsl(this@NewDeviceViewModel))
    }

    /**
     * 是否同意获取隐私协议
     */
    fun agree(agree: Boolean) = launch {
        // The agree flag goes into AgreeBlock, and a reference to its invoke function is handed to
        // apiDSLNew as the DSL body.
        apiDSLNew(AgreeBlock(this@NewDeviceViewModel, agree)::invoke)
    }

    /**
     * 启程-是否支持AI启程
     */
    fun aiCheckOpen() = launch {
        try {
            val result = service.aiCheckOpen()
            // Only a status of 200 lets parseAiOpen decide the result; for example, a status of
            // 500 posts false without looking at data.
            aiCheckOpenResult.postValue(if (result.status == 200) {
                DeviceViewModel.parseAiOpen(result.data)
            } else {
                false
            })
        } catch (e: Exception) {
            // An exception from the call or from parsing also posts false, so observers always
            // receive a Boolean and never an error.
            aiCheckOpenResult.postValue(false)
        }
    }

    /**
     * 启程-AI启程
     */
    fun aiTicket() = launch {
        // Uses apiDSL instead of apiDSLNew, with a reference to AiTicketBlock's invoke as its
        // body.
        apiDSL(AiTicketBlock(this@NewDeviceViewModel)::invoke)
    }

    /**
     * 绑定桩
     * @param bluetoothName 蓝牙名称
     * @param imei 设备编码
     */
    fun bindPile(
            bluetoothName: String,
            imei: String
    ) = launch {
        apiDSLNew(BindPileBlock(bluetoothName, imei, this@NewDeviceViewModel)::invoke)
    }

    /**
     * 修改充电桩名称
     * @param binder  绑定器
     */
    fun editPileName(binder: Binder?) = apiDSLNew<Any> {
        // The nullable binder is passed on unchanged, with no null check at this point.
        onRequestNew(UpdateChargePointRequestBlock(binder, this@NewDeviceViewModel)::invoke)
        // Posts true whenever a response reaches this handler, without reading the response body.
        onResponseNew { editPileName.postValue(true) }
    }

    /**
     * 用途（充电桩功能点标签）
     */
    fun function() = launch {
        apiDSLNew<List<FunctionBean>> {
            // Sends a Request built with no arguments, so the tag list does not depend on any
            // caller input.
            onRequestNew { serviceNew.function(Request()) }
            onResponseNew { functionSuccess.postValue(it.data) }
        }
    }

    /**
     * 获取提示音开关
     */
    fun getAudio() = apiDSLNew<ChargePointInfo> {
        // getAudio and setAudio call apiDSLNew directly rather than inside launch, and they return
        // whatever apiDSLNew returns.
        onRequestNew(GetAudioRequest(this@NewDeviceViewModel))
        onResponseNew(GetAudioResponse(this@NewDeviceViewModel))
    }

    /**
     * 获取用户默认的充电桩
     */
    fun getUserDefaultChargePoint() = launch {
        apiDSLNew(UserDefaultChargePointDsl(this@NewDeviceViewModel))
    }

    /**
     * 是否阅读提示框
     */
    fun hasRead() = launch {
        // HasReadResponse ignores the reply, so the result is not published to any LiveData.
        apiDSLNew(HasReadDsl(this@NewDeviceViewModel))
    }

    /**
     * 启程检查协议页面
     */
    fun ifFirst(scene : String) = launch {
        apiDSLNew<IfFirstModel> {
            onRequestNew { serviceNew.ifFirst(Request(scene)) }
            onResponseNew {
                // The model is posted before IfFirstResponse runs, so observers receive it whether
                // or not the dialog appears.
                ifFirstModel.postValue(it.data)
                // IfFirstResponse shows the integral dialog when this is the first time.
                IfFirstResponse(it)
            }
        }
    }


    /**
     * 是否体验桩
     */
    fun isExperience() = launch {
        // IsExperienceResponse ignores the reply, so the result is not published to any LiveData.
        apiDSLNew(IsExperienceDsl(this@NewDeviceViewModel))
    }

    /**
     * 个人中心-桩列表
     */
    fun listChargePointByUserId() = launch {
        apiDSLNew(ListChargePointByUserIdDsl(this@NewDeviceViewModel))
    }

    /**
     * 查询转移结果
     */
    fun queryTransferResult() = launch {
        apiDSLNew<TransferResultModel> {
            onRequestNew(QueryTransferResultRequest(this@NewDeviceViewModel))
            onResponseNew(QueryTransferResultResponse(this@NewDeviceViewModel))
            // This is the only method here that registers an onError step,
            // QueryTransferResultError, alongside its request and response steps.
            onError(QueryTransferResultError(this@NewDeviceViewModel))
        }
    }

    /**
     * 上报Ai智能桩编号
     * @param pointCode 桩编号
     */
    fun reportAiPoint(
            pointCode: String
    ) = launch {
        // The request object is invoked directly rather than passed to apiDSLNew, and nothing here
        // posts a result to a LiveData field.
        ReportAiPointRequest(pointCode, this@NewDeviceViewModel)()
    }

    /**
     * 启程检查协议页面选择无需提醒
     */
    fun selectNoReminder() = launch {
        apiDSLNew(SelectNoReminderDsl(this@NewDeviceViewModel))
    }

    /**
     * 设置提示音开关
     * @param mChargePointInfo 充电桩对象
     */
    fun setAudio(
            mChargePointInfo: ChargePointInfo
    ) = apiDSLNew<Any> {
        // The whole ChargePointInfo goes into the request step, while the response step is built
        // without it.
        onRequestNew(SetAudioRequest(this@NewDeviceViewModel, mChargePointInfo))
        onResponseNew(SetAudioResponse(this@NewDeviceViewModel))
    }

    /**
     * 设置用户默认的充电桩
     * @param chargePointId 充电桩id
     */
    fun setDefaultChargePoint(
            chargePointId: String
    ) = launch {
        // Publishes the reply's success flag rather than the response body.
        apiDSLNew(SetDefaultChargePointDsl(this@NewDeviceViewModel, chargePointId))
    }

    /**
     * 解绑桩
     * @param chargePointId 充电桩id
     * @param isMaster 是否拥有者
     */
    fun unBindPile(
            chargePointId: String,
            isMaster: Boolean
    ) = launch {
        apiDSLNew<Any> {
            // isMaster travels with the id into UnBindPileRequest. The same response step is used
            // whether the caller is the owner or not.
            onRequestNew(UnBindPileRequest(chargePointId, isMaster, this@NewDeviceViewModel))
            onResponseNew(UnBindPileResponse(this@NewDeviceViewModel))
        }
    }

    /**
     * 上传多张图片
     */
    fun uploadFiles(photos: ArrayList<Photo>) = apiDSLNew(UploadFilesDsl(photos, this))
}
