package com.brimevan.zd.device

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brimevan.zd.AppTest
import com.brimevan.zd.R
import com.brimevan.zd.stub.BackendStub
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.fragment.DeviceFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signed in (token from the stand-in), a pile through the cloud: what the device tests share. */
abstract class PileTest : AppTest() {

    lateinit var mainController: ActivityController<MainActivity>

    /** Each test starts from the stand-in's seed. */
    @Before
    fun freshBackend() {
        val port = backend!!.port()
        backend!!.stop()
        backend = BackendStub.start(port)
    }

    /** Closes the main screen, so its pile timer does not run on into the next test. */
    @After
    fun closeMain() {
        if (::mainController.isInitialized) mainController.pause().stop().destroy()
    }

    /** Changes the stand-in's pile before the app reads it. */
    fun pile(code: String = PILE, change: JsonObject.() -> Unit) {
        val state = backend!!.state()
        synchronized(state) {
            state.getAsJsonArray("piles").map { it.asJsonObject }.first { it.get("pileCode").asString == code }.change()
        }
    }

    fun pileValue(key: String, code: String = PILE): String {
        val state = backend!!.state()
        synchronized(state) {
            return state.getAsJsonArray("piles").map { it.asJsonObject }
                .first { it.get("pileCode").asString == code }.get(key).asString
        }
    }

    /** Signs in and opens the main screen on the default pile's device tab. */
    fun openMain(): MainActivity {
        MMKVUtil.encode("token", backend!!.issueToken(PHONE))
        MMKVUtil.encode("account", PHONE)
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        waitFor("the pile") { main.findViewById<TextView>(R.id.tv_pile_name)?.text?.isNotEmpty() == true }
        return main
    }

    /** The user leaves and comes back to the device tab: it reloads the pile. */
    fun reload(main: MainActivity, timeoutMs: Long = 8000, until: () -> Boolean) {
        mainController.pause().resume()
        waitFor("the reloaded pile", timeoutMs, until)
        assert(main.isFinishing.not())
    }

    /** The first tap on a pile action asks for the data sharing consent; the user agrees. */
    fun agreeToShare() {
        val device = mainController.get().supportFragmentManager.fragments.first { it is DeviceFragment } as DeviceFragment
        tap(device.commonDialog!!.findViewById<View>(R.id.btn_right))
    }

    /** Opens the screen [from] started, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> opened(from: Activity, screen: Class<T>): Pair<T, Intent> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get() to intent
    }

    /** Hands [child]'s result back to [parent], which started it with [intent]. */
    fun returnResult(parent: Activity, intent: Intent, child: Activity) {
        shadowOf(parent).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the pile's more sheet from the device tab. */
    fun moreSheet(main: MainActivity): Dialog {
        tap(main.findViewById(R.id.tv_set_more))
        return ShadowDialog.getLatestDialog()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitForToast(text: String) = waitFor("toast $text, last ${toast()}") { ShadowToast.showedToast(text) }

    fun <T : View> View.all(type: Class<T>): List<T> {
        val out = ArrayList<T>()
        if (type.isInstance(this)) out.add(type.cast(this)!!)
        if (this is ViewGroup) for (i in 0 until childCount) out.addAll(getChildAt(i).all(type))
        return out
    }

    companion object {
        const val PHONE = "13800138000"
        const val PILE = "ZD0000000001"
    }
}
