package com.brimevan.zd.model

/**
 * 设置/修改/重置密码结果；新接口以 success 构造
 */
class PasswordResult(success: Boolean = false) {
    var flag: Boolean = success
}
