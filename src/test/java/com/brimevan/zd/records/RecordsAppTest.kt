package com.brimevan.zd.records

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.brimevan.zd.AppTest
import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Records-area tests: the seed user signed in as the app keeps it (a token the stand-in accepts, the account), and the user's moves between screens. */
abstract class RecordsAppTest : AppTest() {

    /** Dialogs the app keeps in statics (TipDialog) must not outlive the test that opened them. */
    @After
    fun closeDialogs() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    }

    /** Like waitFor, while the clock runs on as it does for a user (the app's lists reload after short delays). */
    fun waitUntil(what: String, done: () -> Boolean) = waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    fun backendToken(): String = MMKVUtil.decodeString("token")

    /**
     * Signs the seed user in. The main screen stores the default pile itself; a screen started
     * directly gets it as the main screen would have left it ([withPile]).
     */
    fun signIn(withPile: Boolean = false) {
        MMKVUtil.encode("token", backend!!.issueToken(PHONE))
        MMKVUtil.encode("account", PHONE)
        MMKVUtil.encode("pileCode", if (withPile) PILE else "")
    }

    /** Opens the main screen on the tab [item] of its bottom bar and returns the tab's fragment. */
    inline fun <reified F : Fragment> mainTab(item: Int): Pair<MainActivity, F> {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        screens[main] = controller
        waitUntil("the default pile") { MMKVUtil.decodeString("pileCode") == PILE }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        var tab: F? = null
        waitUntil("the tab") {
            tab = main.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }
            tab != null
        }
        return main to tab!!
    }

    /** The screen [from] just started, built and shown as the system would. */
    inline fun <reified A : Activity> opened(from: Activity): A {
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("no screen started")
        if (intent.component?.className != A::class.java.name) throw AssertionError("started $intent")
        val screen = Robolectric.buildActivity(A::class.java, intent).setup()
        screens[screen.get()] = screen
        return screen.get()
    }

    val screens = HashMap<Activity, ActivityController<out Activity>>()

    /** The user leaves [screen] for another one and comes back to it. */
    fun comeBackTo(screen: Activity) {
        screens[screen]!!.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The calls the app made so far (path and body): to wait for one whose answer the screen does not show. */
    fun calls(): String = synchronized(backend!!.state()) {
        backend!!.state().getAsJsonArray("requests").joinToString("\n") { it.toString().take(300) }
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** The rows a list shows now. */
    fun rows(list: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The text of [id] in each row of [list]. */
    fun texts(list: RecyclerView, id: Int): List<String> = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /** The screen the user comes back to gets the answer of the one it opened for a result. */
    fun returnTo(opener: Activity, closed: Activity) {
        val shadow = shadowOf(closed)
        shadowOf(opener).receiveResult(closed.intent, shadow.resultCode, shadow.resultIntent)
    }

    companion object {
        const val PHONE = "13800138000"
        const val PILE = "ZD0000000001"
    }
}
