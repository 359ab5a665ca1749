package com.brimevan.zd.model

/**
 *    `desc`  : 公告详情
 */
data class AnnouncementBean(var anName: String = "",
                            var anNo: String = "",
                            var content: String = "",
                            var corpNo: String = "",
                            var createdByName: String = "",
                            var createdWhen: String = "",
                            var endTime: Any? = Any(),
                            var id: Int = 0,
                            var isDel: String = "",
                            var lastModifiedByName: String = "",
                            var lastModifiedWhen: String = "",
                            var startTime: String = "",
                            var status: String = "",
                            var statusName: String = "",
                            var url: String = "")
