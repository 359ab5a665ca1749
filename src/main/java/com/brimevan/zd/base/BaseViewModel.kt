package com.brimevan.zd.base

import androidx.lifecycle.viewModelScope
import com.brimevan.zd.R
import com.brimevan.zd.net.HttpService
import com.brimevan.zd.net.model.RequestViewModel
import com.brimevan.zd.rebuild.net.HttpServiceNew
import com.brimevan.zd.utils.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the app's view models: the backend services on one Retrofit client and a launch in
 * viewModelScope. The base URL is the setting R.string.api_base_url; every call carries the
 * token the app got at sign-in.
 */
open class BaseViewModel : RequestViewModel() {

    val service: HttpService get() = client.create(HttpService::class.java)
    val serviceNew: HttpServiceNew get() = client.create(HttpServiceNew::class.java)
    val upservice: HttpService get() = service

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    companion object {
        private val client: Retrofit by lazy {
            val http = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", MMKVUtil.decodeString("token"))
                        .header("accessType", "app")
                        .build()
                )
            }.build()
            Retrofit.Builder()
                .baseUrl(MyApplication.instance().getString(R.string.api_base_url))
                .client(http)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
