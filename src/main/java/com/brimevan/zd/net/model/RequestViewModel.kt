/*
 * Gives view models a shared way to run network calls and publish their state. apiCallback, apiDSL
 * and apiDSLNew each configure a ViewModelDsl through the private api helper, which then receives
 * viewModelScope. Their start, error and finally hooks wrap the caller's own handlers so the
 * default onApiStart, onApiError and onApiFinally can still run. Those defaults share the
 * apiLoading and apiException LiveData that screens observe. apiLiveData is a separate path that
 * returns a LiveData stream of Result states instead of using hooks.
 */
package com.brimevan.zd.net.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.brimevan.zd.model.ErrorListResponse
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.LoginActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil

import java.net.SocketException
import java.net.SocketTimeoutException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Open so subclasses can replace the default start, error and finally handling.
 */
open class RequestViewModel : ViewModel() {
    /**
     * apiException holds the last exception given to onApiError; apiLoading is set true by
     * onApiStart and false by onApiFinally or onApiError.
     */
    open val apiException = MutableLiveData<Throwable>()
    open val apiLoading = MutableLiveData<Boolean>()

    open fun onApiStart() {
        // Assigning value goes through LiveData.setValue, which must run on the main thread; the
        // same holds in onApiFinally and onApiError.
        apiLoading.value = true
    }

    /**
     * 统一检查完成异常处理
     */
    open fun onApiFinally() {
        apiLoading.value = false
    }

    /**
     * 统一检查错误异常处理
     */
    open fun onApiError(e: Exception?) {
        // Loading is cleared here too, so an error leaves apiLoading false even when a caller's
        // finally handler returns true and skips onApiFinally.
        apiLoading.value = false
        apiException.value = e
        ProgressDialogUtil.dismiss()
        // HTTP errors get a message chosen by status code; socket and other failures get a generic
        // toast, and a SocketTimeoutException shows nothing.
        if (e is HttpException) {
            when(e.code()){
                403 -> {
                    // A 403 sends the user back to login only when LoginActivity is not already on
                    // top, so 403s raised from the login screen do not restart it again.
                    if(ActivityCollector.getTopActivity() !is LoginActivity) {
                        ActivityCollector.restartLogin()
                    }
                }
                500 -> {
                    LogUtil.toastError("系统开小差了，请稍后重试")
                }
                504 -> {
                    LogUtil.toastError("网络异常!")
                }
                else -> {
                    // Any other code reads the error body as JSON into ErrorListResponse and shows
                    // its msg. A missing response or body (the !! throws), unparsable JSON or a
                    // null msg all end in the generic message. An OkHttp body can be read only
                    // once.
                    try {
                        ProgressDialogUtil.dismiss()
                        val error = e.response()!!.errorBody()!!.string()
                        val gson = Gson()
                        val errorResponse: ErrorListResponse = gson.fromJson(error, ErrorListResponse::class.java)
                        LogUtil.toastError(errorResponse.msg ?: "系统开小差了，请稍后重试")

                    } catch (e1: Exception) {
                        ProgressDialogUtil.dismiss()
                        LogUtil.toastError("系统开小差了，请稍后重试")
                    }
                }
            }
        } else if (e is SocketTimeoutException) {
            //网络超时
        } else if (e is SocketException) {
            LogUtil.toastError("网络异常!")
        } else {
            LogUtil.toastError("网络异常!")
        }
    }

    /**
     * Applies the caller's configuration to a fresh ViewModelDsl, then hands it viewModelScope to
     * start the call.
     */
    private fun <Response> api(function: ViewModelDsl<Response>.() -> Unit) {
        ViewModelDsl<Response>().run {
            function() //配置DSL
            launch(viewModelScope) // DSL的启动
        }
    }

    /**
     * If the caller's onStart returns true, onApiStart is skipped, yet this start hook itself
     * always returns false. The caller's onError result is passed on, but onApiError runs
     * regardless. A true from onFinally skips onApiFinally and is returned.
     */
    @JvmOverloads
    fun <Response> apiCallback(
        request: suspend () -> com.brimevan.zd.model.Response<Response>,
        onResponse: (com.brimevan.zd.model.Response<Response>) -> Unit,
        requestNew: suspend () -> ResponseNew<Response>,
        onResponseNew: (ResponseNew<Response>) -> Unit,
        onStart: (() -> Boolean)? = null,
        onError: ((Exception) -> Boolean)? = null,
        onFinally: (() -> Boolean)? = null
    ) {
        api<Response> {
            onRequest {
                request.invoke()
            }
            onResponse {
                onResponse.invoke(it)
            }
            onRequestNew {
                requestNew.invoke()
            }
            onResponseNew {
                onResponseNew.invoke(it)
            }
            //默认的onStart为 主动的会调用方法onApiStart
            onStart {
                if (onStart?.invoke() != true) {
                    onApiStart()
                }
                false
            }
            onError {
                val value = onError?.invoke(it)
                onApiError(it)
                value
            }
            onFinally {
                val value = onFinally?.invoke()
                if (value != true) {
                    onApiFinally()
                }
                value
            }
        }
    }

    /**
     * The hooks do not keep the configured instance. Each one builds a new ViewModelDsl and runs
     * apiDSL again to read its own handler, so the configuration block runs once per hook invoked
     * and any side effects in it repeat.
     */
    fun <Response> apiDSL(apiDSL: ViewModelDsl<Response>.() -> Unit) {
        api<Response> {
            onRequest {
                ViewModelDsl<Response>().run {
                    apiDSL()
                    request.invoke()
                }
            }
            onResponse {
                ViewModelDsl<Response>().run {
                    apiDSL()
                    onResponse?.invoke(it)
                }
            }
            //默认的onStart为 主动的会调用方法onApiStart
            onStart {
                ViewModelDsl<Response>().run {
                    apiDSL()
                    val start = onStart?.invoke()
                    if (start != true) {
                        onApiStart()
                    }
                    start
                }
            }
            onError { error ->
                ViewModelDsl<Response>().run {
                    apiDSL()
                    val value = onError?.invoke(error)
                    onApiError(error)
                    value
                }
            }
            onFinally {
                ViewModelDsl<Response>().run {
                    apiDSL()
                    val finally = onFinally?.invoke()
                    if (finally != true) {
                        onApiFinally()
                    }
                    finally
                }
            }
        }
    }

    /**
     * Same wiring as apiDSL, but uses requestNew and onResponseNew for ResponseNew results.
     */
    fun <Response> apiDSLNew(apiDSL: ViewModelDsl<Response>.() -> Unit) {
        api<Response> {
            onRequestNew {
                ViewModelDsl<Response>().run {
                    apiDSL()
                    requestNew.invoke()
                }
            }
            onResponseNew {
                ViewModelDsl<Response>().run {
                    apiDSL()
                    onResponseNew?.invoke(it)
                }
            }
            //默认的onStart为 主动的会调用方法onApiStart
            onStart {
                ViewModelDsl<Response>().run {
                    apiDSL()
                    val start = onStart?.invoke()
                    if (start != true) {
                        onApiStart()
                    }
                    start
                }
            }
            onError { error ->
                ViewModelDsl<Response>().run {
                    apiDSL()
                    val value = onError?.invoke(error)
                    onApiError(error)
                    value
                }
            }
            onFinally {
                ViewModelDsl<Response>().run {
                    apiDSL()
                    val finally = onFinally?.invoke()
                    if (finally != true) {
                        onApiFinally()
                    }
                    finally
                }
            }
        }
    }

    /**
     * 网络请求的方法
     *
     * @param request 请求方法
     * @param timeoutInMs 超时时间
     */
    fun <Response> apiLiveData(
        context: CoroutineContext = EmptyCoroutineContext,
        timeoutInMs: Long = 3000,
        request: suspend () -> Response
    ): LiveData<Result<Response>> = liveData(context, timeoutInMs) {
        // Observers see Start, then either Response or Error, and always Finally. timeoutInMs is
        // how long liveData keeps this block alive after the last observer leaves before
        // cancelling it.
        emit(Result.Start()) //开始
        try {
            // Only the request runs on Dispatchers.IO; emit itself happens back in the liveData
            // block's context.
            emit(withContext(Dispatchers.IO) {
                Result.Response(request.invoke()) //网络请求
            })
        } catch (e: Exception) {
            //异常处理
            emit(Result.Error(e))
        } finally {
            emit(Result.Finally())//结束
        }
    }
}
