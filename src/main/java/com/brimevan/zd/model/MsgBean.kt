/*
 * Wraps a list of MsgContent with paging fields typed Any, so callers must cast them.
 */
package com.brimevan.zd.model

data class MsgBean(
    val content: List<MsgContent>,
    val count: Any,
    val first:Any,
    val last: Any,
    val number: Any,
    val numberOfElements: Any,
    val size: Any,
    val sort: Any,
    val totalElements: Any,
    val totalPages: Any
)
