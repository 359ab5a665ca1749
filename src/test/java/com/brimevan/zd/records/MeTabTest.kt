/*
 * Checks the Me tab: the profile and points it loads, where each of its rows leads, the firmware
 * row of the other Me fragment, and the tab for a newly registered phone with no pile. The row
 * test taps each view in turn and sums up what happened as a started activity, a dialog, a toast
 * or nothing, then compares the whole map with one string. The new-phone test logs in by code and
 * then checks the masked phone, zero totals and an empty pile number.
 */
package com.brimevan.zd.records

import android.view.View
import android.widget.EditText
import com.brimevan.zd.R
import com.brimevan.zd.utils.HelpUtil
import com.brimevan.zd.view.activity.AccountLoginActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.UpdateActivity
import com.brimevan.zd.view.fragment.PersonFragment
import com.brimevan.zd.view.fragment.PersonWhiteFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Me tab's profile summary and where each of its rows leads. */
class MeTabTest : RecordsAppTest() {

    @Test
    fun everyRowOfTheMeTabOpensItsScreen() {
        val (main, me) = mainTab<PersonWhiteFragment>(R.id.item_person)
        val root = me.requireView()
        waitUntil("the profile") { main.text(R.id.user_name) == "测试用户" }
        waitUntil("the points") { main.text(R.id.tv_integral_total) == "120" }

        // A linked map keeps insertion order, so the toString compared below lists the rows in
        // this order.
        val rows = linkedMapOf(
            "llIntegral" to root.findViewById<View>(R.id.ll_integral),
            "includeCharge" to root.findViewById<View>(R.id.include_charge).findViewById(R.id.cl_view),
            "includeShop" to root.findViewById<View>(R.id.include_shop).findViewById(R.id.cl_view),
            "tvMsg" to root.findViewById(R.id.tv_msg),
            "tvCars" to root.findViewById(R.id.tv_cars),
            "tvSetting" to root.findViewById(R.id.tv_setting),
            "tvProtocol" to root.findViewById(R.id.tv_protocol),
            "userName" to root.findViewById(R.id.user_name),
            "tvAddServer" to root.findViewById(R.id.tv_add_server),
            "tvChargingSafety" to root.findViewById(R.id.tv_charging_safety),
            "llGreenEnergy" to root.findViewById(R.id.ll_green_energy),
            "tvDataStatistics" to root.findViewById(R.id.tv_data_statistics),
            "tvPileUpdate" to root.findViewById(R.id.tv_pile_update),
            "tvPreferenceSetting" to root.findViewById(R.id.tv_preference_setting),
            "tvTel" to root.findViewById(R.id.tv_tel),
            "tvMyCharge" to root.findViewById(R.id.tv_my_charge),
            "tvMyShare" to root.findViewById(R.id.tv_my_share),
            "llShareIncome" to root.findViewById(R.id.ll_share_income),
            "tvGoodsBill" to root.findViewById(R.id.tv_goods_bill),
        )
        // For each row, remembers the latest dialog and toast, taps, and then names the outcome: a
        // started activity first, else a new dialog, else a new toast, else nothing.
        val opened = rows.mapValues { (_, view) ->
            val dialog = ShadowDialog.getLatestDialog()
            val toast = ShadowToast.getTextOfLatestToast()
            tap(view)
            // nextStartedActivity takes the intent off the queue, so the next row's tap starts
            // from an empty queue.
            val started = shadowOf(main).nextStartedActivity
            // Every shown dialog is dismissed so one row's dialog does not sit over the next row.
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            when {
                // Only the last dotted segment of the short class name is kept; an intent with no
                // component is named by its action instead.
                started != null -> started.component?.shortClassName?.substringAfterLast('.') ?: started.action
                ShadowDialog.getLatestDialog() !== dialog -> "dialog"
                ShadowToast.getTextOfLatestToast() != toast -> "toast " + ShadowToast.getTextOfLatestToast()
                else -> "nothing"
            }
        }
        assertEquals(
            "{llIntegral=IntegralCenterActivity, includeCharge=ChargeRecordActivity, includeShop=dialog, " +
                "tvMsg=MsgListActivity, tvCars=MyCarActivity, tvSetting=SettingActivity, tvProtocol=ProtocolActivity, " +
                "userName=PersonInfoActivity, tvAddServer=dialog, tvChargingSafety=H5Activity, " +
                "llGreenEnergy=GreenEnergyActivity, tvDataStatistics=H5Activity, tvPileUpdate=UpdateActivity, " +
                "tvPreferenceSetting=PreferenceSettingActivity, tvTel=dialog, tvMyCharge=H5AppletActivity, " +
                "tvMyShare=H5AppletActivity, llShareIncome=H5AppletActivity, tvGoodsBill=H5AppletActivity}",
            opened.toString()
        )
    }

    @Test
    fun theFirmwareRowOfTheOtherMeTabOpensTheUpdateScreen() {
        val (main, _) = mainTab<PersonWhiteFragment>(R.id.item_person)
        // A PersonFragment is added over the content view so its firmware row can be tapped from
        // the main screen.
        val me = PersonFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        tap(me.requireView().findViewById(R.id.tv_ota))
        assertEquals(UpdateActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMeTabOpensForANewPhoneWithNoPile() {
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.view<EditText>(R.id.et_phone).setText("13911112222")
        // The consent box is ticked before asking for a code.
        tap(login.view(R.id.check_box))
        tap(login.view(R.id.tv_get_code))
        waitUntil("the code") { calls().contains("sendCode") }
        login.view<EditText>(R.id.et_ver_code).setText("2468")
        tap(login.view(R.id.tv_login))
        // Login starts the main screen only after the backend answers, so the queue is peeked,
        // without consuming the intent, until an activity is waiting.
        waitUntil("the main screen") { shadowOf(login).peekNextStartedActivity() != null }
        val main = opened<MainActivity>(login)

        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.item_person
        // The phone is shown masked, keeping its first three and last four digits.
        waitUntil("the profile") { main.text(R.id.user_phone) == "139****2222" }
        assertEquals("点击设置用户名", main.text(R.id.user_name))
        waitUntil("the green energy and points") { main.text(R.id.tv_green_num) == "0" && main.text(R.id.tv_integral_total) == "0" }
        tap(main.view(R.id.tv_data_statistics))
        val url = shadowOf(main).nextStartedActivity.getStringExtra(HelpUtil.URL_EXTRA_KEY)
        // With no pile, the statistics URL ends in an empty pileNo.
        assertEquals("pileNo=", url!!.substringAfterLast('?'))
    }
}
