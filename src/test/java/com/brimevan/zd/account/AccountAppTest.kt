package com.brimevan.zd.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.brimevan.zd.AppTest
import com.brimevan.zd.R
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.AccountSettingActivity
import com.brimevan.zd.view.activity.PasswordChangeActivity
import com.brimevan.zd.view.activity.SettingActivity
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account screens' tests: the seed user, signed in or not, and a user's hands on the screens. */
abstract class AccountAppTest : AppTest() {

    /** Screens a previous test left open are not this test's: the app's list of them starts empty. */
    @Before
    fun noScreensLeft() {
        ActivityCollector.removeAllActivity()
    }

    /** The seed user, signed in as the app keeps it: a token the stand-in accepts and the account. */
    fun signIn(token: String = backend!!.issueToken(PHONE)) {
        MMKVUtil.encode("token", token)
        MMKVUtil.encode("account", PHONE)
    }

    inline fun <reified A : Activity> open(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The screen [from] just started, built and shown as the system would. */
    inline fun <reified A : Activity> opened(from: Activity): A {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no screen started")
        assert(intent.component!!.className == A::class.java.name) { "started ${intent.component!!.className}" }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The screen the app started from outside any screen (a sign-out starts sign-in so). */
    inline fun <reified A : Activity> openedByApp(): A {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no screen started")
        assert(intent.component!!.className == A::class.java.name) { "started ${intent.component!!.className}" }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The class name of the next screen [from] started. */
    fun started(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /** The password screen, reached from the settings as the user does. */
    fun passwordScreen(): PasswordChangeActivity {
        val settings = open<SettingActivity>()
        settings.tapOn(R.id.tv_account_setting)
        val account = opened<AccountSettingActivity>(settings)
        account.tapOn(R.id.tv_password_login)
        return opened(account)
    }

    fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
    }

    fun Activity.tapOn(id: Int) = tap(findViewById(id))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for the next toast, shown after this call, and returns its text. */
    fun nextToast(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitFor("a toast") { toast() != null }
        return toast()!!
    }

    /** Confirms a picker (the wheels over the screen), after turning its first wheel to [first]. */
    fun Activity.pick(first: Int? = null) {
        val content = findViewById<ViewGroup>(android.R.id.content)
        val wheels = mutableListOf<android.widget.NumberPicker>()
        var submit: Button? = null
        fun walk(v: View) {
            if (v is android.widget.NumberPicker) wheels += v
            if (v is Button && v.text == "确定") submit = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(content)
        first?.let { wheels.first().value = it }
        tap(submit ?: throw AssertionError("no picker shown"))
    }

    companion object {
        const val PHONE = "13800138000"
        const val PASSWORD = "Zd123456!"
        const val CODE = "2468"
    }
}
