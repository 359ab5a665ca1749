/*
 * Checks the zdutils frame rules directly, without any screen. MsgUtil builders are turned into
 * hex strings and compared at fixed offsets: 7e, a 2-byte id, a 2-byte serial, a 1-byte flag, 2
 * zero bytes, a 3-byte version, a 2-byte body length, the body, the body's XOR, then 7e. Replies
 * are built with reply (and status for 8051 bodies). They are pushed through
 * BleUtils.MyBleNotifyCallback.instance.onChanged, as a characteristic change would. Callbacks are
 * registered with BleUtils.reSetCallBack before any delivery, and each test records the calls they
 * make.
 */
package com.brimevan.zd.ble

import android.bluetooth.BluetoothGattCharacteristic
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.ByteUtil
import cn.com.heaton.blelibrary.ble.zdutils.HexUtil
import cn.com.heaton.blelibrary.ble.zdutils.MsgUtil
import cn.com.heaton.blelibrary.ble.zdutils.PileDataBean
import cn.com.heaton.blelibrary.ble.zdutils.ZDNotifyCallBack
import com.brimevan.zd.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.UUID

/** The frame rules the Bluetooth jobs rest on: building, escaping, checksum and reading replies (zdutils). */
class FrameTest : AppTest() {

    @Test
    fun requestFramesCarryIdSerialVersionLengthBodyAndTheXorOfTheBody() {
        val status = HexUtil.formatHexString(MsgUtil.checkStatus("ZD0000000001"))
        val body = "010c" + HexUtil.formatHexString("ZD0000000001".toByteArray())
        // Worked example: the body is 010c plus the 12 ASCII bytes of the pile code, so 14 bytes,
        // and the length field is 000e. The version field here is 010219.
        assertEquals("7e" + "0051" + "0022" + "00" + "0000" + "010219" + "000e" + body + xor(body) + "7e", status)

        val start = HexUtil.formatHexString(MsgUtil.sendChargeFreeCmn("01", true, "1.2.23", false))
        // Skipping the opening 7e, characters 2 to 22 cover the id, serial, flag, two zero bytes
        // and version. A start (true) uses id 0032 with serial 0001.
        assertEquals("0032" + "0001" + "00" + "0000" + "010223", start.substring(2, 22))
        // Characters 6 to 10 are the serial. A stop (false) goes out with 0022 instead of the
        // start's 0001.
        assertEquals("0022", HexUtil.formatHexString(MsgUtil.sendChargeFreeCmn("01", false, "1.2.23", false)).substring(6, 10))

        // The 0200 verification code goes out under protocol version 1.2.26, each part as decimal digits.
        val code = HexUtil.formatHexString(MsgUtil.send0200("111111", false))
        assertEquals("0200" + "0022" + "00" + "0000" + "010226", code.substring(2, 22))
    }

    @Test
    fun bytes7dAnd7eInsideAFrameAreEscapedAndRestoredOnReceipt() {
        // The pile code holds the characters } and ~, which are the bytes 7d and 7e.
        val sent = MsgUtil.checkStatus("ZD}~01")
        val hex = HexUtil.formatHexString(sent)
        val inner = hex.substring(2, hex.length - 2)
        // Checked per byte via chunked(2), so a 7e straddling two bytes does not count. No 7e may
        // remain between the frame's two flags.
        assertFalse(inner.chunked(2).contains("7e"))
        // 7d is sent as 7d01 and 7e as 7d02. Being adjacent in the pile code, they appear once as
        // 7d017d02.
        assertEquals(1, Regex("7d017d02").findAll(hex).count())

        val restored = MsgUtil.getRebackMsg(sent)
        assertEquals(1, Regex("7d7e").findAll(restored).count())
        // Restoring turns each two-byte escape back into one byte: two escapes, so the hex string
        // is 4 characters shorter. The outer 7e flags stay, which is why the offsets below start
        // at 22.
        assertEquals(hex.length - 4, restored.length)
        val bodyLength = restored.substring(22, 26).toInt(16)
        val body = restored.substring(26, 26 + bodyLength * 2)
        // On the restored frame, the length at 22 to 26 locates the body, and the byte right after
        // the body must be its XOR.
        assertEquals(xor(body), restored.substring(26 + bodyLength * 2, 28 + bodyLength * 2))
    }

    @Test
    fun eachReplyReachesTheCallbackItsMessageIdSelects() {
        val calls = ArrayList<String>()
        BleUtils.reSetCallBack(object : ZDNotifyCallBack() {
            override fun on0001Notify(pileCode: String, firmwareVersion: String) { calls += "0001 $pileCode $firmwareVersion" }
            override fun on8200Notify(success: Boolean) { calls += "8200 $success" }
            override fun on8203Notify() { calls += "8203" }
            override fun on0007Notify() { calls += "0007" }
            override fun on8047GetVolume(volume: Int) { calls += "8047 volume $volume" }
            override fun on8047SetCurrentNotify(success: Boolean) { calls += "8047 current set $success" }
            override fun on8047PasswordNotify(success: Boolean) { calls += "8047 password $success" }
            override fun on8047WhiteNotify(success: Boolean) { calls += "8047 white $success" }
            override fun on8032OnNotify(success: Boolean) { calls += "8032 on $success" }
            override fun on8032OffNotify(success: Boolean) { calls += "8032 off $success" }
            override fun on8041Notify(success: Boolean) { calls += "8041 $success" }
            override fun on8035Notify(status: String) { calls += "8035 $status" }
            override fun on8036Notify(status: String) { calls += "8036 $status" }
            override fun on8205Notify(success: String) { calls += "8205 $success" }
            override fun on8048Notify(status: String) { calls += "8048 $status" }
        })
        // A login body: the 12-byte pile code, 21 zero bytes, the version 010230 (read as 1.2.30),
        // then two zero bytes.
        val login = HexUtil.formatHexString("ZD0000000001".toByteArray()) + "00".repeat(21) + "010230" + "0000"
        receive("0001", "0000", login)
        receive("8200", "0022", "002201")
        receive("8203", "0022", "002200")
        receive("0007", "0000", "0000")
        // The four 8047 replies differ in the two bytes after the first four. In the expected
        // list, 000a maps to the volume, 0018 to the current, 000b to the password and 0009 to the
        // white list.
        receive("8047", "0022", "002200" + "00" + "000a" + "01" + "0001" + "04")
        receive("8047", "0024", "002400" + "01" + "0018" + "01" + "0001" + "10")
        receive("8047", "0022", "002201" + "01" + "000b" + "01" + "0001" + "00")
        receive("8047", "0022", "002200" + "00" + "0009" + "01" + "0001" + "00")
        receive("8047", "0022", "002201" + "00" + "0009" + "01" + "0001" + "01")
        // 8032 is told apart by serial: 0001 reaches the on callback and 0022 the off callback.
        // Those are the serials sendChargeFreeCmn puts on start and stop frames.
        receive("8032", "0001", "000100")
        receive("8032", "0022", "002201")
        receive("8041", "0022", "002200")
        receive("8035", "0022", "002203")
        receive("8036", "0022", "002200")
        receive("8205", "0022", "02")
        receive("8048", "0022", "0004000410")
        // An unknown id reaches no callback, so the list ends with the 8048 entry.
        receive("9999", "0022", "002200")

        // The order matches the deliveries. The third body byte 00 yields true and 01 yields false
        // where a boolean is reported, and 8035, 8036, 8205 and 8048 pass on one byte of their
        // body as text.
        assertEquals(listOf(
            "0001 ZD0000000001 1.2.30", "8200 false", "8203", "0007", "8047 volume 4", "8047 current set true",
            "8047 password false", "8047 white false", "8047 white false", "8032 on true", "8032 off false", "8041 true", "8035 03",
            "8036 00", "8205 02", "8048 10"
        ), calls)
    }

    @Test
    fun aReplySplitOverTwoNotificationsIsReadOnceWhole() {
        val calls = ArrayList<String>()
        BleUtils.reSetCallBack(object : ZDNotifyCallBack() {
            override fun on0001Notify(pileCode: String, firmwareVersion: String) { calls += "$pileCode $firmwareVersion" }
        })
        val login = HexUtil.formatHexString("ZD0000000001".toByteArray()) + "00".repeat(21) + "010230" + "0000"
        val frame = HexUtil.hexStringToBytes(reply("0001", "0000", login))
        // The first 20 bytes arrive alone, as in a default-size BLE notification. The callback
        // must fire only after the rest has arrived, and exactly once.
        deliver(frame.copyOfRange(0, 20))
        deliver(frame.copyOfRange(20, frame.size))
        assertEquals(listOf("ZD0000000001 1.2.30"), calls)
    }

    @Test
    fun setFramesCarryTheVolumeAsHexTheEncryptFlagAndTheFirmwareBodyXor() {
        val volume = HexUtil.formatHexString(MsgUtil.setVolume(10))
        // The volume byte sits just before the XOR and the closing 7e: 10 goes out as 0a.
        assertEquals("0a", volume.substring(volume.length - 6, volume.length - 4))
        // The flag byte after the serial (characters 10 to 12) becomes 01 when the last argument
        // is true.
        assertEquals("01", HexUtil.formatHexString(MsgUtil.sendChargeFreeCmn("01", true, "1.2.23", true)).substring(10, 12))
        // A firmware packet of bytes 01 02 ends with their XOR 03, then 7e.
        assertEquals("010203" + "7e", HexUtil.formatHexString(MsgUtil.up0101(byteArrayOf(1, 2))).takeLast(8))
    }

    @Test
    fun numbersCutToFewerBytesKeepTheirLowBytesInEitherOrder() {
        // Only the two low bytes of the int are kept. Big-endian gives 1234 and little-endian
        // gives 3412.
        assertEquals("1234", HexUtil.formatHexString(ByteUtil.int2Bytes(0x1234, java.nio.ByteOrder.BIG_ENDIAN, 2)))
        assertEquals("3412", HexUtil.formatHexString(ByteUtil.int2Bytes(0x1234, java.nio.ByteOrder.LITTLE_ENDIAN, 2)))
        assertEquals(0x1234, ByteUtil.bytes2Int(byteArrayOf(0x12, 0x34), java.nio.ByteOrder.BIG_ENDIAN))
    }

    @Test
    fun theStatusReplyIsReadFieldByField() {
        // Worked example: 5400 s shows as 01:30, 10500 Wh as 10.500, the voltage field 0898 (2200)
        // as 220.0, and the current field 416000 as 16.000.
        val charging = MsgUtil.getPileData(reply("8051", "0022", status(5, reservation = "00".repeat(14), seconds = 5400, wh = 10500)))!!
        assertEquals(5, charging.status)
        assertEquals("充电中", charging.statusCodeName)
        assertEquals("220.0", charging.voltage.toString())
        assertEquals("16.000", charging.current.toString())
        assertEquals("01:30", charging.chargingTime)
        assertEquals("10.500", charging.chargingPower)
        assertFalse(charging.chargeOn)

        // A reservation starting 03, then 2230, 0000, 7f and eight zero bytes (14 in all) reads as
        // a start at 22:30 with endType 1, and sets chargeOn.
        val reserved = MsgUtil.getPileData(reply("8051", "0022", status(9, reservation = "03" + "2230" + "0000" + "7f" + "00".repeat(8))))!!
        assertEquals("预约中", reserved.statusCodeName)
        assertEquals(true, reserved.chargeOn)
        assertEquals("22:30", reserved.startTime)
        assertEquals(1, reserved.endType)

        // A nonzero error field overrides the status byte: status 3 with error 00000102 is
        // reported as 400.
        val fault = MsgUtil.getPileData(reply("8051", "0022", status(3, error = "00000102")))!!
        assertEquals(400, fault.status)
        assertEquals("故障", fault.statusCodeName)
        // A body of only two bytes is too short to read, and getPileData returns null.
        assertEquals(null, MsgUtil.getPileData(reply("8051", "0022", "0022")))
    }

    /** An 8051 body, single phase: 220.0 V, 16 A, then the 14-byte reservation and [2][seconds 4][energy Wh 4]. */
    private fun status(status: Int, reservation: String = "00".repeat(14), seconds: Int = 0, wh: Int = 0, error: String = "00000000") =
        "00".repeat(19) + error + "%02x".format(status) + "0898" + "%08x".format(400000 + 16000) + reservation +
            "0000" + "%08x".format(seconds) + "%08x".format(wh)

    /** A frame as the pile sends it (version 1.2.26), its body's XOR before the closing 7e. */
    private fun reply(id: String, serial: String, body: String) =
        "7e" + id + serial + "00" + "0000" + "010226" + "%04x".format(body.length / 2) + body + xor(body) + "7e"

    /**
     * Sends a whole frame in one notification.
     */
    private fun receive(id: String, serial: String, body: String) = deliver(HexUtil.hexStringToBytes(reply(id, serial, body)))

    private fun deliver(value: ByteArray) {
        // The UUID and properties play no part here. Only the value is read by the notify
        // callback.
        val c = BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0)
        c.value = value
        BleUtils.MyBleNotifyCallback.instance.onChanged(BleDevice("C0:FF:EE:00:00:09", "ZD"), c)
    }

    /**
     * XOR of every body byte, as two hex digits, the checksum used by reply and the assertions
     * above.
     */
    private fun xor(bodyHex: String) = HexUtil.numToHex16(ByteUtil.getXOR(HexUtil.hexStringToBytes(bodyHex)))
}
