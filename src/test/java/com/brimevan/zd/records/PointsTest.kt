/*
 * Drives the points centre, opened from the Me tab, through sign-in, ball claims, the points
 * history and coupon exchange, and checks totals, rows, dialogs and toasts. Each test starts from
 * pointsCenter, which waits for a positive total. Two tests change the backend's JSON state under
 * a lock on that state object, the same lock calls() takes. They put the old data back in a
 * finally block so later tests see the seed data.
 */
package com.brimevan.zd.records

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.CardCenterActivity
import com.brimevan.zd.view.activity.IntegralCenterActivity
import com.brimevan.zd.view.activity.IntegralListActivity
import com.brimevan.zd.view.fragment.IntegralFragment
import com.brimevan.zd.view.fragment.PersonWhiteFragment
import com.brimevan.zd.view.widget.IntegralBallView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Points (sign in, claim, total, list) and coupons (list, exchange). */
class PointsTest : RecordsAppTest() {

    private fun pointsCenter(): IntegralCenterActivity {
        val (main, me) = mainTab<PersonWhiteFragment>(R.id.item_person)
        tap(me.requireView().findViewById(R.id.ll_integral))
        val center = opened<IntegralCenterActivity>(main)
        // The elvis binds tighter than the comparison, so empty or non-numeric text counts as 0
        // and the wait goes on; a seed user with no points would never meet this condition.
        waitUntil("the total") { center.text(R.id.tv_integral_total).toIntOrNull() ?: 0 > 0 }
        return center
    }

    private fun IntegralCenterActivity.total() = text(R.id.tv_integral_total).toInt()

    @Test
    fun signingInAndClaimingRaiseTheTotalAndTheListShowsThem() {
        val center = pointsCenter()
        val days = listOf(R.id.tv_day1, R.id.tv_day2, R.id.tv_day3, R.id.tv_day4, R.id.tv_day5, R.id.tv_day6, R.id.tv_day7)
        assertEquals(listOf("+1", "+2", "+3", "+4", "+5", "+6", "+10"),
            days.map { center.view<View>(it).findViewById<TextView>(R.id.tv_num).text.toString() })
        val start = center.total()
        tap(center.view(R.id.tv_sign))
        waitUntil("signed in") { center.text(R.id.tv_sign) == "已签到" }
        // The total must rise by exactly 5 from the value read before the tap: a start of 100 is
        // met only at 105.
        waitUntil("the sign-in points") { center.total() == start + 5 }

        tap(center.view<IntegralBallView>(R.id.ballview).centerBallView)
        // This adds to the sign-in: from 100, the claim of 30 is met only at 135.
        waitUntil("the claimed points") { center.total() == start + 5 + 30 }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())

        tap(center.view(R.id.tv_rule_detail))
        val history = opened<IntegralListActivity>(center)
        val all = history.supportFragmentManager.fragments.filterIsInstance<IntegralFragment>().first()
        val list = all.requireView().findViewById<RecyclerView>(R.id.rv_msg)
        // rows counts only positions that have a view holder, so this waits until at least four
        // rows are laid out; the check below ignores their order and any extra rows.
        waitUntil("the history") { rows(list).size >= 4 }
        assertEquals(true, texts(list, R.id.tv_title).containsAll(listOf("签到", "首次充电", "首次绑桩")))
    }

    @Test
    fun twoBallsClaimedOneAfterTheOtherAddBothTheirPoints() {
        val points = backend!!.state().getAsJsonObject("points")
        // This deep copy of the user's entry is taken under the state lock, so the finally block
        // can swap it back whatever the test added.
        val before = synchronized(backend!!.state()) { points.getAsJsonObject(PHONE).deepCopy() }
        synchronized(backend!!.state()) {
            for (id in listOf("R0101", "R0102")) points.getAsJsonObject(PHONE).getAsJsonArray("toClaim").add(JsonParser.parseString(
                """{"id":"$id","integralCount":7,"integralProcess":"05","integralProcessName":"查看充电记录"}"""))
        }
        try {
            val center = pointsCenter()
            val balls = center.view<IntegralBallView>(R.id.ballview)
            waitUntil("the balls") { balls.childCount > 2 }
            val start = center.total()
            // This assumes the two added balls are the last two children of the ball view. The
            // second wait (100, then 107, then 114) shows the first claim was not lost when the
            // second was made.
            tap(balls.getChildAt(balls.childCount - 2))
            waitUntil("the first ball's points") { center.total() == start + 7 }
            tap(balls.getChildAt(balls.childCount - 1))
            waitUntil("the second ball's points") { center.total() == start + 14 }
        } finally {
            synchronized(backend!!.state()) { points.add(PHONE, before) }
        }
    }

    @Test
    fun aCouponExchangedForPointsIsConfirmed() {
        val center = pointsCenter()
        tap(center.view(R.id.tv_go_exchange))
        val coupons = opened<CardCenterActivity>(center)
        val list = coupons.view<RecyclerView>(R.id.rv_list)
        waitUntil("the coupons") { rows(list).size == 2 }
        assertEquals("5元/满减类卡券", texts(list, R.id.tv_coupon_name)[0])
        tap(rows(list)[0])
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("5元/满减类卡券", dialog.findViewById<TextView>(R.id.tv_name).text.toString())
        tap(dialog.findViewById(R.id.tv_commit))
        // A null toast, when none has been shown yet, compares as false, so the wait goes on
        // instead of throwing.
        waitUntil("the exchange") { ShadowToast.getTextOfLatestToast()?.startsWith("兑换成功") == true }
    }

    @Test
    fun tappingTheEmptyRowOfNoCouponsOpensNothing() {
        val coupons = backend!!.state().getAsJsonArray("coupons")
        // also hands back the copy while the original array is emptied in place, both under the
        // lock, so the app is served no coupons.
        val before = synchronized(backend!!.state()) { coupons.deepCopy().also { while (coupons.size() > 0) coupons.remove(0) } }
        try {
            val center = pointsCenter()
            tap(center.view(R.id.tv_go_exchange))
            val list = opened<CardCenterActivity>(center).view<RecyclerView>(R.id.rv_list)
            // singleOrNull gives null for zero or several rows, so this waits for exactly one row
            // that holds the no-data view.
            waitUntil("the empty row") { rows(list).singleOrNull()?.findViewById<View>(R.id.txt_no_data) != null }
            val dialogs = ShadowDialog.getShownDialogs().size
            tap(rows(list)[0])
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        } finally {
            // This puts the removed coupons back into the same array the backend reads.
            synchronized(backend!!.state()) { coupons.addAll(before) }
        }
    }
}
