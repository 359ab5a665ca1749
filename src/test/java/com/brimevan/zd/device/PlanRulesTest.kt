/*
 * Drives the charge-plan and portable-countdown screens under Robolectric and checks the time
 * rules they enforce. Saving with no time is refused, and start-now and until-full show as labels.
 * A saved plan's times come back through the result intent, and a start-now plan reaches the pile
 * as a midnight start. Most tests build ChargePlanActivity straight from an intent whose check
 * extra says whether a time is already set. One test goes through the main screen, so the result
 * is returned there and the values stored on the pile can be read.
 */
package com.brimevan.zd.device

import android.content.Intent
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.ChargePlanActivity
import com.brimevan.zd.view.activity.ChargeScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The charge plan's time rules. */
class PlanRulesTest : PileTest() {

    /**
     * setup() creates, starts and resumes the activity with the given extras before the test
     * touches any view.
     */
    private fun plan(intent: Intent) = Robolectric.buildActivity(ChargePlanActivity::class.java, intent).setup().get()

    @Test
    fun aPlanNeedsATime() {
        // With check false no time is set, so tapping save must be refused with the
        // choose-a-time-first toast instead of finishing.
        val screen = plan(Intent(RuntimeEnvironment.getApplication(), ChargePlanActivity::class.java).putExtra("check", false))
        tap(screen.findViewById(R.id.tv_save_setting))
        assertEquals("请先选择时间！", toast())
    }

    @Test
    fun startNowAndUntilFullShowAsLabelsAndASavedPlanShowsItsTimes() {
        val app = RuntimeEnvironment.getApplication()
        // Only check is given here, yet the label reads start-now to until-full: that is what the
        // screen shows when the immediate and full extras are absent.
        val now = plan(Intent(app, ChargePlanActivity::class.java).putExtra("check", true))
        assertEquals("立即开始 ~ 充满即止", now.text(R.id.tv_add_time))
        // Turning immediate and full off makes the screen show the given start and end times
        // instead of the two labels.
        val saved = plan(Intent(app, ChargePlanActivity::class.java).putExtra("check", true)
            .putExtra("immediate", false).putExtra("full", false)
            .putExtra("startTime", "23:00").putExtra("endTime", "06:00").putExtra("single", true))
        assertEquals("23:00 ~ 06:00", saved.text(R.id.tv_add_time))
        tap(saved.findViewById(R.id.tv_save_setting))
        // The plan is handed back in the activity's result intent, so the start time and the
        // single flag are read from there rather than from views.
        val result = shadowOf(saved).resultIntent
        assertEquals("23:00", result.getStringExtra("startTime"))
        assertEquals(true, result.getBooleanExtra("single", false))
    }

    @Test
    fun aStartNowUntilFullPlanReopensAfterTheDialogIsLeftUncommitted() {
        val screen = plan(Intent(RuntimeEnvironment.getApplication(), ChargePlanActivity::class.java).putExtra("check", true))
        // Opening the picker and toggling both options, then leaving it without committing, must
        // not change the plan the screen already holds.
        tap(screen.findViewById(R.id.tv_add_time))
        tap(screen.findViewById(R.id.tv_immediate))
        tap(screen.findViewById(R.id.tv_full))
        val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content)
        tap(content.getChildAt(content.childCount - 1)) // a tap outside the picker leaves it uncommitted
        // Reopening and committing with no further toggles must show the plan the screen started
        // with.
        tap(screen.findViewById(R.id.tv_add_time))
        tap(screen.findViewById(R.id.tv_commit))
        assertEquals("立即开始 ~ 充满即止", screen.text(R.id.tv_add_time))
    }

    @Test
    fun startNowIsSentAsMidnight() {
        val main = openMain()
        tap(main.findViewById(R.id.cl_plan))
        agreeToShare()
        val (screen, intent) = opened(main, ChargePlanActivity::class.java)
        // Adding a time and committing it unchanged keeps the defaults, start now and until full.
        tap(screen.findViewById(R.id.tv_add))
        tap(screen.findViewById(R.id.tv_commit))
        tap(screen.findViewById(R.id.tv_save_setting))
        returnResult(main, intent, screen)
        // Sending the plan to the pile is asynchronous, so the status is polled until it shows the
        // reserved state before stored values are read.
        waitFor("the plan") { main.text(R.id.tv_pile_status) == "预约中" }
        // Start-now has no clock time of its own, so it reaches the pile as 00:00 paired with
        // chargeNow ON, and the main screen labels it immediate to full.
        assertEquals("00:00", pileValue("startChargeTime"))
        assertEquals("ON", pileValue("chargeNow"))
        assertEquals("即刻-充满", main.text(R.id.tv_plan_time))
    }

    @Test
    fun portableCountdownRefusesZeroAndStartsAtNowPlusTheDuration() {
        val screen = Robolectric.buildActivity(ChargeScheduleActivity::class.java).setup().get()
        tap(screen.findViewById(R.id.btn_set_schedule))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Confirming before any duration is chosen is refused with a toast saying the duration
        // can't be zero.
        tap(dialog.findViewById(R.id.btn_confirm))
        assertEquals("预约时长不能为0！", toast())
        // After 30 minutes is chosen, the start becomes the current clock plus 30 minutes; at
        // 23:45, for example, the expected start is 00:15.
        tap(dialog.findViewById(R.id.btn_30min))
        tap(dialog.findViewById(R.id.btn_confirm))
        val start = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MINUTE, 30) }
        val result = shadowOf(screen).resultIntent
        assertEquals("%02d:%02d".format(start.get(java.util.Calendar.HOUR_OF_DAY), start.get(java.util.Calendar.MINUTE)),
            result.getStringExtra("startTime"))
        // The countdown result also marks the plan as until-full.
        assertEquals(true, result.getBooleanExtra("full", false))
    }
}
