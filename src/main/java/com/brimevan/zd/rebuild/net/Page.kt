package com.brimevan.zd.rebuild.net

/**
 * By default, page index 0 with ten records per page.
 */
data class Page(
    var pageIndex: Int = 0, // 分页，页码
    var pageSize: Int = 10, // 分页，页大小
    var total: Int = 0, // 分页，总记录数
)
