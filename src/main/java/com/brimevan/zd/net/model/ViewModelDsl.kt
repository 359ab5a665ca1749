/*
 * Wraps a network call in a small builder. Callers register callbacks and one or both suspend
 * requests, then launch runs them in a coroutine on the main dispatcher. Each request runs on the
 * IO dispatcher. Its result is routed by status or code to the success callback, a toast, a login
 * restart, or an error toast parsed from the response. Exceptions other than cancellation go to
 * onError, and onFinally runs last on every path.
 */
package com.brimevan.zd.net.model

import com.google.gson.Gson
import com.brimevan.zd.model.ErrorListResponse
import com.brimevan.zd.model.Response
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelDsl<T> {
    internal var onStart: (() -> Boolean?)? = null
    internal var onResponse: ((Response<T>) -> Unit)? = null
    internal var onResponseNew: ((ResponseNew<T>) -> Unit)? = null
    internal var onError: ((e: Exception) -> Boolean?)? = null
    internal var onFinally: (() -> Boolean?)? = null
    /**
     * Both request slots are lateinit, and launch checks isInitialized, so either one may be left
     * unset.
     */
    internal lateinit var request: suspend () -> Response<T>
    internal lateinit var requestNew: suspend () -> ResponseNew<T>

    fun onStart(onStart: (() -> Boolean?)?) {
        this.onStart = onStart
    }

    fun onResponse(onResponse: ((Response<T>) -> Unit)?) {
        this.onResponse = onResponse
    }

    //新数据结构
    fun onResponseNew(onResponse: ((ResponseNew<T>) -> Unit)?) {
        this.onResponseNew = onResponse
    }

    fun onError(onError: ((e: Exception) -> Boolean?)?) {
        this.onError = onError
    }

    fun onFinally(onFinally: (() -> Boolean?)?) {
        this.onFinally = onFinally
    }

    fun onRequest(request: suspend () -> Response<T>) {
        this.request = request
    }

    //新数据
    fun onRequestNew(request: suspend () -> ResponseNew<T>) {
        this.requestNew = request
    }

    internal fun launch(viewModelScope: CoroutineScope) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // onStart runs on Main before any request, and launch does not read its Boolean
                // result.
                onStart?.invoke()
                if (this@ViewModelDsl::request.isInitialized) {
                    // The request body runs on IO and the result comes back on Main, so the
                    // callbacks below may touch the UI.
                    val response = withContext(Dispatchers.IO) { request.invoke() }
                    if (response != null && response.status == 200) {
                        onResponse?.invoke(response)
                    }
                    else if (response != null && response.status == 401) {
                        ProgressDialogUtil.dismiss()
                        LogUtil.toastError(response.getMessage()?:"系统开小差了，请稍后重试")
                    }
                    else if (response != null && response.status == 403) {
                        // On 403 the progress dialog is not dismissed here; the user is sent back
                        // to login instead.
                        ActivityCollector.restartLogin()
                    } else {
                        try {
                            ProgressDialogUtil.dismiss()
                            // Any other status is round-tripped through JSON into
                            // ErrorListResponse only to read its msg; if that parse throws, the
                            // fixed fallback message is shown.
                            val json = Gson().toJson(response)
                            val errorListResponse = Gson().fromJson(json, ErrorListResponse::class.java)
                            LogUtil.toastError(errorListResponse.msg?:"系统开小差了，请稍后重试")
                        }catch (ee:Exception){
                            ProgressDialogUtil.dismiss()
                            LogUtil.toastError("系统开小差了，请稍后重试")
                        }
                    }
                }

                    //新数据结构
                if (this@ViewModelDsl::requestNew.isInitialized) {
                    val responseNew = withContext(Dispatchers.IO) { requestNew.invoke() }
                    if (responseNew?.code == "0000") {
                        onResponseNew?.invoke(responseNew)
                        // return@launch exits the coroutine body, but the finally block still
                        // calls onFinally.
                        return@launch
                    }else if (responseNew?.code == "0001"){
                        ProgressDialogUtil.dismiss()
                        LogUtil.toastError(responseNew.message?:"系统开小差了，请稍后重试")
                        return@launch
                    } else if (responseNew?.code == "0002") {
                        ActivityCollector.restartLogin()
                    } else {
                        try {
                            ProgressDialogUtil.dismiss()
                            val json = Gson().toJson(responseNew)
                            val errorListResponse = Gson().fromJson(json, ErrorListResponse::class.java)
                            LogUtil.toastError(errorListResponse.msg?:"系统开小差了，请稍后重试")
                        }catch (ee:Exception){
                            ProgressDialogUtil.dismiss()
                            LogUtil.toastError("系统开小差了，请稍后重试")
                        }
                    }
                }

            } catch (e: Exception) {
                // Cancellation is rethrown so the scope's cancellation still propagates instead of
                // reaching onError.
                if (e is CancellationException) throw e
                LogUtil.e("sfy::chain::44::$e")
                e.printStackTrace()
                onError?.invoke(e)
            } finally {
                // Runs after success, handled error codes, exceptions and cancellation alike.
                onFinally?.invoke()
            }
        }
    }

}
