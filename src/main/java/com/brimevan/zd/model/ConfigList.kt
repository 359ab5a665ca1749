package com.brimevan.zd.model

/**
 * Checked is a mutable constructor property, so toggling it changes equals and hashCode.
 */
data class ConfigList(
	val configName: String,//配置名称
	val configType: String,//配置类型
	val configTypeName: String,//配置类型名称
	val configVal: String,//配置值
	var checked: Boolean = false
)
