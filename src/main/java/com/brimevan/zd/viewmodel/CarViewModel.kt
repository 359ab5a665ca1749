/*
 * Gathers the car screens' network requests in one view model. Each public call starts a coroutine
 * with launch and hands a request block to apiDSL or apiDSLNew; the block is built from the call's
 * arguments and this view model. Screens observe the FleetingLiveData fields beside each call
 * rather than a return value. Those fields are created lazily, so they can be observed before any
 * request runs.
 */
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
     * Lazy, so the holder exists from first access whether or not getCarList has run.
     */
    val carList: FleetingLiveData<List<CarList>> by lazy { FleetingLiveData<List<CarList>>() }

    /**
     * The brand goes to the block first and the view model second. GetVehicleModelDslBlock and
     * VehicleBrandDsl take the same two kinds of value in the reverse order.
     */
    fun getCarList(vehicleBrand: String) = launch {
        apiDSL(GetCarListDslBlock(vehicleBrand, this@CarViewModel))
    }


    /**
     * Unlike the other calls, this one is not wrapped in launch, so apiDSL is called directly from
     * the caller.
     */
    fun booleanHadIntegralShare(integralProcess: String) {
        apiDSL(BooleanHadIntegralShareApiBlock(integralProcess, this))
    }




    //新版获取品牌车型接口
    val vehicleBrandModel: FleetingLiveData<List<VehicleModelData>> by lazy { FleetingLiveData<List<VehicleModelData>>() }

    /**
     * An omitted brand reaches the block as an empty string, unchanged; listVehicleBrand does the
     * same with its name.
     */
    fun getVehicleModelByBrandCode(vehicleBrand: String="") = launch {
        apiDSLNew(GetVehicleModelDslBlock(this@CarViewModel, vehicleBrand))
    }

    // 车辆品牌列表
    val listVehicleBrand: FleetingLiveData<List<VehicleBrandModel>> by lazy { FleetingLiveData<List<VehicleBrandModel>>() }

    fun listVehicleBrand(brandName: String="") = launch {
        apiDSLNew(VehicleBrandDsl(this@CarViewModel, brandName))
    }

    /**
     * 获取用户车辆列表
     */

    val myCarList: FleetingLiveData<List<MyCarList>> by lazy { FleetingLiveData<List<MyCarList>>() }
    /**
     * The stored flag is read on every call, so a change to "transfer_result" takes effect on the
     * next refresh.
     */
    fun myCarList() = launch {
        // transfer_result 为 true 时改走新版用户车辆列表接口
        if(MMKVUtil.decodeBoolean("transfer_result", false)){
            // userCarList() starts its own coroutine, so this branch only schedules the new
            // request and never builds MyCarListDsl.
            userCarList()
        }else {
            apiDSL(MyCarListDsl(this@CarViewModel))
        }
    }


    /**
     * 我的爱车添加
     */
    val addSuccess: FleetingLiveData<Boolean> by lazy { FleetingLiveData<Boolean>() }

    fun carAdd(modelId: String, vehicleModel: String, vehicleNumber: String, isDef: String) = launch {
        // addSuccess gets true on success; the points check for process "17" follows.
        apiDSL(CarAddApiBlock(modelId, vehicleModel, vehicleNumber, isDef, this@CarViewModel))
    }


    /**
     * 我的爱车编辑
     */
    val updateSuccess: FleetingLiveData<Boolean> by lazy { FleetingLiveData<Boolean>() }

    /**
     * CarEditDslBlock receives vehicleId before isDef, the reverse of this method's parameter
     * order, so keep the two in step when editing either signature.
     */
    fun carEdit(modelId: String, vehicleModel: String, vehicleNumber: String, isDef: String, vehicleId: String) = launch {
        // A saved edit is reported through addSuccess, which the edit screen observes.
        apiDSL(CarEditDslBlock(modelId, vehicleModel, vehicleNumber, vehicleId, isDef, this@CarViewModel))
    }

    /**
     * 我的爱车删除
     */
    val delSuccess: FleetingLiveData<Boolean> by lazy { FleetingLiveData<Boolean>() }

    fun myCarDel(id: String) = launch {
        apiDSL(DelCarDsl(this@CarViewModel, id))
    }



    /**
     * 获取新版用户车辆列表
     */

    val userCarList: FleetingLiveData<List<UserCarList>> by lazy { FleetingLiveData<List<UserCarList>>() }
    /**
     * This is also reached through myCarList when the stored flag is true, so changes here affect
     * both entry points.
     */
    fun userCarList() = launch {
            apiDSLNew(CarViewModelUserCarListBlock(this@CarViewModel))
    }


    fun ifFirst(scene :String) = launch {
        // The result is not stored here; a first time shows the points dialog.
        apiDSLNew(IfFirstDsl(this@CarViewModel, scene))
    }



    /**
     * 删除用户车辆
     */
    fun deleteVehicle(vehicleId: String) = launch {
        // The success flag is posted to delSuccess, as myCarDel does.
        apiDSLNew(DeleteVehicleDslBlock(vehicleId, this@CarViewModel))
    }
    /**
     * 新增或更新车辆
     */
    fun addOrUpdateVehicle(defaultVehicle: Int =0 , licencePlate: String = "",
                           vehicleBrandCode: String ="" , vehicleBrandName: String = "",
                           vehicleId: String="", vehicleModelCode : String = "",
                           vehicleModelName : String = "") = launch {
        // An add posts to addSuccess, an update to updateSuccess.
        apiDSLNew(AddOrUpdateVehicleApiBlock(defaultVehicle, licencePlate, vehicleBrandCode, vehicleBrandName,
            vehicleId, vehicleModelCode, vehicleModelName, this@CarViewModel))
    }






}
