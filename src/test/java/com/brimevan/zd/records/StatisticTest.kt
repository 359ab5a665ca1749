/*
 * Checks the share tab's web page and the fragment's JavaScript bridge: the page URL, hiding and
 * showing the bottom bar, the empty credentials this page gets, and a camera scan whose result
 * goes back into the page.
 */
package com.brimevan.zd.records

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brimevan.zd.view.activity.ScannerActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import android.webkit.WebView
import com.brimevan.zd.R
import com.brimevan.zd.view.fragment.StatisticFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The share tab's page and its bridge (tab bar, credentials only for whitelisted pages, scan). */
class StatisticTest : RecordsAppTest() {

    @Test
    fun theShareTabShowsItsPageAndTheBridgeAnswersIt() {
        val (main, share) = mainTab<StatisticFragment>(R.id.item_statistic)
        val web = share.requireView().findViewById<WebView>(R.id.wv_home)
        assertEquals("https://pile-share.example:6660/#/pages/shareIndex/index", shadowOf(web).lastLoadedUrl)
        // The fragment itself is registered under jsBridge, so calling its methods here stands for
        // the page calling them.
        val page = shadowOf(web).getJavascriptInterface("jsBridge") as StatisticFragment
        page.app_hideTabbar()
        waitUntil("the tab bar hidden") { main.findViewById<View>(R.id.nav_view).visibility == View.GONE }
        page.app_showTabbar()
        waitUntil("the tab bar back") { main.findViewById<View>(R.id.nav_view).visibility == View.VISIBLE }
        assertEquals("", page.js_getToken())

        // The permission is granted first, so app_openCamera goes on to start ScannerActivity for
        // a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        page.app_openCamera()
        shadowOf(Looper.getMainLooper()).idle()
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, scan.intent.component!!.className)
        assertTrue(scan.intent.getBooleanExtra("input_imei", false))
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("pileCode", PILE))
        // The scanned pile code comes back to the page as a JavaScript call with the code in
        // quotes.
        assertEquals("javascript:js_QRCodeResult(\"$PILE\")", shadowOf(web).lastLoadedUrl)
    }
}
