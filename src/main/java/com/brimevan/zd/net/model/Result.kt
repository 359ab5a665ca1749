package com.brimevan.zd.net.model

/**
 * The states RequestViewModel.apiLiveData emits: Start, then Response or Error, then Finally.
 */
sealed class Result<T> {
    class Start<T> : Result<T>()
    class Response<T>(val response: T) : Result<T>()
    class Error<T>(val exception: Exception) : Result<T>()
    class Finally<T> : Result<T>()
}
