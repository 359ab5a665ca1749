/*
 * Checks the pile's equity services from its device settings: the pile's card and statuses, the
 * package sheet's order of checks, a purchase the backend records as unpaid, and the detail and
 * transaction-record screens. Before sign-in, the backend's pile is given warranty and network
 * terms that run across today, so the card reads both as running. Backend state is read and
 * changed only inside synchronized blocks on the state object.
 */
package com.brimevan.zd.records

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.DeviceSettingActivity
import com.brimevan.zd.view.activity.EquityDetailActivity
import com.brimevan.zd.view.activity.EquityServerActivity
import com.brimevan.zd.view.activity.TransactionRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.brimevan.zd.view.widget.ProgressDialogUtil
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Equity services — the pile's card, packages, buying one (the billing stand-in leaves it unpaid), details, records. */
class EquityTest : RecordsAppTest() {

    @Test
    fun aPackageBoughtOnlyAfterConsentStaysUnpaidAndRecordsShow() {
        val today = LocalDate.now()
        synchronized(backend!!.state()) {
            val pile = backend!!.state().getAsJsonArray("piles")[0].asJsonObject
            // Both terms run from a year ago to two years ahead, so today falls inside each one
            // and both read as normal.
            for (term in listOf("warranty", "network")) {
                pile.addProperty("${term}StartTime", today.minusYears(1).toString())
                pile.addProperty("${term}EndTime", today.plusYears(2).toString())
            }
        }
        signIn(withPile = true)
        // The settings screen is opened directly for the pile, by its code.
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity::class.java).putExtra("pileCode", PILE)
        val setting = Robolectric.buildActivity(DeviceSettingActivity::class.java, intent).setup().get()
        tap(setting.view(R.id.tv_sub))
        val equity = opened<EquityServerActivity>(setting)
        val piles = equity.view<RecyclerView>(R.id.rv_pile)
        waitUntil("the pile's card") { rows(piles).size == 1 }
        // in use, network and warranty both running
        assertEquals(listOf("使用中", "正常", "正常"), listOf(R.id.tv_pile_status, R.id.tv_net_status, R.id.tv_status)
            .map { rows(piles)[0].findViewById<TextView>(it).text.toString() })

        tap(equity.view(R.id.tv_activate))
        val sheet = ShadowDialog.getLatestDialog()
        val packages = sheet.findViewById<RecyclerView>(R.id.rv_package)
        waitUntil("the packages") { rows(packages).size == 2 }
        // Paying checks in order: the service agreement must be accepted first, then a package
        // must be chosen; each refusal is a toast.
        tap(sheet.findViewById(R.id.tv_pay))
        assertEquals("请先阅读并同意桩权益服务协议 ", ShadowToast.getTextOfLatestToast())
        tap(sheet.findViewById<CheckBox>(R.id.cb_policy))
        tap(sheet.findViewById(R.id.tv_pay))
        assertEquals("请先选择权益套餐", ShadowToast.getTextOfLatestToast())
        // Picks the first package and a payment method, then pays.
        tap(rows(packages)[0])
        tap(sheet.findViewById(R.id.rb_wechat))
        tap(sheet.findViewById(R.id.tv_pay))
        // Waits until a servicePay call is logged, then reads the last payment the backend stored.
        waitUntil("the payment answer") { calls().contains("servicePay") }
        assertEquals("UNPAID", synchronized(backend!!.state()) {
            backend!!.state().getAsJsonArray("payments").last().asJsonObject.get("status").asString
        })
        // nothing is paid: no Alipay or WeChat payment starts, and no success is shown
        assertFalse(ProgressDialogUtil.mDialog?.isShowing == true)
        // The latest toast is still the earlier refusal, which shows no new toast appeared after
        // paying.
        assertEquals("请先选择权益套餐", ShadowToast.getTextOfLatestToast())

        // The detail and records screens both open from the equity screen, which stays underneath.
        tap(equity.view(R.id.tv_server_detail))
        opened<EquityDetailActivity>(equity)
        tap(equity.view(R.id.tv_record))
        val records = opened<TransactionRecordActivity>(equity)
        val list = records.view<RecyclerView>(R.id.rv_list)
        // The pile has one transaction record.
        waitUntil("the records") { rows(list).size == 1 }
    }
}
