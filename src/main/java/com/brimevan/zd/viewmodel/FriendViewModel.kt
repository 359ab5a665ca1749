package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.FriendList
import com.brimevan.zd.rebuild.model.FriendListModel
import com.brimevan.zd.utils.FleetingLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FriendViewModel:BaseViewModel<Any>() {
    /**
     * Created on first access, so an observer that subscribes before any request still gets the
     * same instance the response later fills.
     */
    private val friendListLiveData: FleetingLiveData<List<FriendList>> by lazy { FleetingLiveData<List<FriendList>>() }
    /**
     * These flags are only ever posted true, and only from a successful response. A failed request
     * posts nothing, so observers should not wait for false.
     */
    private val addSuccessLiveData by lazy { FleetingLiveData<Boolean>() }
    private val editSuccessLiveData by lazy { FleetingLiveData<Boolean>() }
    private val delSuccessLiveData by lazy { FleetingLiveData<Boolean>() }
    private val listKithAndKinShareLiveData by lazy { FleetingLiveData<List<FriendListModel>>() }

    /**
     * This returns the stream only. getFriendList_2 issues the request that fills it.
     */
    fun getFriendList() = friendListLiveData

    /**
     * Each call sends a new request and pushes whatever data the response holds.
     */
    fun getFriendList_2() = launch(block = { apiDSL { onRequest { getService().getFriendList() }
        onResponse { mRespModel -> run{
            friendListLiveData.sendValue(mRespModel.data)
        } }
    } })

    /**
     * There is no response handler, so nothing from this call reaches any LiveData.
     */
    internal fun booleanHadIntegralShare(integralProcess :String) {
        apiDSL {
            onRequest { getService().booleanHadIntegralShare(integralProcess) }
        }
    }

    fun addFriend(
        custName: String,
        userPhone: String,
        pileCode: String,
        relationType: String,
        inductiveChargingPermissions: String,
        startStopChargingPermissions: String,
        subscribeChargingPermissions:String,
        isAdd: Boolean,
        pileCustId: String?
    ) = launch(block = {
        apiDSL {
            onRequest {
                val jsonObject = JsonObject()
                jsonObject.addProperty("custPhone", userPhone)
                jsonObject.addProperty("custName", custName)
                jsonObject.addProperty("pileCode", pileCode)
                jsonObject.addProperty("relationType", relationType)
                jsonObject.addProperty("inductiveChargingPermissions", inductiveChargingPermissions)
                jsonObject.addProperty("startStopChargingPermissions", startStopChargingPermissions)
                jsonObject.addProperty("subscribeChargingPermissions", subscribeChargingPermissions)
                // The same isAdd flag later picks which success LiveData fires, so add and edit
                // results arrive on separate streams.
                if (isAdd) {
                    // 新增
                    getService().addFriend(
                        jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                } else {
                    // 修改
                    jsonObject.addProperty("pileCustId", pileCustId)
                    // pileCustId goes into the body only on this edit path, so the add request
                    // never carries it.
                    getService().editFriend(
                        jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                }
            }
            onResponse {
                if (isAdd) {
                    // 新增
                    addSuccessLiveData.postValue(true)
                } else {
                    // 修改
                    editSuccessLiveData.postValue(true)
                }
                // Runs after either an add or an edit succeeds, after the success flag has been
                // posted.
                booleanHadIntegralShare("16")
            }
        }
    })

    fun addOrUpdateKithAndKin(
        chargePointId: String,
        friendName: String,
        friendPhone: String,
        friendTypeCode: String,
        id: Int?,
        inductiveChargingPermission: Int,
        startStopChargingPermission: Int,
        subscribeChargingPermission: Int
    ) {
        apiDSLNew<Any> {
            onRequestNew {
                getService().addOrUpdateKithAndKin(
                    it, chargePointId, friendName, friendPhone, friendTypeCode, id,
                    inductiveChargingPermission, startStopChargingPermission, subscribeChargingPermission
                )
            }
        }
    }

    fun deleteKithAndKin(userId: Int?, chargePointId: String) {
        apiDSLNew<Any> {
            onRequestNew { getService().deleteKithAndKin(it, chargePointId, userId) }
        }
    }

    fun friendDel(id:String)= launch(block = {
        apiDSL { onRequest {
            getService().friendDel(id)
        }
            onResponse {
                delSuccessLiveData.postValue(true)
            }
        }
    })

    fun ifFirst(scene:String)= launch(block = {
        apiDSLNew {
            onRequestNew { getService().ifFirst(it,scene) }
        }
    })

    fun listKithAndKinShare() {
        apiDSLNew<List<FriendListModel>> {
            onRequestNew { getService().listShareRecordAndKith(it, FriendListRequestModel()) }
            onResponseNew {  run{
                listKithAndKinShareLiveData.sendValue(it.data)
            }}
        }
    }

    fun getAddSuccess() = addSuccessLiveData
    fun getEditSuccess() = editSuccessLiveData
    fun getDelSuccess() = delSuccessLiveData
    fun getListKithAndKinShare() = listKithAndKinShareLiveData

}
