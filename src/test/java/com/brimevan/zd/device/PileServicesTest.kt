/*
 * Exercises pile services outside the basic start and stop: green energy, alarm history, firmware
 * update over 4G, electricity periods, and the owner services with their unpaid-bill reminder.
 * Some screens are reached by taps from the main screen, while others are built directly with
 * Robolectric after openMain has signed in. The backend holds each screen's data and records what
 * is saved, and assertions read it back from its state. Waits cover the screens' asynchronous
 * loads, polls and upgrade progress.
 */
package com.brimevan.zd.device

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.DataAbnormalActivity
import com.brimevan.zd.view.activity.EleSettingActivity
import com.brimevan.zd.view.activity.GreenEnergyActivity
import com.brimevan.zd.view.activity.GreenEnergyStrategyActivity
import com.brimevan.zd.view.activity.H5AppletActivity
import com.brimevan.zd.view.activity.UpdateActivity
import com.brimevan.zd.view.activity.UpdateStatusActivity
import com.brimevan.zd.view.fragment.DeviceFragment
import com.contrarywind.view.WheelView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Green energy, alarms, 4G firmware update, electricity periods, owner services. */
class PileServicesTest : PileTest() {

    @Test
    fun greenEnergyStrategyFromTheDeviceTabAndStatistics() {
        // With isTrailblazer true and green energy off in the current order, the device tab shows
        // the strategy entry.
        pile { addProperty("isTrailblazer", true); getAsJsonObject("pileOrderAppDto").addProperty("isGreenEnergy", false) }
        val main = openMain()
        // The entry becomes visible only after the pile loads.
        waitFor("the green energy entry") { main.findViewById<View>(R.id.iv_green_status).visibility == View.VISIBLE }
        tap(main.findViewById(R.id.iv_green_status))
        opened(main, GreenEnergyStrategyActivity::class.java)

        // The statistics screen is built directly rather than reached from the main screen.
        val stats = Robolectric.buildActivity(GreenEnergyActivity::class.java).setup().get()
        waitFor("the totals") { stats.text(R.id.tv_green_energy) == "15.8" }
        assertEquals("45.3", stats.text(R.id.tv_electricity_energy))
        // this month has no charging yet: zeros
        waitFor("this month") { stats.text(R.id.tv_green_energy_month) == "0.0" }
    }

    @Test
    fun alarmListShowsThePilesAlarms() {
        openMain()
        // The alarm screen needs the pile code as an extra. openMain above has already stored the
        // sign-in token.
        val intent = Intent(RuntimeEnvironment.getApplication(), DataAbnormalActivity::class.java).putExtra("pileCode", PILE)
        val alarms = Robolectric.buildActivity(DataAbnormalActivity::class.java, intent).setup().get()
        val list = alarms.findViewById<RecyclerView>(R.id.rv_data)
        /** The alarm types (or the empty note) the list shows, once the pull-down refresh has run. */
        fun shown(): List<String> {
            // Idling the main looper for 50 ms lets the refresh and the list binding run before
            // the views are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The type text of each row and the empty note are collected together. An empty day
            // therefore yields exactly one entry, the note.
            return list.all(TextView::class.java).filter { it.id == R.id.tv_msg_type || it.id == R.id.txt_no_data }.map { it.text.toString() }
        }
        // The first load shows three alarms.
        waitFor("the alarms") { shown().size == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        // today has no alarms; then the user turns the wheels to 2024-06-01, a day with one
        tap(alarms.findViewById(R.id.tv_time))
        // Confirming the picker without turning any wheel keeps the current day, which has no
        // alarms.
        tap(alarms.findViewById(R.id.tv_commit))
        waitFor("the empty day") { shown().size == 1 && list.findViewById<View>(R.id.txt_no_data) != null }
        tap(alarms.findViewById(R.id.tv_time))
        // Each wheel's index is set directly. The year index is the offset from 1990, as the
        // expression shows.
        alarms.findViewById<WheelView>(R.id.year).currentItem = 2024 - 1990
        alarms.findViewById<WheelView>(R.id.month).currentItem = 5
        val day = alarms.findViewById<WheelView>(R.id.day).apply { currentItem = 0 }
        // The day wheel's change listener is called by hand, as it would be after a scroll, with
        // the new index 0.
        shadowOf(day).onValueChangeListener.onValueChange(day, 1, 0)
        tap(alarms.findViewById(R.id.tv_commit))
        // Only the chosen day's alarm type is listed.
        waitFor("the day's alarms") { shown() == listOf("过流报警") }
    }

    @Test
    fun firmwareUpdateOver4G() {
        openMain()
        val update = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        // The current and new version details show once the versions have loaded.
        waitFor("the versions") { update.text(R.id.tv_ver) == "v1.0.3" }
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.cl_ver_des).visibility)
        // Starting the online update opens the status screen.
        tap(update.findViewById(R.id.tv_online))
        val (status, _) = opened(update, UpdateStatusActivity::class.java)
        // The backend needs time to report progress, so the wait is longer than the default.
        waitFor("the upgrade", timeoutMs = 10000) { status.text(R.id.tv_ver_status) == "升级完成" }
        // The backend's first pile now carries the new firmware version.
        assertEquals("v1.0.5", backend!!.state().getAsJsonArray("piles")[0].asJsonObject
            .getAsJsonObject("firmware").get("softVersion").asString)
    }

    @Test
    fun peakPeriodFrom8To22Saved() {
        val main = openMain()
        tap(moreSheet(main).findViewById(R.id.tv_ele))
        val (screen, _) = opened(main, EleSettingActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.rv_ele_set)
        // The backend seeds two periods.
        waitFor("the periods") { rows.adapter!!.itemCount == 2 }
        // Deleting a row and adding one keeps the count at two, so the added row is the one saved.
        tap(screen.findViewById(R.id.tv_del_row))
        tap(screen.findViewById(R.id.tv_add_raw))
        val sheet = (screen as EleSettingActivity).mSetDialog
        // The sheet starts with the peak type chosen.
        tap(sheet.findViewById(R.id.tv_peak))
        // no end picked yet: the row keeps its type
        tap(sheet.findViewById(R.id.tv_commit))
        // Committing without an end time leaves the row with its old type, 04.
        assertEquals("04", screen.mEleSetList.last().timeType)
        tap(sheet.findViewById(R.id.tv_time_set))
        val grid = sheet.findViewById<RecyclerView>(R.id.rv_time_set)
        // The grid is laid out at a fixed size so that it creates view holders.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 4000)
        // Position 44 holds the 22:00 slot; it is scrolled into view and awaited before the tap.
        grid.scrollToPosition(44)
        waitFor("22:00") { grid.findViewHolderForAdapterPosition(44) != null }
        tap(grid.findViewHolderForAdapterPosition(44)!!.itemView)
        tap(sheet.findViewById(R.id.tv_commit))
        tap(screen.findViewById(R.id.tv_save_setting))
        waitForToast("设置成功")
        val periods = backend!!.state().getAsJsonArray("piles")[0].asJsonObject.getAsJsonArray("eleTimes")
        // Saving replaces the backend's periods with the two rows on screen.
        assertEquals(2, periods.size())
        val peak = periods[1].asJsonObject
        assertEquals("08:00", peak.get("startTime").asString)
        assertEquals("22:00", peak.get("endTime").asString)
        // Peak is stored as type 02, from 08:00 to 22:00.
        assertEquals("02", peak.get("timeType").asString)
    }

    @Test
    fun ownerServicesOpenTheirPagesAndTheUnpaidBillShowsItsReminder() {
        // isActivityPile set to 1 turns on the owner-service entries.
        pile { addProperty("isActivityPile", 1) }
        val state = backend!!.state()
        synchronized(state) {
            // The withhold record is added under the state lock: its agreement is N and it has one
            // unpaid order.
            state.add("withHoldRecord", JsonParser.parseString("""{"holdAgreement":"N","list":[{"id":"AO1","orderPayStatus_2":true,
                "pileOrder":{"beginTime":"2024-06-01 20:00:00","endTime":"2024-06-01 22:00:00","chargeVal":"12.5"},"feePayAmount":"8.00"}]}"""))
        }
        val main = openMain()
        val device = main.supportFragmentManager.fragments.first { it is DeviceFragment } as DeviceFragment
        // The reminder opens after the device tab loads the withhold record.
        waitFor("the reminder") { device.chargeTipDialog?.isShowing == true }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_promise).visibility)
        val reminder = device.chargeTipDialog!!
        assertEquals("待守约提醒", reminder.findViewById<TextView>(R.id.tv_title).text)
        // The third line shows the fee with a currency sign.
        assertEquals("￥8.00", reminder.findViewById<View>(R.id.line3).findViewById<TextView>(R.id.tv_right).text)
        // The reminder is dismissed so that it does not cover the more sheet.
        reminder.dismiss()

        val sheet = moreSheet(main)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tv_contract).visibility)
        // Each service entry opens the H5 screen, and its url names the matching page.
        for ((entry, page) in listOf(R.id.tv_service_bill to "serviceBill", R.id.tv_activity_flow to "pileOwnerProcess",
                R.id.tv_buyout to "buyUpApply", R.id.tv_apply_exit to "exitApply", R.id.tv_protocol to "pileOwnerProtocol")) {
            tap(sheet.findViewById(entry))
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(H5AppletActivity::class.java.name, intent.component!!.className)
            assertTrue(intent.getStringExtra("url")!!.contains(page))
        }
    }
}
