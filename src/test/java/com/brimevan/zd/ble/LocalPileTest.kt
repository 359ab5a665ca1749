/*
 * Exercises the bound-pile list, which reads and writes the JSON array of LocalPileBean stored
 * under MMKV KEY_BLE_BIND. The tests also cover binding a pile from a scanned code, the
 * dashboard's connection and polling, sharing by QR code, and the Bluetooth test bench. Screens
 * are built by hand from the intent their caller started, and results are handed back through the
 * shadow activity. PileStub records every request, so several tests check the exact order of
 * requests sent to the pile.
 */
package com.brimevan.zd.ble

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.brimevan.zd.R
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.BleTestActivity
import com.brimevan.zd.view.activity.FriendShareBleActivity
import com.brimevan.zd.view.activity.LocalDetailActivity
import com.brimevan.zd.view.activity.LocalListActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.ScannerActivity
import com.brimevan.zd.view.widget.BleDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration

/** The bound piles, binding one by its QR code, and its dashboard over Bluetooth (against PileStub). */
class LocalPileTest : PileTest() {

    @Test
    fun boundPilesAreListedAndOneIsUnbound() {
        MMKVUtil.encode("KEY_BLE_BIND", boundList("ZD0000000001", "ZD0000000002"))
        val activity = Robolectric.buildActivity(LocalListActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_device)
        // RecyclerView binds its rows after a layout pass, so the second row is waited for before
        // the count is read.
        waitFor("the rows") { rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, rows.adapter!!.itemCount)

        // Tapping the status label of the first row asks to unbind it. The confirm button in the
        // latest dialog carries it out.
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_pile_status))
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_commit))

        assertEquals(1, rows.adapter!!.itemCount)
        // The unbind must also rewrite the stored list, leaving only the second pile.
        val left = GsonUtils.fromJson(MMKVUtil.decodeString("KEY_BLE_BIND"), Array<LocalPileBean>::class.java)
        assertEquals(listOf("ZD0000000002"), left.map { it.deviceName })
    }

    @Test
    fun theNetworkModeEntryOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(LocalListActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.tv_cutover_content))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scanningThePileQrCodeBindsItAfterTheCardSwipe() {
        val activity = Robolectric.buildActivity(LocalListActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.v_bind))
        // Binding first shows a dialog. The scanner is started only after tv_commit.
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_commit))
        val scanner = shadowOf(activity).nextStartedActivity
        assertEquals(ScannerActivity::class.java.name, scanner.component!!.className)
        // The scanned code is handed back as the scanner's result. Its last two path segments are
        // the material number (matching the FUNCTIONS entry) and the pile code.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK,
            Intent().putExtra("pileCode", "ZDT/a/b/c/d/$MATERIAL_NO/ZD0000000001"))

        // After login the app sends 0203 and shows the swipe-card dialog. The test waits for both
        // before swiping.
        waitFor("the swipe-card prompt") { pile.requests().contains("0203") && BleDialog.isShowDialog() }
        assertEquals("刷卡授权", BleDialog.mDialog!!.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        // PileStub replies to the swipe. The app then finishes the bind and starts the dashboard
        // from that reply, which is why its intent is waited for.
        pile.swipeCard()
        val detail = waitForStarted(activity)

        // The whole bind sends exactly these five requests, in this order.
        assertEquals(listOf("8001", "0203", "8007", "0047", "0200"), pile.requests())
        assertEquals(LocalDetailActivity::class.java.name, detail.component!!.className)
        val saved = GsonUtils.fromJson(MMKVUtil.decodeString("KEY_BLE_BIND"), Array<LocalPileBean>::class.java).single()
        assertEquals("ZD0000000001", saved.pileCode)
        assertEquals(MATERIAL_NO, saved.materialNo)
        // The stored version is the one PileStub reports at login.
        assertEquals("1.2.30", saved.softVersion)
    }

    @Test
    fun theDashboardConnectsAndShowsThePolledStatus() {
        MMKVUtil.encode("KEY_BLE_BIND", boundList("ZD0000000001"))
        val list = Robolectric.buildActivity(LocalListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_device)
        waitFor("the row") { rows.findViewHolderForAdapterPosition(0) != null }
        // Tapping the row itself (not its status label) opens the dashboard, whose intent is
        // passed to openDashboard instead of the default one.
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)

        val detail = openDashboard(shadowOf(list).nextStartedActivity)
        assertEquals("蓝牙已连接", detail.text(R.id.tv_ble_status))
        assertEquals("枪已连接车", detail.text(R.id.tv_center_status))
        assertEquals("220.0", detail.text(R.id.tv_voltage))
        // The dashboard keeps polling with 0051. A count larger than the one taken here, within
        // 8000 ms, shows that another poll went out.
        val polls = pile.requests().count { it == "0051" }
        waitFor("the next poll", timeoutMs = 8000) { pile.requests().count { it == "0051" } > polls }
    }

    @Test
    fun thePileIsSharedByItsQrCode() {
        val detail = openDashboard()
        tap(detail.findViewById(R.id.tv_more_setting))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_scancode_share))
        val share = Robolectric.buildActivity(FriendShareBleActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val code = share.findViewById<ImageView>(R.id.iv_code)
        // The code image is set asynchronously, so the test waits until the ImageView has a
        // drawable.
        waitFor("the QR code") { code.drawable != null }

        val bitmap = (code.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ZXing reads the bitmap: the pixels become a luminance source, are binarized, then
        // decoded as a QR code.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The code carries the same scanCode that bound() stores for the pile.
        assertEquals("ZDT/a/b/c/d/$MATERIAL_NO/ZD0000000001", read.text)
    }

    @Test
    fun theTestBenchTalksToThePileItConnects() {
        val list = Robolectric.buildActivity(LocalListActivity::class.java).setup().get()
        tap(list.findViewById(R.id.ble_test))
        val bench = Robolectric.buildActivity(BleTestActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val rows = bench.findViewById<RecyclerView>(R.id.rv_device)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list's pull-to-refresh animation
        waitFor("the pile row") { rows.findViewHolderForAdapterPosition(0) != null }
        // The first row shows PileStub's advertised name.
        assertEquals(pile.name, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_device_name).text.toString())

        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        // Connecting from the bench sends only the login pair, 8001 then 0203.
        waitFor("the login") { pile.requests() == listOf("8001", "0203") }
        tap(bench.findViewById(R.id.bt_0205))
        // Advances the main looper's clock by 1 s before waiting for the 0205 reply's toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the update accepted") { ShadowToast.getTextOfLatestToast() == "成功" }
        tap(bench.findViewById(R.id.bt_0048))
        // After the bt_0048 tap, the transfer ends with a toast showing 10.
        waitFor("the last packet") { ShadowToast.getTextOfLatestToast() == "10" }
        assertEquals("1.0.6", pile.firmware)
        // This package goes out as four 0048 packets and leaves PileStub reporting version 1.0.6.
        assertEquals(4, pile.requests().count { it == "0048" })
    }
}
