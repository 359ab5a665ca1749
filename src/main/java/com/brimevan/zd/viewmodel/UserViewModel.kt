/*
 * Wraps user-related calls on serviceNew for the UI. Each method builds one request inside
 * apiDSLNew and, in onResponseNew, hands the result to observers through one of four lazily
 * created FleetingLiveData fields. ifFirst is the exception: it shows IntegralDialog instead of
 * posting, and it alone returns its launched Job. The methods share no state besides these fields
 * and need no call order.
 */
package com.brimevan.zd.viewmodel

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.UploadFileItem
import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.model.SelfInfoStats
import com.brimevan.zd.rebuild.model.UserInfoModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.view.widget.IntegralDialog
import java.io.File
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserViewModel : BaseViewModel() {

    val updateUserInfo by lazy { FleetingLiveData<Boolean>() }
    val userInfo by lazy { FleetingLiveData<UserInfoModel>() }
    val selfInfoStats by lazy { FleetingLiveData<SelfInfoStats>() }
    val uploadFiles by lazy { FleetingLiveData<UploadFileItem>() }

    //首次进入该场景时弹出积分对话框
    fun ifFirst(scene: String): Job = launch {
        apiDSLNew<IfFirstModel> {
            onRequestNew { serviceNew.ifFirst(Request(scene)) }
            onResponseNew {
                // The dialog opens only when ifFirst is exactly true, so null data or a null flag
                // shows nothing. A null scene or point reaches the dialog as the text "null".
                if (it.data?.ifFirst == true) IntegralDialog.showDialog(
                    it.data?.scene.toString(),
                    it.data?.point.toString()
                )
            }
        }
    }

    //获取个人统计信息
    fun selfInfoStats() {
        apiDSLNew<SelfInfoStats> {
            onRequestNew { serviceNew.selfInfoStats(Request("")) }
            onResponseNew { selfInfoStats.postValue(it.data) }
        }
    }

    //修改个人信息
    fun updateUserInfo(
        address: String,
        avatar: String,
        birthDay: String,
        gender: String = "U",
        nickName: String
    ) {
        apiDSLNew<Any> {
            onRequestNew {
                // Parameter names differ from the wire keys: birthDay is sent as "birthday" and
                // gender as "sex". Gender defaults to "U".
                val jsonObject = JsonObject().apply {
                    addProperty("address", address)
                    addProperty("avatar", avatar)
                    addProperty("birthday", birthDay)
                    addProperty("sex", gender)
                    addProperty("nickName", nickName)
                }
                serviceNew.updateUserInfo(Request(jsonObject))
            }
            // Posts true without reading the response data.
            onResponseNew { updateUserInfo.postValue(true) }
        }
    }

    //上传一张图片
    fun uploadFiles(photos: ArrayList<Photo>) {
        apiDSLNew<UploadFileItem> {
            onRequestNew {
                val list = mutableListOf<MultipartBody.Part>()
                for (photo in photos) {
                    val file = File(photo.path)
                    // Every file is labelled image/png, whatever its real format.
                    val rbFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
                    // Removes characters in the range U+4E00–U+9FA5 from the part's file name. For
                    // example, "照片1.png" becomes "1.png".
                    list.add(MultipartBody.Part.createFormData("files", file.name.replace("[\\u4e00-\\u9fa5]".toRegex(),""), rbFile))
                }
                val map = mapOf("accessType" to "app")
                // Only the first part is uploaded. An empty photos list makes list[0] throw
                // IndexOutOfBoundsException.
                serviceNew.uploadPicture(map, list[0])
            }
            onResponseNew {
                uploadFiles.postValue(it.data)
            }
        }
    }

    //获取用户信息
    fun userInfo() {
        apiDSLNew<UserInfoModel> {
            onRequestNew { serviceNew.userInfo(Request()) }
            onResponseNew { userInfo.postValue(it.data) }
        }
    }

}
