/*
 * Drives the bound pile's dashboard (LocalDetailActivity) and the settings screens it opens
 * against PileStub, then checks the resulting toasts, on-screen text, and the requests and
 * parameters PileStub recorded. Each test starts from openDashboard, which returns only once
 * Bluetooth shows as connected and a first status is held. Screens opened for a result are built
 * by hand from the intent the caller started, via open. Their results go back through
 * returnResult, because these tests finish a screen without the system delivering its result.
 * Replies arrive asynchronously, so every check that depends on the pile waits through waitFor
 * instead of asserting at once.
 */
package com.brimevan.zd.ble

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.AudioSettingActivity
import com.brimevan.zd.view.activity.ChargePlanActivity
import com.brimevan.zd.view.activity.CompatibleSetActivity
import com.brimevan.zd.view.activity.CurrentSetActivity
import com.brimevan.zd.view.activity.DeviceConfigActivity
import com.brimevan.zd.view.activity.LocalDetailActivity
import com.brimevan.zd.view.activity.PileDisplayScreenActivity
import com.brimevan.zd.view.activity.UpdateActivity
import com.brimevan.zd.view.activity.UpdateStatusActivity
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the dashboard of a bound pile does over Bluetooth (against PileStub). */
class DashboardTest : PileTest() {

    @Test
    fun chargingStartsAndStops() {
        val detail = openDashboard()
        tap(detail.findViewById(R.id.tv_charge))
        // The same button flips its label once PileStub confirms the start. The reply comes later,
        // so this waits up to 10000 ms instead of the default.
        waitFor("the charging status", 10000) { detail.text(R.id.tv_charge) == "停止充电" }
        assertEquals("充电中", detail.text(R.id.tv_center_status))
        assertTrue(pile.isCharging)

        // A second tap on the same button now sends the stop, and the test waits for the stop
        // toast instead of a label change.
        tap(detail.findViewById(R.id.tv_charge))
        waitFor("the stop result") { ShadowToast.getTextOfLatestToast() == "停止充电成功" }
        assertFalse(pile.isCharging)
    }

    @Test
    fun aReservationIsSetAndCancelled() {
        val detail = openDashboard()
        tap(detail.findViewById(R.id.cl_plan))
        val plan = open<ChargePlanActivity>(detail)
        tap(plan.findViewById(R.id.tv_add))
        // The commit button may sit on the plan screen itself or in the dialog that tv_add opened,
        // so the activity is searched first and the latest dialog second.
        tap(plan.findViewById<View>(R.id.tv_commit) ?: ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit))
        tap(plan.findViewById(R.id.tv_save_setting))
        // The plan screen only finishes with its result. The dashboard sends the reservation only
        // after that result is handed back here.
        returnResult(plan, detail)

        waitFor("the reservation") { ShadowToast.getTextOfLatestToast() == "预约充电成功" }
        assertEquals(3, pile.reservationType())
        // Both the toast and the status text come from separate replies, so each is waited for in
        // turn before the switch state is read.
        waitFor("the reserved status") { detail.text(R.id.tv_center_status) == "预约中" }
        assertTrue(detail.findViewById<android.widget.CompoundButton>(R.id.sw_reserve).isChecked)

        tap(detail.findViewById(R.id.sw_reserve))
        // Turning the switch off must both send a 0036 request and leave PileStub's reservation
        // type back at 0.
        waitFor("the cancel") { pile.requests().contains("0036") && pile.reservationType() == 0 }
    }

    @Test
    fun noCardAndPlugAndChargeAreSwitchedOnWithTheGunOut() {
        // The gun is unplugged before the dashboard opens, so the first polled status is the idle
        // one that these settings are changed from.
        pile.setGunConnected(false)
        val detail = openDashboard()
        waitFor("the idle status", 10000) { detail.text(R.id.tv_center_status) == "待机" }

        tap(detail.findViewById(R.id.tv_inductive))
        // The no-card and plug-and-charge entries both open DeviceConfigActivity. Each open call
        // takes the next started intent, so the two opens get separate screens.
        val noCard = open<DeviceConfigActivity>(detail)
        tap(noCard.findViewById(R.id.sw_config))
        tap(noCard.findViewById(R.id.tv_save_setting))
        returnResult(noCard, detail)
        waitFor("the no-card result") { ShadowToast.getTextOfLatestToast() == "蓝牙无卡设置成功" }
        assertTrue(pile.isNoSense)

        tap(detail.findViewById(R.id.tv_pnp))
        val plugAndCharge = open<DeviceConfigActivity>(detail)
        tap(plugAndCharge.findViewById(R.id.sw_config))
        tap(plugAndCharge.findViewById(R.id.tv_save_setting))
        returnResult(plugAndCharge, detail)
        waitFor("the plug-and-charge result") { ShadowToast.getTextOfLatestToast() == "即插即充设置成功" }
        // After the plug-and-charge save, PileStub's parameter 0x05 holds 1 in its first byte.
        assertEquals(1, pile.param(0x05)!![0].toInt())
    }

    @Test
    fun theVolumeIsRaisedByOneStep() {
        val detail = openDashboard()
        moreSetting(detail, R.id.tv_audio)
        // The audio screen is started only after the dashboard has read the volume from the pile,
        // so its intent has to be waited for. PileStub reports volume 3.
        val audio = open<AudioSettingActivity>(detail, waitForReply = true)
        assertEquals(3, audio.intent.getIntExtra("volume", 0))
        audio.findViewById<View>(R.id.iv_sum).performClick()
        waitFor("the volume set") { ShadowToast.getTextOfLatestToast() == "音量设置成功！" }
        // One press of iv_sum raises the value by one: the 3 read on opening becomes 4 in
        // parameter 0x0a.
        assertEquals(4, pile.param(0x0a)!![0].toInt())
    }

    @Test
    fun screenSleepModeAndThemeAreSet() {
        val detail = openDashboard()
        moreSetting(detail, R.id.ic_device_skin)
        val screen = open<PileDisplayScreenActivity>(detail)
        // The screen reads its current settings with 0047 queries. The test waits for at least
        // three before changing anything.
        waitFor("the current modes") { pile.requests().count { it == "0047" } >= 3 }
        tap(screen.findViewById(R.id.rb_mode_one))
        tap(screen.findViewById(R.id.tv_save_setting))
        returnResult(screen, detail)

        waitFor("the sleep mode set") { ShadowToast.getTextOfLatestToast() == "设置成功！" }
        // The theme is sent 2 s after the sleep mode succeeds, so the main looper's clock is
        // advanced by that much before waiting for the second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("the theme set 2 s later") { ShadowToast.getTextOfLatestToast() == "大屏设置成功！" }
        // After both saves, parameter 0x27 holds 0 and parameter 0x23 holds 1.
        assertEquals(0, pile.param(0x27)!![0].toInt())
        assertEquals(1, pile.param(0x23)!![0].toInt())
    }

    @Test
    fun compatibilityIsSwitchedOn() {
        val detail = openDashboard()
        moreSetting(detail, R.id.ic_compatible_setting)
        val compatible = open<CompatibleSetActivity>(detail)
        // Waits until the read mode has been shown (rb_normal checked) and three 0047 queries have
        // gone out before switching to the compatible mode.
        waitFor("the current mode") { compatible.findViewById<RadioButton>(R.id.rb_normal).isChecked && pile.requests().count { it == "0047" } >= 3 }
        tap(compatible.findViewById(R.id.rb_compatible))
        tap(compatible.findViewById(R.id.tv_save_setting))
        // This screen saves by itself and shows its own toast, so no result is handed back to the
        // dashboard.
        waitFor("the set result") { ShadowToast.getTextOfLatestToast() == "设置成功！" }
        assertEquals(1, pile.param(0x26)!![0].toInt())
        // A single save writes two parameters: 0x26 becomes 1 and 0x28 becomes 0x0e.
        assertEquals(0x0e, pile.param(0x28)!![0].toInt())
    }

    @Test
    fun theMaximumCurrentIsSet() {
        val detail = openDashboard()
        moreSetting(detail, R.id.ic_current_setting)
        val current = open<CurrentSetActivity>(detail)
        tap(current.findViewById(R.id.cv_set_current))
        // The wheel is set directly to item 10, which the label below then shows as 16A.
        findWheel(current.window.decorView)!!.currentItem = 10
        // The confirm button is found by its text, first in the screen's own view tree, then in
        // the latest dialog's window.
        tap(findButton(current.window.decorView, "确定") ?: findButton(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        // Spaces are removed and only the first three characters are compared, so only the number
        // and its unit matter.
        assertEquals("16A", current.text(R.id.tv_current).replace(" ", "").take(3))
        tap(current.findViewById(R.id.tv_save_setting))
        returnResult(current, detail)
        waitFor("the current set") { ShadowToast.getTextOfLatestToast() == "电流设置成功！" }
        assertEquals(16, pile.param(0x18)!![0].toInt())
    }

    @Test
    fun aPortablePileSavesTheCurrentItShows() {
        // Built directly, not from the dashboard: a portable pile with a maximum of 32, opened
        // from the local flow.
        val intent = Intent(RuntimeEnvironment.getApplication(), CurrentSetActivity::class.java)
            .putExtra("fromLocal", true).putExtra("mIsPortable", true).putExtra("maxCurrent", 32)
        val current = Robolectric.buildActivity(CurrentSetActivity::class.java, intent).setup().get()
        // Without any pile read, the screen shows 13A for this portable pile.
        assertEquals("13A", current.text(R.id.tv_current).replace(" ", "").take(3))
        tap(current.findViewById(R.id.tv_save_setting))
        // Saving puts the shown value (13) into the result intent under currentMode, with no
        // Bluetooth round trip.
        assertEquals(13, shadowOf(current).resultIntent.getIntExtra("currentMode", 0))
    }

    @Test
    fun firmwareIsUpdatedOverBluetooth() {
        // The update screen needs a backend token, so one issued by the test backend is stored
        // under "token" in MMKV before anything opens.
        MMKVUtil.encode("token", backend!!.issueToken("13800138000"))
        val app = RuntimeEnvironment.getApplication()
        // Sets the MANAGE_EXTERNAL_STORAGE app-op to allowed for this app's uid and package,
        // through the AppOpsManager shadow.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val detail = openDashboard()
        moreSetting(detail, R.id.tv_pile_update)
        // The update entry first asks for confirmation in a dialog. The update screen is started
        // only after tv_commit.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit))
        // The update screen is started after a reply, so its intent is waited for, not read at
        // once.
        val update = Robolectric.buildActivity(UpdateActivity::class.java, waitForStarted(detail)).setup().get()
        waitFor("the latest version") { update.text(R.id.tv_content).startsWith("版本更新内容") }
        assertEquals("下载升级包", update.text(R.id.tv_offline))
        tap(update.findViewById(R.id.tv_offline))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit))
        // The same button's label changes once the package has been downloaded. The next tap
        // starts the Bluetooth transfer.
        waitFor("the package fetched by FTP") { update.text(R.id.tv_offline).startsWith("离线升级") }
        tap(update.findViewById(R.id.tv_offline))
        val status = open<UpdateStatusActivity>(update)

        // The transfer is sent in many packets, so this waits up to 10000 ms for the finished
        // status.
        waitFor("the update", 10000) { status.text(R.id.tv_ver_status) == "升级完成" }
        assertEquals("1.0.5", pile.firmware)
        assertFalse(ShadowToast.showedToast("升级失败"))
        // the stand-in's 8192-byte package, in packets of 250 bytes
        assertEquals(listOf("0205") + List(33) { "0048" }, pile.requests().filter { it == "0205" || it == "0048" })
    }

    /** Taps the entry in the dashboard's "more settings" sheet. */
    private fun moreSetting(detail: LocalDetailActivity, id: Int) {
        // Opens the more-settings sheet, whose entries live in the latest dialog, not in the
        // activity.
        tap(detail.findViewById(R.id.tv_more_setting))
        tap(ShadowDialog.getLatestDialog().findViewById(id))
    }

    /** The screen [from] started (for a result), running. */
    private inline fun <reified T : Activity> open(from: Activity, waitForReply: Boolean = false): T {
        // Robolectric's nextStartedActivity removes the intent it returns, so each started screen
        // can be opened only once. waitForReply polls until the intent appears, for screens
        // started from a pile reply.
        val intent = if (waitForReply) waitForStarted(from) else shadowOf(from).nextStartedActivity
        // Fails early when the app started a different screen than the test expects.
        assertEquals(T::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so its views and initial
        // requests are live when it is returned.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Hands what [screen] set as its result back to [to], as the system does when it closes. */
    private fun returnResult(screen: Activity, to: Activity) {
        // Passing a result on makes sense only after the screen has called finish.
        assertTrue(screen.isFinishing)
        // The screen's own intent is the one the caller started. The shadow matches it to the
        // original request code and calls the caller's onActivityResult with the screen's code and
        // data.
        shadowOf(to).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Depth-first search in child order: returns the first WheelView found, or null if the tree
     * has none.
     */
    private fun findWheel(root: View): WheelView? {
        if (root is WheelView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findWheel(root.getChildAt(i))?.let { return it }
        return null
    }

    private fun findButton(root: View, text: String): Button? {
        // Requires an exact text match. Like findWheel, it returns the first hit in depth-first
        // order, or null.
        if (root is Button && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findButton(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
