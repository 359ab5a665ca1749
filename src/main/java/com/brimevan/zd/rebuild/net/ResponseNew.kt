/*
 * Holds a server reply: a code, a success flag, message fields, a sign string and an optional
 * typed payload.
 */
package com.brimevan.zd.rebuild.net

class ResponseNew<T>{
    var code = ""
    var data: T? = null
    var message = ""
    var messageCode = ""
    var sign = ""
    var success = false

    override fun toString(): String {
        return "Response(code='$code', data=$data, message='$message', messageCode='$messageCode', sign='$sign', success=$success)"
    }

}
