/*
 * Login status code and description; the code is assignable only inside this class.
 */
package com.brimevan.zd.model

class ConfirmResultBean {
    //登录状态码
    var loginStatus: String? = null
        private set
    //登录状态描述
    var loginStatusDesc: String? = null
}
