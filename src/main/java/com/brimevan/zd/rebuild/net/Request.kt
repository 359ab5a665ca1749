/*
 * Wraps a request's payload and optional paging, tagging it with accessType "app".
 */
package com.brimevan.zd.rebuild.net

class Request<T>(
    var data: T? = null,
    var page: Page?,
) {
    // 接入类型
    var accessType = "app"

    constructor(data: T?) : this(data, null)

    constructor() : this(null, null)
}
