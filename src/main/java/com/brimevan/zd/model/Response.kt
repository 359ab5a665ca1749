/*
 * Generic reply wrapper that holds a status code, a typed payload and a message. The message can
 * be stored under any of four differently spelled fields, and getMessage resolves them. Status and
 * data are read-only from outside and change only through setStatus and setResults.
 */
package com.brimevan.zd.model

import android.text.TextUtils

class Response<T> {
    private var msg: String? = null
    private var message: String? = null
    private var messge: String? = null
    private var massage: String? = null
    var status = 0
        private set
    var data: T? = null
        private set
    /**
     * The order is msg, then massage, then message, then messge, skipping values that are empty or
     * the literal text "null". For example, msg="null" with massage="Done" returns "Done". The
     * last fallback, messge, is returned unchecked and may be null.
     */
    fun getMessage(): String? {
        return if (!TextUtils.isEmpty(msg) && "null" != msg) {
            msg
        } else if (!TextUtils.isEmpty(massage) && "null" != massage) {
            massage
        } else if (!TextUtils.isEmpty(message) && "null" != message) {
            message
        } else {
            messge
        }
    }

    fun getMsg(): String? {
        return msg
    }

    fun getMassage(): String? {
        return massage
    }

    fun getMessge(): String? {
        return messge
    }

    fun setMsg(msg: String?) {
        this.msg = msg
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setMessge(messge: String?) {
        this.messge = messge
    }

    fun setMassage(massage: String?) {
        this.massage = massage
    }

    fun setResults(results: T) {
        data = results
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    /**
     * Only status, msg and data are printed; the other three message fields are left out.
     */
    override fun toString(): String {
        return "Response{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}'
    }
}
