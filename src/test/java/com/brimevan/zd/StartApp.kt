/*
 * Starts the pile stub, gives the package a signature the splash's check refuses, builds
 * SplashActivity and prints its toast. It then calls the splash's next-page step directly and
 * builds whichever activity that step started. The visible text of that screen's window, and of
 * any dialog still showing, is printed before the pile stub is stopped.
 */
package com.brimevan.zd

import android.app.Activity
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brimevan.zd.stub.ble.PileStub
import com.brimevan.zd.view.activity.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): runs the app in its host with the backend and the pile stand-ins, opens
 * SplashActivity, whose signature check refuses here, then the screen Splash opens behind it, and
 * prints what each shows.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val pile = PileStub.start()
        val app = RuntimeEnvironment.getApplication()
        // Set before the splash is built, so the splash's check sees this signature rather than
        // the host's.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("00"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the splash") { ShadowToast.getTextOfLatestToast() != null }
        println("SplashActivity: ${ShadowToast.getTextOfLatestToast()} (the app exits)")

        // Called directly because the refusal ends the normal path; the intent it starts is then
        // read off the splash's shadow.
        splash.startNextPage()
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        waitFor("the screen") { true }
        println("${screen.javaClass.simpleName}:")
        show(screen.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("dialog:")
            show(it.window!!.decorView)
        }
        pile.stop()
    }

    /**
     * Depth-first: an invisible view hides its whole subtree, and only TextViews with non-blank
     * text are printed, indented two spaces.
     */
    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
