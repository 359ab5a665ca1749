package com.brimevan.zd.viewmodel

import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.CarList
import com.brimevan.zd.model.MyCarList
import com.brimevan.zd.model.UserCarList
import com.brimevan.zd.rebuild.model.VehicleBrandModel
import com.brimevan.zd.rebuild.model.VehicleModelData
import com.brimevan.zd.utils.FleetingLiveData
import com.brimevan.zd.utils.MMKVUtil

class CarViewModel : BaseViewModel() {
    /**
     * Created on first access; each response replaces the whole list rather than appending.
     */
    val carList: FleetingLiveData<List<CarList>> by lazy { FleetingLiveData<List<CarList>>() }

    fun getCarList(vehicleBrand: String) = launch {
        apiDSL {
            onRequest {
                MainService.service.getCarList(EmptyReq(vehicleBrand = vehicleBrand))
            }
            onResponse {
                carList.value = it.list
            }
        }
    }


    fun booleanHadIntegralShare(integralProcess: String) {
        apiDSL {
            onRequest {
                MainService.service.booleanHadIntegralShare(EmptyReq(integralProcess = integralProcess).format())
            }
        }
    }




    //新版获取品牌车型接口
    val vehicleBrandModel: FleetingLiveData<List<VehicleModelData>> by lazy { FleetingLiveData<List<VehicleModelData>>() }

    fun getVehicleModelByBrandCode(vehicleBrand: String="") = launch {
        apiDSLNew {
            onRequest {
                MainService.service.getVehicleModelByBrandCode(EmptyReq(vehicleBrand= vehicleBrand))
            }
            onResponse {
                vehicleBrandModel.value = it.list
            }
        }
    }

    // 车辆品牌列表
    val listVehicleBrand: FleetingLiveData<List<VehicleBrandModel>> by lazy { FleetingLiveData<List<VehicleBrandModel>>() }

    fun listVehicleBrand(brandName: String="") = launch {
        apiDSLNew {
            onRequest {
                MainService.service.listVehicleBrand(EmptyReq(brandName = brandName))
            }
            onResponse {
                listVehicleBrand.value = it.list
            }
        }
    }

    /**
     * 获取用户车辆列表
     */

    val myCarList: FleetingLiveData<List<MyCarList>> by lazy { FleetingLiveData<List<MyCarList>>() }
    /**
     * The flag is read on every call, so flipping it takes effect on the next refresh. When it is
     * true the result goes to userCarList, never to myCarList, so a screen observing only
     * myCarList receives nothing.
     */
    fun myCarList() = launch {
        // transfer_result 为 true 时改走新版用户车辆列表接口
        if(MMKVUtil.decodeBoolean("transfer_result", false)){
            // This starts its own coroutine; the outer one does not wait for it and ends at once.
            userCarList()
        }else {
            apiDSL {
                onRequest {
                    MainService.service.myCarList(EmptyReq())
                }
                onResponse {
                    myCarList.value = it.list
                }
            }
        }
    }


    /**
     * 我的爱车添加
     */
    val addSuccess: FleetingLiveData<Boolean> by lazy { FleetingLiveData<Boolean>() }

    fun carAdd(modelId: String, vehicleModel: String, vehicleNumber: String, isDef: String) = launch {
        apiDSL {
            onRequest {
                MainService.service.carAdd(EmptyReq(
                    modelId= modelId,
                    vehicleModel= vehicleModel,
                    vehicleNumber= vehicleNumber,
                    defaultVehicle= isDef
                ).format())
            }
            // addSuccess gets true on success and false on error, so an observer always learns the
            // outcome.
            onResponse {
                addSuccess.value = true
            }
            onError {
                addSuccess.value = false
            }
        }
    }


    /**
     * 我的爱车编辑
     */
    val updateSuccess: FleetingLiveData<Boolean> by lazy { FleetingLiveData<Boolean>() }

    fun carEdit(modelId: String, vehicleModel: String, vehicleNumber: String, isDef: String, vehicleId: String) = launch {
        apiDSL {
            onRequest {
                MainService.service.carEdit(EmptyReq(
                    modelId= modelId,
                    vehicleModel= vehicleModel,
                    vehicleNumber= vehicleNumber,
                    defaultVehicle= isDef,
                    vehicleId= vehicleId))
            }
            // updateSuccess follows the same true/false pattern as addSuccess.
            onResponse {
                updateSuccess.value = true
            }
            onError {
                updateSuccess.value = false
            }
        }
    }

    /**
     * 我的爱车删除
     */
    val delSuccess: FleetingLiveData<Boolean> by lazy { FleetingLiveData<Boolean>() }

    fun myCarDel(id: String) = launch {
        apiDSL {
            onRequest {
                MainService.service.myCarDel(EmptyReq(id = id))
            }
            // delSuccess is only ever set to true; a failed delete posts no value.
            onResponse {
                delSuccess.value = true
            }
        }
    }



    /**
     * 获取新版用户车辆列表
     */

    val userCarList: FleetingLiveData<List<UserCarList>> by lazy { FleetingLiveData<List<UserCarList>>() }
    fun userCarList() = launch {
            apiDSLNew {
                onRequest {
                    MainService.service.userCarList(EmptyReq())
                }
                onResponse {
                    userCarList.value = it.list
                }
            }
    }


    fun ifFirst(scene :String) = launch {
        // The result is not stored here; only the request is sent.
        apiDSLNew {
            onRequest {
                MainService.service.ifFirst(EmptyReq(scene= scene))
            }
        }
    }



    /**
     * 删除用户车辆
     */
    fun deleteVehicle(vehicleId: String) = launch {
        // No result is published here, unlike myCarDel, which reports through delSuccess.
        apiDSLNew {
            onRequest {
                MainService.service.deleteVehicle(EmptyReq(
                    vehicleId = vehicleId,
                ))
            }
        }
    }
    /**
     * 新增或更新车辆
     */
    fun addOrUpdateVehicle(defaultVehicle: Int =0 , licencePlate: String = "",
                           vehicleBrandCode: String ="" , vehicleBrandName: String = "",
                           vehicleId: String="", vehicleModelCode : String = "",
                           vehicleModelName : String = "") = launch {
        // No onResponse is given, so the outcome is not published through this view model.
        apiDSLNew {
            onRequest {
                MainService.service.addOrUpdateVehicle(EmptyReq(
                    defaultVehicle = defaultVehicle,
                    licencePlate = licencePlate,
                    vehicleBrandCode = vehicleBrandCode,
                    vehicleBrandName = vehicleBrandName,
                    vehicleId = vehicleId,
                    vehicleModelCode = vehicleModelCode,
                    vehicleModelName = vehicleModelName,
                ))
            }
        }
    }






}
