/*
 * Manages a user's friend (kith and kin) records through the `BaseViewModel` request helpers.
 * Outcomes are exposed through lazily created `FleetingLiveData` fields. Some calls wrap `apiDSL`
 * in `launch`, while others hand `apiDSLNew` a request object that is given this view model.
 * `addFriend` builds one JSON body for both create and edit. On response it posts `true` to the
 * matching success stream and then calls `booleanHadIntegralShare("16")`.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.FriendList
import com.brimevan.zd.rebuild.model.FriendListModel
import com.brimevan.zd.utils.FleetingLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FriendViewModel:BaseViewModel() {
    /**
     * Private, so outside code reads it only through `getFriendList`. Being lazy, it is created on
     * first access.
     */
    private val friendListLiveData: FleetingLiveData<List<FriendList>> by lazy { FleetingLiveData<List<FriendList>>() }
    val addSuccess by lazy { FleetingLiveData<Boolean>() }
    val editSuccess by lazy { FleetingLiveData<Boolean>() }
    val delSuccess by lazy { FleetingLiveData<Boolean>() }
    /**
     * This field shares its name with the `listKithAndKinShare()` method, and Kotlin tells them
     * apart by whether the name is called.
     */
    val listKithAndKinShare by lazy { FleetingLiveData<List<FriendListModel>>() }

    /**
     * This returns the stream only. loadFriendList issues the request that fills it.
     */
    fun getFriendList() = friendListLiveData

    /**
     * Runs inside `launch`, while `booleanHadIntegralShare` calls `apiDSL` directly without it.
     */
    fun loadFriendList() = launch(block = { apiDSL(FriendListApi(this@FriendViewModel)) })

    /**
     * Nothing from this call reaches any LiveData; a first time shows the points dialog.
     */
    internal fun booleanHadIntegralShare(integralProcess :String) {
        apiDSL(BooleanHadIntegralShareDsl(integralProcess, this))
    }

    /**
     * `isAdd` chooses between `service.addFriend` and `service.editFriend`. `pileCustId` is read
     * only on the edit path, so it can be null when adding.
     */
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
                // Both branches serialize this same object, so all seven properties set before the
                // branch are in either request.
                val jsonObject = JsonObject()
                jsonObject.addProperty("custPhone", userPhone)
                jsonObject.addProperty("custName", custName)
                jsonObject.addProperty("pileCode", pileCode)
                jsonObject.addProperty("relationType", relationType)
                jsonObject.addProperty("inductiveChargingPermissions", inductiveChargingPermissions)
                jsonObject.addProperty("startStopChargingPermissions", startStopChargingPermissions)
                jsonObject.addProperty("subscribeChargingPermissions", subscribeChargingPermissions)
                // For example, `isAdd = false` adds `pileCustId` as an eighth property before the
                // body is sent to `editFriend`.
                if (isAdd) {
                    // 新增
                    service.addFriend(
                        jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                } else {
                    // 修改
                    jsonObject.addProperty("pileCustId", pileCustId)
                    service.editFriend(
                        jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                }
            }
            // Only `true` is ever posted here.
            onResponse {
                if (isAdd) {
                    // 新增
                    addSuccess.postValue(true)
                } else {
                    // 修改
                    editSuccess.postValue(true)
                }
                // Runs after either branch has posted its result.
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
        // Permissions arrive here as `Int`, unlike the `String` permissions in `addFriend`, and
        // the call is not wrapped in `launch`.
        apiDSLNew(AddOrUpdateKithAndKinDsl(
            chargePointId, friendName, friendPhone, friendTypeCode, id,
            inductiveChargingPermission, startStopChargingPermission, subscribeChargingPermission, this
        ))
    }

    /**
     * `userId` is passed on as received, including null.
     */
    fun deleteKithAndKin(userId: Int?, chargePointId: String) {
        apiDSLNew(DeleteKithAndKinDsl(chargePointId, userId, this))
    }

    fun friendDel(id:String)= launch(block = {
        apiDSL(FriendDelApi(id, this@FriendViewModel))
    })

    fun ifFirst(scene:String)= launch(block = {
        apiDSLNew(FriendIfFirstApi(this@FriendViewModel, scene))
    })

    /**
     * The request and response handlers are separate objects, each given this view model. The type
     * argument matches the element type of the `listKithAndKinShare` field.
     */
    fun listKithAndKinShare() {
        apiDSLNew<List<FriendListModel>> {
            onRequestNew(ListKithAndKinShareRequest(this@FriendViewModel))
            onResponseNew(ListKithAndKinShareResponse(this@FriendViewModel))
        }
    }

}
