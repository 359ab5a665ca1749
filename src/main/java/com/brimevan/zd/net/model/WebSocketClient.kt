/*
 * Keeps one shared WebSocket connection to a charging service for a single device, sends JSON
 * commands over it and passes socket events to a listener. getInstance returns the client held in
 * the companion and replaces it when a different device id is asked for. connectDevice then adds
 * auth headers and starts or restarts the connection based on its ready state. Once open, a timer
 * sends a heartbeat every minute until a close or closeConnect stops it. The command methods all
 * send through the companion instance and drop the message when that instance is not open.
 */
package com.brimevan.zd.net.model

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.brimevan.zd.utils.MMKVUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.util.concurrent.TimeUnit
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake

/**
 * The device id is part of the server URI, so reaching another device needs a new instance rather
 * than a change to mDeviceCode.
 */
class WebSocketClient private constructor(id: String) : org.java_websocket.client.WebSocketClient(URI.create("wss://charge-api.example/charge-service-netty/websocket/user/$id"), Draft_6455()) {

    /**
     *mDeviceCode:websocket对象对应的设备
     */
    var mDeviceCode: String = id

    companion object {
        /**
         *mWebSocketClient:websocket对象
         */
        @Volatile
        private var mWebSocketClient: WebSocketClient? = null
        /**
         * The first call creates the client under the class lock. Later calls compare the stored
         * URI with the URI built for id: an instance for "A" asked for "B" is closed and replaced
         * by a new "B" client. The returned client is not connected yet, so callers still need
         * connectDevice.
         */
        fun getInstance(id: String): WebSocketClient? {
            if (mWebSocketClient == null) {
                synchronized(WebSocketClient::class.java) {
                    if (mWebSocketClient == null) {
                        mWebSocketClient = WebSocketClient(id)
                    }
                }
            } else {
                // 如果当前socket不是当前设备的连接，关闭这个socket，并开启设备对应的socket连接
                if (mWebSocketClient?.uri.toString() != "wss://charge-api.example/charge-service-netty/websocket/user/$id") {
                    // closeConnect stops the old heartbeat and sets the shared field to null, and
                    // the next line fills it again.
                    mWebSocketClient?.closeConnect()
                    mWebSocketClient = WebSocketClient(id)
                }
            }
            return mWebSocketClient
        }
    }

    init {
        this.mDeviceCode = id
    }

    interface SocketListener {
        fun onClose(code: Int, reason: String, remote: Boolean)
        fun open(msg: String)
        fun onError(ex: Exception)
        fun receiveMsg(msg: String)
    }

    /**
     * Every callback uses a null-safe call, so without a listener events are only logged.
     */
    var mSocketListener: SocketListener? = null
    private var mDisposable: Disposable? = null
    private val PERIOD = 60L * 1000
    private val DELAY = 1000L

    private fun closeHeartBeat() {
        mDisposable?.dispose()
        mDisposable = null
    }

    /**
     * Any earlier timer is disposed first, so repeated opens never stack heartbeats. The first
     * tick comes after DELAY (1 s) and then one every PERIOD (60 s); the counted value is not
     * used.
     */
    private fun heartBeat() {
        closeHeartBeat()
        mDisposable = Observable.interval(DELAY, PERIOD, TimeUnit.MILLISECONDS)
            .map { aLong -> aLong + 1 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (mWebSocketClient?.isOpen == true) {
                    val heartBeat = JsonObject()
                    heartBeat.addProperty("heartbeat", 1)
                    LogUtils.i("JWebSocketClient request=$heartBeat")
                    mWebSocketClient?.send(heartBeat.toString())
                }
            }
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        LogUtils.i("JWebSocketClient onOpen() uri=$uri")
        // When handshakedata is null, the listener receives the text "null".
        mSocketListener?.open("${handshakedata?.httpStatusMessage}")
        heartBeat()
    }

    /**
     * connectorId goes at the top level of the message and the two flags go in the payload. For
     * example, toCharge(a, 2) sends connectorId 2 with isFriends and isShare both false.
     */
    fun toCharge(action: String, connectorId: Int = 1, isFriends: Boolean? = false, isShare: Boolean? = false) {
        if (mWebSocketClient?.isOpen == true) {
            val webSocketSend = WebSocketSend()
            webSocketSend.action = action
            webSocketSend.connectorId = connectorId
            val data = JsonObject()
            data.addProperty("isFriends", isFriends)
            data.addProperty("isShare", isShare)
            webSocketSend.payload = data
            LogUtils.i("JWebSocketClient request=" + GsonUtils.toJson(webSocketSend))
            mWebSocketClient?.send(GsonUtils.toJson(webSocketSend))
        }
    }

    fun toReservation(
        action: String,
        reservationId: Int? = null,
        startTime: String = "",
        endTime: String = "",
        startWay: Int = 1,
        endWay: Int = 1,
        cycleType: Int = 1
    ) {
        if (mWebSocketClient?.isOpen == true) {
            val webSocketSend = WebSocketSend()
            webSocketSend.action = action
            val data = JsonObject()
            data.addProperty("reservationId", reservationId)
            // Only ReserveNow carries timing fields. startTime is sent only when startWay is 0 and
            // endTime only when endWay is 0. Other actions send just reservationId.
            if (action == "ReserveNow") {
                if (startWay == 0) {
                    data.addProperty("startTime", startTime)
                }
                if (endWay == 0) {
                    data.addProperty("endTime", endTime)
                }
                data.addProperty("startWay", startWay)
                data.addProperty("endWay", endWay)
                data.addProperty("cycleType", cycleType)
            }
            webSocketSend.payload = data
            LogUtils.i("JWebSocketClient request=" + GsonUtils.toJson(webSocketSend))
            mWebSocketClient?.send(GsonUtils.toJson(webSocketSend))
        }
    }

    fun SetParameters(action: String, serverIp: String? = "", serverPort: String? = "", serverIpStandBy: String? = "", serverPortStandBy: String? = "", domainName: String? = "", inductiveChargingSwitch: Int? = 0, setPower: String? = "", plugChargeChargingSwitch: Int? = 0) {
        if (mWebSocketClient?.isOpen == true) {
            val webSocketSend = WebSocketSend()
            webSocketSend.action = action
            val data = JsonObject()
            // This action sends fixed setOrQuery, beginAddr and count values with a nested
            // plugAndCharge value. Every server and power argument is ignored here.
            if (action == "SetOrQueryParameters") {
                data.addProperty("setOrQuery", 1)
                data.addProperty("beginAddr", 5)
                data.addProperty("count", 1)
                val dataArr = JsonObject()
                dataArr.addProperty("plugAndCharge", plugChargeChargingSwitch)
                data.add("data", dataArr)
            } else {
                data.addProperty("serverIp", serverIp)
                data.addProperty("serverPort", serverPort)
                data.addProperty("serverIpStandBy", serverIpStandBy)
                data.addProperty("serverPortStandBy", serverPortStandBy)
                data.addProperty("domainName", domainName)
                data.addProperty("setPower", setPower)
                data.addProperty("inductiveChargingSwitch", inductiveChargingSwitch)
            }
            webSocketSend.payload = data
            LogUtils.i("JWebSocketClient request=" + GsonUtils.toJson(webSocketSend))
            mWebSocketClient?.send(GsonUtils.toJson(webSocketSend))
        }
    }

    /**
     * 连接设备
     */
    fun connectDevice() {
        // If no app language is applied, the system language is used; the code is only logged.
        var appLanguage = LanguageUtils.getAppliedLanguage()
        if (appLanguage == null) {
            appLanguage = LanguageUtils.getSystemLanguage()
        }
        val language = appLanguage.language
        // Headers must be added before connect so they go into the handshake. uid falls back to -1
        // when no user id is stored.
        addHeader("Authorization", MMKVUtil.decodeString("token"))
        addHeader("accessType", "app")
        addHeader("uid", "${MMKVUtil.decodeInt("user_id") ?: -1}")
        LogUtils.i("JWebSocketClient Language=" + language)
        // Acts only when the connection is not open. A new client calls connect, and an
        // IllegalStateException from that call is ignored. A closing or closed client is
        // reconnected. Any other state does nothing.
        if (mWebSocketClient?.isOpen == false) {
            if (mWebSocketClient?.readyState == ReadyState.NOT_YET_CONNECTED) {
                try {
                    mWebSocketClient?.connect()
                } catch (e: java.lang.IllegalStateException) {
                }
            } else if (mWebSocketClient?.readyState == ReadyState.CLOSING
                || mWebSocketClient?.readyState == ReadyState.CLOSED
            ) {
                mWebSocketClient?.reconnect()
            }
            LogUtils.i("JWebSocketClient uri=" + uri)
        }
    }

    /**
     * 关闭连接
     */
    fun closeConnect() {
        // The heartbeat is stopped before close so it cannot send on a closing socket.
        try {
            if (null != mWebSocketClient) {
                closeHeartBeat()
                mWebSocketClient?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Clearing the field even after an exception makes the next getInstance build a fresh
            // client.
            mWebSocketClient = null
        }
    }

    /********************************下面是Socket回调方法**************************/
    override fun onMessage(message: String) {
        LogUtils.i("JWebSocketClient", "onMessage()=$message")
        mSocketListener?.receiveMsg(message)
    }

    /**
     * The heartbeat stops before the listener hears of the close, so no heartbeat is sent after
     * this point.
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        closeHeartBeat()
        LogUtils.i("JWebSocketClient  onClose()" + "reason=" + reason + "，" + "code=" + code)
        mSocketListener?.onClose(code, reason, remote)
    }

    override fun onError(ex: Exception) {
        // Errors are only logged and passed on; no reconnect happens here.
        LogUtils.i("JWebSocketClient=%$ex", "onError()$ex")
        mSocketListener?.onError(ex)
    }
}
