/*
 * Checks the charge-record screen: months listed newest first with their total hours, the
 * year-and-month filter, and the two record kinds. It also opens one record's detail, with its
 * duration, stop reason and chart. The list is loaded asynchronously, so every check after an
 * action polls with waitUntil. askedKind reads the backend's request log to see which kind of
 * record the list last asked for. spin turns a NumberPicker the way a user would, so the screen's
 * listener updates the chosen date.
 */
package com.brimevan.zd.records

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.ChargeDetailActivity
import com.brimevan.zd.view.activity.ChargeRecordActivity
import com.brimevan.zd.view.fragment.PersonWhiteFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Charge records by month with the filter, and one record's detail with its chart. */
class ChargeRecordTest : RecordsAppTest() {

    @Test
    fun recordsOfAChosenMonthOpenFromTheMeTabAndShowTheirDetail() {
        val (main, me) = mainTab<PersonWhiteFragment>(R.id.item_person)
        tap(me.requireView().findViewById<View>(R.id.include_charge).findViewById(R.id.cl_view))
        val records = opened<ChargeRecordActivity>(main)
        val months = records.view<RecyclerView>(R.id.rv_record)
        waitUntil("the months") { monthsShown(months) == listOf("2024-06", "2024-05") }
        // 135 minutes in June, 210 + 60 in May
        assertEquals(listOf("当月充电时长 2.3h", "当月充电时长 4.5h"), texts(months, R.id.tv_hour))

        tap(records.view(R.id.iv_filter))
        // The year wheel's index counts from 1990, so 2024 - 1990 = 34 selects 2024; the month
        // wheel is zero-based, so index 4 is May.
        spin(records.view(R.id.year), 2024 - 1990)
        spin(records.view(R.id.month), 4)
        // The chosen month already shows before it is committed.
        assertEquals("2024-05", records.text(R.id.tv_date))
        tap(records.view(R.id.tv_commit))
        waitUntil("the month chosen") { monthsShown(months) == listOf("2024-05") }

        // Each month row holds its own nested list of orders, listed newest first.
        val orders = rows(months)[0].findViewById<RecyclerView>(R.id.rv_record_order)
        assertEquals(listOf("OD202405150002", "OD202405010001"), texts(orders, R.id.tv_r4))
        tap(rows(orders)[0])
        val detail = opened<ChargeDetailActivity>(records)
        // The detail loads asynchronously; the duration text shows the record has arrived.
        waitUntil("the record") { detail.text(R.id.tv_duration) == "60分钟" }
        assertEquals("ZD0000000001", detail.text(R.id.mtv_no))
        assertEquals("用户停止", detail.text(R.id.tv_r4))
        // The chart is filled by loading a javascript: URL that calls setData with three parallel
        // arrays, one entry per sampled time.
        assertEquals("javascript:setData(['21:00:00','22:00:00'],[220,221],[32,0])", shadowOf(detail.view<WebView>(R.id.wv_order)).lastLoadedUrl)
    }

    @Test
    fun aMonthHeaderPicksAnotherMonthAnEmptyMonthShowsTheEmptyViewAndAllShowsEvery() {
        signIn(withPile = true)
        // Opens the records screen directly with fromMy set, after signing in with a pile, instead
        // of going through the Me tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChargeRecordActivity::class.java).putExtra("fromMy", true)
        val records = Robolectric.buildActivity(ChargeRecordActivity::class.java, intent).setup().get()
        val months = records.view<RecyclerView>(R.id.rv_record)
        waitUntil("the months") { monthsShown(months) == listOf("2024-06", "2024-05") }

        // Tapping a month header opens the same year-and-month picker as the filter button.
        tap(rows(months)[0].findViewById(R.id.tv_month))
        spin(records.view(R.id.year), 2024 - 1990)
        // Month index 0 is January, which has no records, so the list empties and the empty view
        // shows.
        spin(records.view(R.id.month), 0)
        tap(records.view(R.id.tv_commit))
        waitUntil("no records in January") { months.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, records.view<View>(R.id.view_empty).visibility)

        tap(records.view(R.id.iv_filter))
        // The all option drops the month filter, so every month returns and the empty view hides.
        tap(records.view(R.id.tv_all_filter))
        waitUntil("every month again") { monthsShown(months) == listOf("2024-06", "2024-05") }
        assertEquals(View.GONE, records.view<View>(R.id.view_empty).visibility)

        val tabs = records.view<TabLayout>(R.id.tl_charge)
        assertEquals(listOf("本桩记录", "我的记录"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tap(tabs.getTabAt(1)!!.view)
        // Switching tabs sends a new request: selectFlag 02 for my own records and 01 for the
        // pile's.
        waitUntil("my own records asked for") { askedKind() == "02" }
        tap(tabs.getTabAt(0)!!.view)
        waitUntil("the pile's records asked for") { askedKind() == "01" }
    }

    /** The kind of record (selectFlag) the list last asked the backend for. */
    private fun askedKind() = synchronized(backend!!.state()) {
        // Takes the most recent request whose path ends in monthRecord; last throws if no such
        // request has been made yet.
        backend!!.state().getAsJsonArray("requests").map { it.asJsonObject }
            .last { it.get("path").asString.endsWith("monthRecord") }.getAsJsonObject("body").get("selectFlag").asString
    }

    private fun monthsShown(months: RecyclerView) = texts(months, R.id.tv_month)

    /** A user's turn of a picker wheel to [index]. */
    private fun spin(wheel: NumberPicker, index: Int) {
        val old = wheel.value
        // Setting value alone does not call the change listener, so the test calls it with the old
        // and new index as a user's turn would.
        wheel.value = index
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, index)
    }
}
