package com.brimevan.zd.base

import android.app.Application
import android.content.Context
import cn.com.heaton.blelibrary.ble.Ble
import com.brimevan.zd.di.appModule
import com.brimevan.zd.utils.ActivityCollector
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts MMKV, the activity collector, the WeChat api, the Bluetooth library and
 * Koin, and holds the flags the screens share for the life of the process.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        ActivityCollector.init(this)
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        iwxapi.registerApp(WX_APP_ID)
        Ble.create(this)
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        private lateinit var app: MyApplication
        lateinit var iwxapi: IWXAPI
        var IS_INIT_ALLSDK = false
        var IS_SHOW_COUPON = false
        var IS_SHOW_REDBIG = false
        var IS_SHOW_DEVICE_LIST_BANNER = false

        fun instance(): Context = app
    }
}
