/*
 * Carries one vehicle model record with its id, brand, model name, model code and image URL.
 */
package com.brimevan.zd.rebuild.model

/**
 * Brand code and name are stored on each entry as well as on VehicleBrandModel.
 */
data class VehicleModelData (
    /**
     * id
     */
    var dataId: String? = "",

    /**
     * 品牌编码
     */
    var brandCode: String? = "",

    /**
     * 品牌名称
     */
    var brandName: String? = "",

    /**
     * 车型型号
     */
    var modelName: String? = "",

    /**
     * 车型编码
     */
    var modelCode: String? = "",

    /**
     * 车型图片
     */
    var vehicleModelImgUrl: String? = ""
)
