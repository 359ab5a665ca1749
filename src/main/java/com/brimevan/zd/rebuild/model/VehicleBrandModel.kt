/*
 * Holds one vehicle brand's code and name with the list of its models.
 */
package com.brimevan.zd.rebuild.model

data class VehicleBrandModel (
    /**
     * 品牌编码
     */
    var brandCode: String? = "",

    /**
     * 品牌名称
     */
    var brandName: String? = "",

    /**
     * 品牌车型列表
     */
    var vehicleModelDataList: List<VehicleModelData> = emptyList()
)
