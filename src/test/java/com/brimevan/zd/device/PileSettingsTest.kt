/*
 * Checks the pile settings screens: charge plan, plug-and-charge and the no-card switch, maximum
 * current, compatibility with CP fault, display mode and theme, and volume. Each test opens the
 * screen from the device tab or its more sheet, where the first tap on a pile action may first ask
 * for consent. It changes the controls directly or by tapping, then saves. The result shows in the
 * backend through pileValue and, where the screen returns to main, in the device tab's texts.
 */
package com.brimevan.zd.device

import android.content.Intent
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.AudioSettingActivity
import com.brimevan.zd.view.activity.ChargePlanActivity
import com.brimevan.zd.view.activity.CompatibleSetActivity
import com.brimevan.zd.view.activity.CurrentSetActivity
import com.brimevan.zd.view.activity.DeviceConfigActivity
import com.brimevan.zd.view.activity.PileDisplayScreenActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Charge plan, plug-and-charge, current, compatibility, display, volume. */
class PileSettingsTest : PileTest() {

    /**
     * A screen shows ProgressDialogUtil's dialog while it fetches its data. It counts as loaded
     * once that dialog is gone, or if none was ever shown.
     */
    private fun loaded() = waitFor("the screen's data") { ProgressDialogUtil.mDialog?.isShowing != true }

    @Test
    fun chargePlanFrom22h30UntilFullOnceThenSwitchedOff() {
        val main = openMain()
        tap(main.findViewById(R.id.cl_plan))
        // The plan card needs consent before it opens its screen.
        agreeToShare()
        val (plan, intent) = opened(main, ChargePlanActivity::class.java)
        tap(plan.findViewById(R.id.tv_add))
        // The immediate option is tapped; the wheels are then set to 22 and 30, and the commit
        // shows 22:30 with no end time.
        tap(plan.findViewById(R.id.tv_immediate))
        plan.findViewById<WheelView>(R.id.hour).currentItem = 22
        plan.findViewById<WheelView>(R.id.min).currentItem = 30
        tap(plan.findViewById(R.id.tv_commit))
        assertEquals("22:30 ~ 充满即止", plan.text(R.id.tv_add_time))
        // The single option marks the plan to run once.
        tap(plan.findViewById(R.id.tv_single))
        tap(plan.findViewById(R.id.tv_save_setting))
        returnResult(main, intent, plan)

        // With a plan set, the status becomes the reserved text.
        waitFor("the plan") { main.text(R.id.tv_pile_status) == "预约中" }
        assertEquals("22:30-充满", main.text(R.id.tv_plan_time))
        assertEquals("仅一次", main.text(R.id.tv_time_tip))
        assertTrue(main.findViewById<CompoundButton>(R.id.sw_plan).isChecked)
        assertEquals("22:30", pileValue("startChargeTime"))

        // Turning the switch off sends onOff OFF, and the status returns to gun connected.
        tap(main.findViewById(R.id.sw_plan))
        waitFor("the plan off") { main.text(R.id.tv_pile_status) == "枪已连接车" }
        assertEquals("OFF", pileValue("onOff"))
    }

    @Test
    fun plugAndChargeSwitchedOnWhileUnplugged() {
        // Code 14 means the gun is unplugged, which plug-and-charge requires.
        pile { addProperty("pileStatusDetailCode", "14") }
        val main = openMain()
        tap(main.findViewById(R.id.tv_pnp))
        agreeToShare()
        val (config, intent) = opened(main, DeviceConfigActivity::class.java)
        tap(config.findViewById(R.id.sw_config))
        tap(config.findViewById(R.id.tv_save_setting))
        returnResult(main, intent, config)
        // The device tab shows the locked plug-and-charge text once main receives the result.
        waitFor("plug and charge on") { main.text(R.id.tv_charge) == "即插即充开启中" }
        assertEquals("设置成功", toast())
        assertEquals("Y", pileValue("plugAndPlay"))
    }

    @Test
    fun plugAndChargeAndNoCardChecks() {
        val main = openMain()
        // The no-card entry is refused because no Bluetooth bind is stored yet.
        tap(main.findViewById(R.id.tv_inductive))
        agreeToShare()
        assertEquals("蓝牙无卡需先绑定蓝牙", toast())
        // the pile's gun is plugged in: the switch is not sent
        tap(main.findViewById(R.id.tv_pnp))
        val (config, intent) = opened(main, DeviceConfigActivity::class.java)
        tap(config.findViewById(R.id.sw_config))
        tap(config.findViewById(R.id.tv_save_setting))
        returnResult(main, intent, config)
        // The seed pile's gun is plugged in, so the setting is refused and the backend keeps N.
        assertEquals("请先拔枪后再设置即插即充！", toast())
        assertEquals("N", pileValue("plugAndPlay"))
        // a pile bound over Bluetooth opens the no-card switch
        MMKVUtil.encode("KEY_BLE_BIND", "[{\"deviceName\":\"$PILE\",\"pileCode\":\"$PILE\",\"bindBle\":true}]")
        pile { addProperty("plugAndPlay", "N") }
        // The bind record is read when the main screen is created, so the screen is closed and
        // built again.
        closeMain()
        mainController = Robolectric.buildActivity(com.brimevan.zd.view.activity.MainActivity::class.java).setup()
        val again = mainController.get()
        waitFor("the pile") { again.text(R.id.tv_pile_name).isNotEmpty() }
        tap(again.findViewById(R.id.tv_inductive))
        agreeToShare()
        val started = shadowOf(again).nextStartedActivity
        assertEquals(DeviceConfigActivity::class.java.name, started.component!!.className)
        // The no-card switch opens the config screen with type 0.
        assertEquals(0, started.getIntExtra("type", -1))
    }

    @Test
    fun maximumCurrentSetTo16A() {
        val main = openMain()
        tap(moreSheet(main).findViewById(R.id.tv_current))
        val (screen, _) = opened(main, CurrentSetActivity::class.java)
        tap(screen.findViewById(R.id.cv_set_current))
        val content = screen.findViewById<android.view.View>(android.R.id.content)
        // The picker's first wheel is set to index 10, which the screen shows as 16 A.
        content.all(WheelView::class.java).first().currentItem = 10
        tap(content.all(Button::class.java).first { it.text == "确定" })
        assertEquals("16 A（3.52kw)", screen.text(R.id.tv_current))
        tap(screen.findViewById(R.id.tv_save_setting))
        waitForToast("电流设置成功")
        assertEquals("16", pileValue("currentMode"))
    }

    @Test
    fun compatibilityModeAndCpFaultSaved() {
        val main = openMain()
        tap(moreSheet(main).findViewById(R.id.tv_compatible))
        val (screen, _) = opened(main, CompatibleSetActivity::class.java)
        // The radio buttons reflect the pile only after the data has loaded.
        loaded()
        assertTrue(screen.findViewById<RadioButton>(R.id.rb_normal).isChecked)
        // Compatible mode and the extra switch are set directly, without taps.
        screen.findViewById<RadioButton>(R.id.rb_compatible).isChecked = true
        screen.findViewById<CompoundButton>(R.id.sw_more).isChecked = true
        tap(screen.findViewById(R.id.tv_save_setting))
        waitForToast("CP设置成功")
        assertEquals("1", pileValue("pileCompatibilityStatus"))
        // With the extra switch on, the backend stores CP fault 14 and compatibility status 1.
        assertEquals("14", pileValue("cpFault"))
    }

    @Test
    fun displayModeAndEasyReadThemeSaved() {
        val main = openMain()
        tap(moreSheet(main).findViewById(R.id.tv_uiMode))
        // uiMode is changed before the screen is built, so its first fetch reads theme 1.
        pile { addProperty("uiMode", "1") }
        val (screen, _) = opened(main, PileDisplayScreenActivity::class.java)
        val standard = screen.findViewById<android.view.View>(R.id.tab1).findViewById<CompoundButton>(R.id.cb_ui)
        waitFor("the standard theme") { standard.isChecked }
        // The second tab's checkbox picks the other theme.
        tap(screen.findViewById<android.view.View>(R.id.tab2).findViewById(R.id.cb_ui))
        screen.findViewById<RadioButton>(R.id.rb_mode_one).isChecked = true
        tap(screen.findViewById(R.id.tv_save_setting))
        waitForToast("模式设置成功")
        // The first mode button is saved as screenSleepMode 0.
        assertEquals("0", pileValue("screenSleepMode"))
        // The theme may be saved after the toast, so it is awaited.
        waitFor("the theme") { pileValue("uiMode") == "2" }
    }

    @Test
    fun volumeRaisedFromThreeToFour() {
        val main = openMain()
        tap(moreSheet(main).findViewById(R.id.tv_audio))
        val (screen, _) = opened(main, AudioSettingActivity::class.java)
        loaded()
        // The plus button raises the seeded volume by one and saves it at once.
        tap(screen.findViewById(R.id.iv_sum))
        waitForToast("设置音量成功")
        assertEquals("4", pileValue("volume"))
    }
}
