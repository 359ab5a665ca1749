/*
 * Runs the phone side of a BLE conversation with a charging pile. Commands built by MsgUtil are
 * written to a device, and replies from the notify characteristic are reassembled, decrypted when
 * flagged, and routed by message id to one ZDNotifyCallBack listener. Setup goes
 * setMtuEnableNotify, then after 500 ms requestMtuThenNotify, then enableNotifyInternal, which
 * registers the shared MyBleNotifyCallback. Each notification is copied and handed to the UI
 * thread, where getNotifyData asks mergeValue whether a full message is ready and then dispatches
 * it. The merge state (rebackMsg, values, needMerge, hasMerge, msgLength) is shared object-wide
 * and is reset when a notify subscription succeeds.
 */
package cn.com.heaton.blelibrary.ble.zdutils

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.widget.Toast

import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.BleLog
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.utils.ThreadUtils

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.UUID
import kotlin.concurrent.schedule

object BleUtils {
    /**
     * Lazily fetched library singleton used for every MTU, notify and write call here.
     */
    internal val mBle: Ble<BleDevice> by lazy { Ble.getInstance<BleDevice>() }
    private const val mTag = "BleUtils"
    /**
     * Service and notify characteristic UUIDs passed to every enableNotifyByUuid call in this
     * object.
     */
    const val SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val CHARACTER_NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb"
    private const val CHARACTER_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb"
    const val EVENT_CONNECT_CHANGE = "event_connect_change"

    const val EVENT_NOTIFYSUCCESS = "event_notifysuccess"
    const val EVENT_8035 = "event_8035"
    const val EVENT_8036 = "event_8036"
    const val EVENT_8101 = "event_8101"
    const val EVENT_8102 = "event_8102"
    const val EVENT_BIND = "event_bind"
    const val EVENT_CARD = "event_card"
    const val EVENT_CHECK_PILE = "event_check_pile"
    const val EVENT_PILE_STATUS = "event_pile_status"
    const val EVENT_PILE_STATUS_DETAIL = "event_pile_status_detail"

    /**
     * The single listener for all dispatched replies. Every call goes through ?. so while it is
     * null, parsed messages are silently dropped.
     */
    private var mZDNotifyCallBack: ZDNotifyCallBack? = null
    /**
     * Raw byte chunks of the message being assembled, in arrival order; mergeBytes concatenates
     * them for the login request.
     */
    private val values = ArrayList<ByteArray>()
    /**
     * needMerge stays true while more fragments are expected, and hasMerge marks a just-completed
     * merge so the header length check does not fire again on the joined string.
     */
    private var needMerge = false
    private var hasMerge = false
    /**
     * Expected body length in characters (the header length field times two), compared against
     * rebackMsg.length plus 30 characters of framing.
     */
    private var msgLength: Int = 0



    fun clearNotify(){
        mZDNotifyCallBack = null
    }

    fun reSetCallBack(zdNotifyCallBack: ZDNotifyCallBack){
        // get() is called at once, so the field keeps an ordinary strong reference until
        // clearNotify or another reset replaces it.
        mZDNotifyCallBack = WeakReference(zdNotifyCallBack).get()
    }

    class MyBleNotifyCallback : BleNotifyCallback<BleDevice>() {
        companion object {
            /**
             * One shared instance, so re-subscribing after a cancel and the initial subscription
             * use the same callback object.
             */
            val instance: MyBleNotifyCallback by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MyBleNotifyCallback() }
        }

        override fun onChanged(bleDevice: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
            BleLog.e(mTag,"currentThread::onChanged::"+Thread.currentThread().name)

            // Copied before the thread hop so the queued UI work keeps these bytes even if the
            // characteristic's buffer changes afterwards.
            val value = characteristic!!.value.copyOf()
            ThreadUtils.ui {
                BleLog.e(mTag, "onChanged:消息===" + HexUtil.formatHexString(value, true))
                getNotifyData(value)
            }
        }


        override fun onNotifyCanceled(bleDevice: BleDevice?) {
            super.onNotifyCanceled(bleDevice)
            ThreadUtils.ui {
                BleLog.e(mTag, "onNotifyCanceled: " + bleDevice!!.bleName)
                // On cancel, notify is re-enabled on the same service and characteristic with the
                // same instance, so reception resumes without caller action.
                mBle.enableNotifyByUuid(bleDevice, true,
                        UUID.fromString(BleUtils.SERVICE),
                        UUID.fromString(BleUtils.CHARACTER_NOTIFY), instance)
            }
        }

        override fun onNotifyFailed(bleDevice: BleDevice?, failedCode: Int) {
            super.onNotifyFailed(bleDevice, failedCode)
            // Unlike the other callbacks, failure reaches the listener on the calling thread
            // rather than through ThreadUtils.ui.
            mZDNotifyCallBack?.onNotifyFailed()
        }

        override fun onNotifySuccess(bleDevice: BleDevice) {
            super.onNotifySuccess(bleDevice)
            BleLog.e(mTag,"currentThread::onNotifySuccess::"+Thread.currentThread().name)
            ThreadUtils.ui {
                // Clears any half-built message so fragments from before this subscription are
                // never joined to new packets.
                rebackMsg = ""
                needMerge = false
                hasMerge = false
                msgLength = 0
                values.clear()
                BleLog.e(mTag, "onNotifySuccess: " + bleDevice.bleName)
                mZDNotifyCallBack?.onNotifySuccess()
            }
        }
    }

//    处理notify获取到的数据
    private fun getNotifyData(value: ByteArray) {
        // Stops while fragments are still pending, or when the text is under 12 characters and too
        // short for a message id.
        if (mergeValue(value) || rebackMsg.length < 12) return
        BleLog.e(mTag, "rebackMsg==" + rebackMsg)
        // The id is taken before checkEncrypt; decryption keeps the first 26 characters unchanged,
        // so the header is the same either way.
        val msgId = MsgUtil.getMsgId(rebackMsg)

        rebackMsg = checkEncrypt(rebackMsg)
        BleLog.e(mTag, "msgId==" + msgId)
        // Clearing both flags lets the next packet start a fresh message.
        hasMerge = false
        needMerge = false
        when {
            msgId == MessageIdEnum.BLE_CODE_REPLY.msgId -> {
                mZDNotifyCallBack?.on8200Notify(MsgUtil.setSuccess(rebackMsg))
            }

            msgId == MessageIdEnum.UP_IP_RESULT.msgId -> {
                // Characters 36..38 pick the configuration item. Characters 32..34 equal to "00"
                // route to the Get callbacks, anything else to the Set callbacks. Read values at
                // 44..46 are one hex byte, e.g. "1e" gives 30.
                when (rebackMsg.substring(36, 38)) {
                    "18" -> if (rebackMsg.substring(32, 34) == "00") {
                        val current = rebackMsg.substring(44, 46).toInt(16)
                        // When setSuccess is false the listener gets 0 instead of the parsed
                        // value.
                        mZDNotifyCallBack?.on8047GetCurrentNotify(if (MsgUtil.setSuccess(rebackMsg)) current else 0)
                    } else {
                        mZDNotifyCallBack?.on8047SetCurrentNotify(MsgUtil.setSuccess(rebackMsg))
                    }

                    "0b" -> {
                        mZDNotifyCallBack?.on8047PasswordNotify(MsgUtil.setSuccess(rebackMsg))
                    }
                    "0a" -> if (rebackMsg.substring(32, 34) == "00") {
                        mZDNotifyCallBack?.on8047GetVolume(rebackMsg.substring(44, 46).toInt(16))
                    } else {
                        mZDNotifyCallBack?.on8047SetVolume(MsgUtil.setSuccess(rebackMsg))
                    }
                    "05" -> {
                        mZDNotifyCallBack?.on8047Notify(MsgUtil.setSuccess(rebackMsg))
                    }

                    "23" -> if (rebackMsg.substring(32, 34) == "00") {
                        mZDNotifyCallBack?.on8047GetScreenNotify(MsgUtil.setSuccess(rebackMsg), if (MsgUtil.setSuccess(rebackMsg)) rebackMsg.substring(44, 46).toInt(16) else 0)
                    } else {
                        mZDNotifyCallBack?.on8047SetScreenNotify(MsgUtil.setSuccess(rebackMsg))
                    }

                    "26" -> if (rebackMsg.substring(32, 34) == "00") {
                        mZDNotifyCallBack?.on8047GetCompatibleNotify(MsgUtil.setSuccess(rebackMsg), if (MsgUtil.setSuccess(rebackMsg)) rebackMsg.substring(44, 46).toInt(16) else 0)
                    } else {
                        mZDNotifyCallBack?.on8047SetCompatibleNotify(MsgUtil.setSuccess(rebackMsg))
                    }

                    "27" -> if (rebackMsg.substring(32, 34)=="00"){
                        mZDNotifyCallBack?.on8047GetScreenModeNotify(MsgUtil.setSuccess(rebackMsg), if (MsgUtil.setSuccess(rebackMsg)) rebackMsg.substring(44, 46).toInt(16) else 0)
                    }else{
                        mZDNotifyCallBack?.on8047SetScreenModeNotify(MsgUtil.setSuccess(rebackMsg))
                    }

                    "28" -> if (rebackMsg.substring(32, 34) == "00") {
                        mZDNotifyCallBack?.on8047GetCpNotify(MsgUtil.setSuccess(rebackMsg), if (MsgUtil.setSuccess(rebackMsg)) rebackMsg.substring(44, 46).toInt(16) else 0)
                    } else {
                        mZDNotifyCallBack?.on8047SetCpNotify(MsgUtil.setSuccess(rebackMsg))
                    }

                    else -> {
                        // Any item code not matched above is reported as a white list reply.
                        mZDNotifyCallBack?.on8047WhiteNotify(MsgUtil.isWhite(rebackMsg))
                    }
                }
            }

            msgId
                    == MessageIdEnum.BLE_LOGIN_REQUEST.msgId -> {
                BleLog.e(mTag, "充电桩登录请求")
                // The login request is parsed from the raw chunks in values, not from the string,
                // so values must still hold this message; get0001 clears it afterwards.
                get0001(mergeBytes())
            }

            msgId
                    == MessageIdEnum.PILE_STATUS_RESPONSE.msgId -> {
                BleLog.e(mTag, "收到8051")
                val pileStatus = MsgUtil.getPileData(rebackMsg)
                BleLog.e(mTag, "pileStatus==$pileStatus")
                // A message whose pile data cannot be parsed is dropped without telling the
                // listener.
                if (pileStatus == null) return


                mZDNotifyCallBack?.on8051Notify(pileStatus)


            }

            msgId
                    == MessageIdEnum.BLE_BIND_RESPONSE.msgId -> {
                mZDNotifyCallBack?.on8203Notify()
            }

            msgId
                    == MessageIdEnum.CARD_REQUEST.msgId -> {
                mZDNotifyCallBack?.on0007Notify()
            }

            msgId
                    == MessageIdEnum.CHARGE_REPLY.msgId -> {
                BleLog.e(mTag, "开启/停止充电应答")
                get8032()
            }

            msgId
                    == MessageIdEnum.WIFI_REPLAY.msgId -> {
                val success = MsgUtil.isSuccess(rebackMsg)
                mZDNotifyCallBack?.on8041Notify(success)
            }

            msgId
                    == MessageIdEnum.SCHEDULE_CHARGING_RESPONSE.msgId -> {
                // Schedule and cancel-schedule replies share getCharge, told apart by 0 and 1.
                getCharge(0)
            }

            msgId
                    == MessageIdEnum.SCHEDULE_CHARGING_CANCEL_RESPONSE.msgId -> {
                getCharge(1)
            }

            msgId
                    == MessageIdEnum.OTA_RESPONSE.msgId -> {
                get8205()
            }

            msgId
                    == MessageIdEnum.SEND_FILE_RESPONSE.msgId -> {
                get8048()
            }


        }

    }

    /**
     * 合并返回的数据格式
     */
    private fun mergeValue(value: ByteArray): Boolean {
        val tempValue = MsgUtil.getRebackMsg(value)
        //过滤无效的拆包数据
        if (tempValue == "01 0a") return true
//        开始合并
        if (needMerge) {
            // Continuation chunk: appended to both the byte list and the text, which stay in step.
            values.add(HexUtil.hexStringToBytes(tempValue))
            rebackMsg += tempValue
            BleLog.e(mTag, "合包后接收到的指令为:" + rebackMsg)
            BleLog.e(mTag, "合并后长度为:" + rebackMsg.length)
            // Complete when the text reaches the body length plus 30. For example, a length field
            // of 0x0010 gives msgLength 32, so the merge ends at exactly 62 characters.
            if (rebackMsg.length == msgLength + 30) {
                needMerge = false
                hasMerge = true
                msgLength = 0
            } else if (rebackMsg.length > 200) {
                needMerge = false
                hasMerge = true
                msgLength = 0
                rebackMsg = ""
                return true
            }
        } else {
            // Not merging: this chunk starts a new message, replacing both buffers.
            values.clear()
            values.add(HexUtil.hexStringToBytes(tempValue))
            rebackMsg = tempValue
            hasMerge = false
            BleLog.e(mTag, "接收到的指令为:" + tempValue)
        }
        // 以7e开头但未以7e结尾的包，按头部长度字段判断是否需要合包
        if (rebackMsg.startsWith("7e") && rebackMsg.length > 26 && !hasMerge && !rebackMsg.endsWith("7e")) {
            // Characters 22..26 are a four-digit hex length; e.g. "0014" is 20, giving msgLength
            // 40. Values of 5 or less never start a merge.
            val dataLength = rebackMsg.substring(22, 26).toInt(16)
            if (dataLength > 5) {
                msgLength = dataLength * 2
                BleLog.e(mTag, "进行合包处理：总长度为" + msgLength)
                needMerge = true
            }
        }
        // True means the caller must wait: either more fragments are expected or the text is under
        // 6 characters.
        return if (needMerge || rebackMsg.length < 6
        ) {
            true
        } else {
            false
        }
    }


    /**
     * When characters 10..12 are "03", the body between the 26-character header and the
     * 4-character tail is decrypted with AesEcbPkcs7Padding and spliced back in between them; any
     * other value passes through unchanged.
     */
    private fun checkEncrypt(tempMsg: String): String {
        var rebackMsg: String = tempMsg
        if (rebackMsg.substring(10, 12) == "03") {
            val jsonString = rebackMsg.substring(26, rebackMsg.length - 4)
            val headMsg = rebackMsg.substring(0, 26)
            val decodeJson = AesEcbPkcs7Padding.decrypt(jsonString, AesEcbPkcs7Padding.key).toString()
            val lastCode = rebackMsg.substring(rebackMsg.length - 4, rebackMsg.length)
            rebackMsg = headMsg + decodeJson + lastCode
        }
        return rebackMsg
    }

    /**
     * Two passes: the first sums the chunk sizes, the second copies the chunks in order. An empty
     * list yields an empty array.
     */
    private fun mergeBytes(): ByteArray {
        var length = 0
        for (i in values) {
            length += i.size
        }
        var count = 0
        val allBytes = ByteArray(length)
        BleLog.e(mTag, "合并后byte[]长度为:" + length)
        BleLog.e(mTag, "需要合并的次数:" + values.size)
        for (child in values) {
            BleLog.e(mTag, "开始拷贝byte[]长度为:" + child.size)
            System.arraycopy(child, 0, allBytes, count, child.size)
            count += child.size
        }
        return allBytes
    }

    /**
     * The current message as text, already passed through checkEncrypt by the time the get helpers
     * below read it.
     */
    private var rebackMsg: String = ""

    internal fun enableNotifyInternal(notifyDevice: BleDevice) {
        mBle.enableNotifyByUuid(notifyDevice, true,
                UUID.fromString(SERVICE),
                UUID.fromString(CHARACTER_NOTIFY), MyBleNotifyCallback.instance)
    }

    internal fun requestMtuThenNotify(notifyDevice: BleDevice,retryCount:Int){
        // Retries 0 and 1 ask for 512; from retry 2 on the request drops to 247.
        val mtuNewLength = when {
            retryCount >= 2 -> {
                247
            }
            else -> {
                512
            }
        }
        mBle.setMTU(notifyDevice.bleAddress, mtuNewLength, object : BleMtuCallback<BleDevice>() {
            override fun onMtuChanged(device: BleDevice, mtu: Int, status: Int) {
                super.onMtuChanged(device, mtu, status)
                // MTU设置失败时先以较小的MTU重试，之后再订阅notify
                if (status == BluetoothGatt.GATT_SUCCESS || retryCount >= 2) {
                    enableNotifyInternal(device)
                } else {
                    requestMtuThenNotify(device, retryCount + 1)
                }
            }
        })
    }

    fun setMtuEnableNotify(notifyDevice: BleDevice?,zdNotifyCallBack: ZDNotifyCallBack){
        mZDNotifyCallBack = WeakReference(zdNotifyCallBack).get()
        if (notifyDevice == null) return
        // Delays the MTU request by 500 ms on the Timer's own thread; cancelling inside the task
        // ends that thread after the one run. The listener is stored even when the device is null.
        val timer = Timer()
        timer.schedule(500) {
            timer.cancel()
            requestMtuThenNotify(notifyDevice, 0)
        }
    }

    fun enableNotify(){
        // Targets the first connected device, so at least one device must be connected when this
        // is called.
        mBle.enableNotifyByUuid(mBle.connectedDevices[0], true,
                UUID.fromString(SERVICE),
                UUID.fromString(CHARACTER_NOTIFY), BleUtils.MyBleNotifyCallback.instance)
    }

    /**
     * Each write method builds its frame with MsgUtil and hands it to writeCMD; any reply comes
     * back through the notify path above.
     */
    fun write0200(s: String, device: BleDevice?) {
        val array: ByteArray = MsgUtil.send0200(s, false)
        writeCMD(array, device)
    }

    fun write8007(success: Boolean, device: BleDevice?) {
        val array: ByteArray = MsgUtil.cardAnswer(success)
        writeCMD(array, device)
    }

    fun write8001(checkSuccess: Boolean, device: BleDevice?) {
        val array: ByteArray = MsgUtil.loginAnswer(checkSuccess)
        writeCMD(array, device)
    }

    fun write0041(statue: Boolean, device: BleDevice?) {
        val array: ByteArray = MsgUtil.setCharging(statue)
        writeCMD(array, device)
    }

    fun write0047New(version: String, msgSerialNum: String, infoType: String, device: BleDevice?) {
        val array: ByteArray = MsgUtil.setConfig(version, msgSerialNum, infoType)
        writeCMD(array, device)
    }

    fun write0047(setNow: Boolean, device: BleDevice?) {
        val array: ByteArray = MsgUtil.setIp(setNow)
        writeCMD(array, device)
    }


    fun write0047Password(password: String, device: BleDevice?) {
        val array: ByteArray = MsgUtil.setPassword(password)
        writeCMD(array, device)
    }

    fun write0047Volume(volume: Int, device: BleDevice?) {
        val array: ByteArray = MsgUtil.setVolume(volume)
        writeCMD(array, device)
    }

    fun write0047GetVolume( device: BleDevice?) {
        val array: ByteArray = MsgUtil.getVolume()
        writeCMD(array, device)
    }

    fun write0047Inquiry( device: BleDevice?) {
        val array: ByteArray = MsgUtil.getWhite()
        writeCMD(array, device)
    }

    fun write0203(device: BleDevice?) {
        val array: ByteArray = MsgUtil.bindBle("01")
        writeCMD(array, device)
    }

    fun write0032(
            status: Boolean,  device: BleDevice?,encrypt: Boolean
    ) {
        val array: ByteArray = MsgUtil.sendChargeFreeCmn("01",status, "1.2.23",encrypt)
        writeCMD(array, device)
    }

    fun write0035(startTime: Int, endTime: Int, device: BleDevice?) {
        val array: ByteArray = MsgUtil.scheduleCharging(startTime, endTime)
        writeCMD(array, device)
    }

    fun write0035New(startTime: String, chargeHours: String, weeks: String, device: BleDevice?) {
        val array: ByteArray = MsgUtil.scheduleChargingNew(startTime, chargeHours, weeks)
        writeCMD(array, device)
    }

    fun write0036(device: BleDevice?) {
        val array: ByteArray = MsgUtil.cancelScheduleCharging()
        writeCMD(array, device)
    }

    fun write0051(pileCode: String, device: BleDevice?) {
        val array: ByteArray = MsgUtil.checkStatus(pileCode)
        writeCMD(array, device)

    }

    fun write0205(ver: String, bagNum: Int, code: Int, device: BleDevice?) {
        val array: ByteArray = MsgUtil.setOtaRequest(ver, bagNum, code)
        writeCMD(array, device)
    }

    fun write0048(
        fileType: String,
        bagTotalNum: String,
        nowBagNum: String,
        dataLength: String,
        content: ByteArray,
        device: BleDevice?
    ) {
        val array: ByteArray = MsgUtil.sendFile(fileType, bagTotalNum, nowBagNum, dataLength, content)
        writeCMD(array, device)

    }


    /**
     * With no device, a short toast is shown and nothing is written. Only success is logged;
     * failures get no handling here.
     */
    private fun writeCMD(data: ByteArray, device: BleDevice?) {
        if (device == null) {
            Toast.makeText(mBle.context, "请先连接蓝牙设备", Toast.LENGTH_SHORT).show()
            return
        }
        BleLog.e(mTag, "writeByUuid:::" + device.bleName)
        mBle.write(device, data, object : BleWriteCallback<BleDevice>() {
            override fun onWriteSuccess(bleDevice: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                BleLog.e(mTag, "onWriteSuccess: " + bleDevice?.bleName)
            }
        })
    }


    private fun get0001(value: ByteArray) {
        val pileId = MsgUtil.getPileCodeLogin(value)
        // The pile id comes from the merged bytes, while the firmware version is read from the
        // text of the same message.
        val firmwareVersion = MsgUtil.getFirmwareVersion(rebackMsg)
        BleLog.e(mTag, "获取到桩ID：$pileId")
        values.clear()
        mZDNotifyCallBack?.on0001Notify(pileId)
        // Both listener overloads are called for each login request, first with the id alone and
        // then with the version.
        mZDNotifyCallBack?.on0001Notify(pileId,firmwareVersion)
    }

    private fun get8032() {
        val success = MsgUtil.isSuccess(rebackMsg)
        // The same success flag goes to either the charge-on or charge-off callback, depending on
        // which reply this is.
        if (MsgUtil.isChargeOnReply(rebackMsg)) {
            mZDNotifyCallBack?.on8032OnNotify(success)
        } else {
            mZDNotifyCallBack?.on8032OffNotify(success)
        }

    }

    private fun get8048() {

        val success = MsgUtil.isOTASuccess(rebackMsg)
        mZDNotifyCallBack?.on8048Notify(success)
    }

    private fun get8205() {
        mZDNotifyCallBack?.on8205Notify(MsgUtil.isOTA(rebackMsg))
    }


    /**
     * Type 0 reports an 8035 reply to the listener; any other value reports an 8036 reply.
     */
    private fun getCharge(type: Int) {
        val cmn = MsgUtil.getCharge(rebackMsg)
        if (type == 0) {
            mZDNotifyCallBack?.on8035Notify(cmn)
        } else {
            mZDNotifyCallBack?.on8036Notify(cmn)
        }
    }
}
