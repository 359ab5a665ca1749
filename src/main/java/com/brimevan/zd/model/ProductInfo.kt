package com.brimevan.zd.model

/**
 * 产品分类及其型号
 */
data class ProductInfo(
    var pileCategoryName: String = "",
    var details: MutableList<Detail> = mutableListOf()
)
