/*
 * Covers the first run: the splash's signature refusal, LauncherActivity's privacy dialog and
 * guide pages, and consent withdrawn later. The flags USER_AGREE and launcher and the token are
 * read back from MMKV after each step. Defaults passed to decodeBoolean are the opposite of the
 * expected value, so a missing write fails the check.
 */
package com.brimevan.zd.account

import android.content.pm.Signature
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.AppTest
import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.LauncherActivity
import com.brimevan.zd.view.activity.LoginActivity
import com.brimevan.zd.view.activity.ProtocolActivity
import com.brimevan.zd.view.activity.SettingActivity
import com.brimevan.zd.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start, its signature check, the guide pages and the privacy consent, given and withdrawn. */
class StartTest : AppTest() {

    @Test
    fun splashRefusesAnApkNotSignedWithTheExpectedKey() {
        val app = RuntimeEnvironment.getApplication()
        // A signature the splash's check does not accept; the refusal arrives as a toast after
        // setup, hence the wait.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("0102030405"))
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("APP签名错误，请重新安装！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guidePagesLeadToSignInOnceConsentIsGiven() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val privacy = ShadowDialog.getLatestDialog()
        tap(privacy.findViewById<TextView>(R.id.tv_sure))
        assertTrue(MMKVUtil.decodeBoolean("USER_AGREE", false))

        val pages = activity.findViewById<RecyclerView>(R.id.rv_launcher)
        assertEquals(3, pages.adapter!!.itemCount)
        // Three pages, so position 2 is the last; its view holder exists only after the
        // RecyclerView lays out the scroll, hence the wait.
        pages.scrollToPosition(2)
        waitFor("the last page") { pages.findViewHolderForAdapterPosition(2) != null }
        tap(pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.tv_next))

        // Finishing the guide stores launcher false; withdrawing consent sets it back to true.
        assertFalse(MMKVUtil.decodeBoolean("launcher", true))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel))
        assertFalse(MMKVUtil.decodeBoolean("USER_AGREE", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withdrawingConsentLaterSignsOutAndClosesTheApp() {
        // Both screens offer the withdrawal; the flags are rewritten at the top of each pass
        // because the previous pass cleared them.
        for (screen in listOf(SettingActivity::class.java, ProtocolActivity::class.java)) {
            MMKVUtil.encode("USER_AGREE", true)
            MMKVUtil.encode("launcher", false)
            MMKVUtil.encode("token", "a session")
            val activity = Robolectric.buildActivity(screen).setup().get()
            tap(activity.findViewById(R.id.tv_protocol_withdraw))
            // The withdrawal is confirmed in a dialog; only after this commit are the flags and
            // token expected cleared and the screen finishing.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit))
            assertFalse(MMKVUtil.decodeBoolean("USER_AGREE", true))
            assertTrue(MMKVUtil.decodeBoolean("launcher", false))
            assertEquals("", MMKVUtil.decodeString("token"))
            assertTrue(screen.simpleName, activity.isFinishing)
        }
    }
}
