package com.brimevan.zd.model

/**
 * Times stay unparsed strings; nothing checks format or that start precedes end.
 */
class EleItemDataNet(
	var timeTypeName: String,//时段类型名称
	var timeType: String,//时段类型
	var startTime: String,//开始时间
	var endTime: String//结束时间
)
