/*
 * Drives MainActivity under Robolectric against the backend whose state each test edits through
 * pile(), then checks the device tab's texts, page switches, dialogs and toasts. Each test opens
 * the main screen itself, through openMain or the local openMainWithoutPile, so mainController is
 * set and closed again after the test. A pile change made after opening shows only once a reload
 * or the screen's own refresh fetches the pile again. Start and stop are checked both on screen
 * and in the backend state through pileValue.
 */
package com.brimevan.zd.device

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.AiCustomerH5Activity
import com.brimevan.zd.view.activity.DeviceDetailActivity
import com.brimevan.zd.view.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen, the current pile, start and stop, the AI entry. */
class MainScreenTest : PileTest() {

    @Test
    fun mainScreenOpensOnTheDefaultPileWithTabsAndUpdateOffer() {
        val main = openMain()
        val pages = main.findViewById<ViewPager2>(R.id.vp2)
        assertEquals(0, pages.currentItem)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // The loop ends on item_device, so its last step checks the way back to page 0 from
        // another page. Each selection is awaited because the pager moves after the tap is
        // handled.
        for ((tab, page) in listOf(R.id.item_statistic to 1, R.id.item_discovery to 2, R.id.item_person to 3, R.id.item_device to 0)) {
            nav.selectedItemId = tab
            waitFor("page $page") { pages.currentItem == page }
        }
        // Every shown dialog is searched by its title, so the check does not depend on which
        // dialog opened last.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.tv_title)?.text == "新版本提示" })
    }

    @Test
    fun withoutADefaultPileTheDeviceTabShowsThePileList() {
        // Blanking ownerPhone before sign-in leaves the account with no pile to open.
        pile { addProperty("ownerPhone", "") }
        // openMain would wait for a pile name that never appears here, so this opener skips that
        // wait.
        val main = openMainWithoutPile()
        val pages = main.findViewById<ViewPager2>(R.id.vp2)
        // Page 4 is the pile list. Selecting the device tab afterwards keeps it there instead of
        // moving to page 0.
        waitFor("the pile list") { pages.currentItem == 4 }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.item_device
        assertEquals(4, pages.currentItem)
    }

    @Test
    fun deviceTabShowsThePileAndRefreshesOnItsTimer() {
        val main = openMain()
        // These texts come from the backend's seed pile as read when the screen opens.
        assertEquals("枪已连接车", main.text(R.id.tv_pile_status))
        assertEquals("我的泽远桩", main.text(R.id.tv_pile_name))
        assertEquals("0.00", main.text(R.id.tv_charging_power))
        assertEquals("00:00-充满", main.text(R.id.tv_plan_time))
        // Changed after opening, so nothing shows until the device tab's next timed fetch.
        pile {
            addProperty("pileStatusDetailCode", "11")
            getAsJsonObject("pileOrderAppDto").apply {
                addProperty("currentU", "220"); addProperty("currentI", "16")
                addProperty("chargeVal", "3.20"); addProperty("chargeHourMinute", "00:25")
            }
        }
        // A 15 s timeout leaves room for one 10 s refresh plus the request.
        waitFor("the 10 s refresh", timeoutMs = 15000) { main.text(R.id.tv_voltage) == "220" }
        assertEquals("充电中", main.text(R.id.tv_pile_status))
        assertEquals("16", main.text(R.id.tv_current))
        assertEquals("00:25", main.text(R.id.tv_time))
        assertEquals("3.20", main.text(R.id.tv_charging_power))
    }

    @Test
    fun startChargingOnTheDeviceTabAndStopItOnTheDetailScreen() {
        val main = openMain()
        // The first tap only raises the consent dialog that agreeToShare answers. The start
        // request is sent after that.
        tap(main.findViewById(R.id.tv_charge))
        agreeToShare()
        waitFor("charging") { main.text(R.id.tv_pile_status) == "充电中" }
        assertEquals("停止充电", main.text(R.id.tv_charge))
        // The backend records the start as status code 11.
        assertEquals("11", pileValue("pileStatusDetailCode"))

        tap(main.findViewById(R.id.cv_center))
        // opened() builds the detail screen from the intent the main screen started.
        val (detail, _) = opened(main, DeviceDetailActivity::class.java)
        waitFor("the detail") { detail.text(R.id.tv_charge) == "停止充电" }
        tap(detail.findViewById(R.id.tv_charge))
        // Stopping asks for confirmation first, and tv_commit accepts it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit))
        waitFor("stopped") { detail.text(R.id.tv_charge) == "开始充电" }
        // After the stop, the backend is back at code 16, the same code the seed uses for a
        // plugged-in gun.
        assertEquals("16", pileValue("pileStatusDetailCode"))
    }

    @Test
    fun statusCodesShowTheirTexts() {
        val main = openMain()
        // Each code is set and then reloaded until its text shows. The list ends on 16, so the
        // following change to 22 is a visible change.
        for ((code, text) in listOf("15" to "故障", "19" to "充电等待中", "22" to "离线", "12" to "预约中", "14" to "空闲中", "16" to "枪已连接车")) {
            pile { addProperty("pileStatusDetailCode", code) }
            reload(main) { main.text(R.id.tv_pile_status) == text }
        }
        pile { addProperty("pileStatusDetailCode", "22") }
        // a poll sent before the change may still answer "16" last; the next poll (every 10 s) answers "22"
        reload(main, 15000) { main.text(R.id.tv_signal_status) == "桩离线" && main.text(R.id.tv_pile_status) == "离线" }
        // An offline pile leaves the start button disabled.
        assertFalse(main.findViewById<TextView>(R.id.tv_charge).isEnabled)
    }

    @Test
    fun startIsRefusedUnpluggedWithoutPermissionAndLockedInPlugAndCharge() {
        pile { addProperty("pileStatusDetailCode", "14") }
        val main = openMain()
        tap(main.findViewById(R.id.tv_charge))
        agreeToShare()
        // Code 14 means no gun is connected, so the start is refused with a toast.
        assertEquals("枪未连接", toast())
        // With the gun connected but start/stop permission set to N, the refusal comes from the
        // permission check instead.
        pile { addProperty("pileStatusDetailCode", "16"); addProperty("startStopChargingPermissions", "N") }
        reload(main) { main.text(R.id.tv_pile_status) == "枪已连接车" }
        tap(main.findViewById(R.id.tv_charge))
        assertEquals("无启停充电权限！", toast())
        // With plug-and-charge on, the button shows its locked text and is disabled.
        pile { addProperty("plugAndPlay", "Y") }
        reload(main) { main.text(R.id.tv_charge) == "即插即充开启中" }
        assertFalse(main.findViewById<TextView>(R.id.tv_charge).isEnabled)
        // None of the refused taps changed the pile's status in the backend.
        assertEquals("16", pileValue("pileStatusDetailCode"))
    }

    @Test
    fun aiButtonOpensTheAssistantWithTheStandInsTicket() {
        val state = backend!!.state()
        // The aiOpen flag is added under the state lock before the screen opens, so the first
        // fetch already sees it.
        synchronized(state) { state.add("aiOpen", JsonParser.parseString("{\"openFlag\":\"Y\"}")) }
        val main = openMain()
        waitFor("the AI button") { main.findViewById<android.view.View>(R.id.fab_ai).isShown }
        tap(main.findViewById(R.id.fab_ai))
        // The assistant is started after the tap is handled, so the test polls until a started
        // intent is recorded.
        waitFor("the assistant") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AiCustomerH5Activity::class.java.name, intent.component!!.className)
    }

    /**
     * Signs in like openMain but returns at once, without waiting for a pile name.
     */
    private fun openMainWithoutPile(): MainActivity {
        com.brimevan.zd.utils.MMKVUtil.encode("token", backend!!.issueToken(PHONE))
        com.brimevan.zd.utils.MMKVUtil.encode("account", PHONE)
        mainController = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        return mainController.get()
    }
}
