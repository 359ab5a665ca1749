package com.brimevan.zd

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import com.brimevan.zd.stub.BackendStub
import com.brimevan.zd.utils.ActivityCollector
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.net.URL
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in listens where the app's setting api_base_url points,
 * and each test gets the fresh Koin its Application starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startBackend() {
        if (backend == null) {
            val url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)
            backend = BackendStub.start(URL(url).port)
        }
    }

    /** Closes the screens a test left open, so their timers and callbacks end with the test. */
    @After
    fun stopApp() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in ActivityCollector.getAllActivity().toList().reversed()) {
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState ?: continue
            try {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
                if (state.isAtLeast(Lifecycle.State.CREATED)) instrumentation.callActivityOnDestroy(activity)
            } catch (e: Exception) {
            }
        }
        ActivityCollector.getAllActivity().clear()
        stopKoin()
    }

    /** Runs the main looper (and lets background calls finish) until [done] holds, or fails. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A user's tap: the clock moves on first, so the app's guard against double taps lets it through. */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    companion object {
        var backend: BackendStub? = null

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
            backend = null
        }
    }
}
