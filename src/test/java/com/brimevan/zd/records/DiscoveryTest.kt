/*
 * Opens the discovery tab and checks its web page: the URL it loads and the jsBridge object the
 * page calls into, which gives the signed-in phone, the backend token and the white theme, and
 * shows a prompt from goFunction.
 */
package com.brimevan.zd.records

import android.webkit.WebView
import com.brimevan.zd.R
import com.brimevan.zd.view.fragment.DiscoveryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The discovery tab — its page, and what the page asks the app for. */
class DiscoveryTest : RecordsAppTest() {

    @Test
    fun theDiscoveryTabShowsItsPageAndAnswersThePage() {
        val (_, discovery) = mainTab<DiscoveryFragment>(R.id.item_discovery)
        val web = discovery.requireView().findViewById<WebView>(R.id.wv_home)
        assertEquals("http://iot.vendor.example:6772/findList", shadowOf(web).lastLoadedUrl)
        // The fragment is registered as the page's jsBridge, so its methods can be called
        // directly, as the page would call them.
        val page = shadowOf(web).getJavascriptInterface("jsBridge") as DiscoveryFragment
        assertEquals(PHONE, page.getPhone())
        assertEquals(backendToken(), page.getToken())
        assertEquals("white", page.getAppTheme())
        // The latest dialog is remembered before goFunction, so a different one afterwards shows
        // the prompt appeared.
        val before = ShadowDialog.getLatestDialog()
        page.goFunction()
        waitUntil("the mini-program prompt") { ShadowDialog.getLatestDialog() !== before }
    }
}
