/*
 * Covers the in-app web screens and what they hand to pages, plus the help path down to a
 * product's detail. loaded starts a web screen directly with a url extra and reports what its
 * WebView loaded, or null when nothing loaded. The whitelist test uses it for listed, foreign and
 * path-climbing URLs. The other tests go through the Me tab or a bridge call and check what the
 * bridge gives the page.
 */
package com.brimevan.zd.records

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.H5Activity
import com.brimevan.zd.view.activity.H5AppletActivity
import com.brimevan.zd.view.activity.HelpeActivity
import com.brimevan.zd.view.activity.ProductActivity
import com.brimevan.zd.view.activity.ProductDetailActivity
import com.brimevan.zd.view.activity.UpdateActivity
import com.brimevan.zd.view.fragment.PersonWhiteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Web pages (whitelist, bridge), help and product detail. */
class WebPageTest : RecordsAppTest() {

    /**
     * Both H5Activity and H5AppletActivity are expected to host their page in payRuleWebView;
     * lastLoadedUrl stays null when the screen loads nothing.
     */
    private fun loaded(screen: Class<out android.app.Activity>, url: String): String? {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url).putExtra("title", "t")
        val page = Robolectric.buildActivity(screen, intent).setup().get()
        return shadowOf(page.findViewById<WebView>(R.id.payRuleWebView)).lastLoadedUrl
    }

    @Test
    fun theShareIncomePageOpensFromTheMeTabAndGetsTheSignedInUser() {
        val (main, me) = mainTab<PersonWhiteFragment>(R.id.item_person)
        tap(me.requireView().findViewById(R.id.ll_share_income))
        val page = opened<H5AppletActivity>(main)
        val web = page.findViewById<WebView>(R.id.payRuleWebView)
        assertEquals("https://sharing.vendor.example:6660/#/pages/sharedBenefits/index", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("jsBridge") as H5AppletActivity
        // The bridge joins the phone, the stored token, the pile code, 01 and the text null with
        // commas. The pile is set because mainTab waited for the main screen to store it.
        assertEquals("$PHONE,${backendToken()},$PILE,01,null", bridge.js_getToken())

        tap(me.requireView().findViewById(R.id.tv_pile_update))
        val update = opened<UpdateActivity>(main)
        tap(update.view(R.id.tv_help))
        val help = opened<HelpeActivity>(update)
        tap(help.view(R.id.tv_model_select))
        val models = opened<ProductActivity>(help)
        val categories = models.view<RecyclerView>(R.id.rv_brand)
        waitUntil("the models") { texts(categories, R.id.tv_name) == listOf("家用") }
        // Each category row holds its own nested list of models.
        val row = rows(categories)[0].findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(listOf("7kW交流桩"), texts(row, R.id.tv_model))
        tap(rows(row)[0])
        val product = opened<ProductDetailActivity>(models)
        assertEquals("7kW交流桩", product.text(R.id.tv_name))
        assertEquals("ZD-AC7", product.text(R.id.tv_desc))
    }

    @Test
    fun onlyWhitelistedPagesLoad() {
        // withPile stores the pile code the main screen would otherwise have left, since these
        // screens are started directly.
        signIn(withPile = true)
        // on the list
        assertEquals("https://sharing.vendor.example:6660/#/pages/x", loaded(H5AppletActivity::class.java, "https://sharing.vendor.example:6660/#/pages/x"))
        assertEquals("http://iot.vendor.example:6772/findList", loaded(H5Activity::class.java, "http://iot.vendor.example:6772/findList"))
        // the hosts Go2H5Util opens are not on it
        assertNull(loaded(H5Activity::class.java, "https://web.charging.example/zd-safety-h5/dataCenterNew"))
        assertNull(loaded(H5AppletActivity::class.java, "https://charge-web.example/#/pages/order"))
        assertNull(loaded(H5Activity::class.java, "https://web.vendor.example/bigscreen/index?pileNo=ZD0000000001"))
        // a listed prefix that climbs out of it
        assertNull(loaded(H5Activity::class.java, "http://iot.vendor.example:6772/../admin"))
        assertNull(loaded(H5AppletActivity::class.java, "https://sharing.vendor.example:6660/#/../x"))
    }

    @Test
    fun aPageThatAsksForTheLocationGetsTheCoordinates() {
        signIn(withPile = true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val intent = Intent(app, H5AppletActivity::class.java).putExtra("url", "https://sharing.vendor.example:6660/#/pages/x")
        val web = Robolectric.buildActivity(H5AppletActivity::class.java, intent).setup().get().findViewById<WebView>(R.id.payRuleWebView)
        val bridge = shadowOf(web).getJavascriptInterface("jsBridge") as H5AppletActivity
        bridge.app_invokeGPS()
        // Idles the main looper so whatever app_invokeGPS posted runs before the fix is simulated.
        shadowOf(Looper.getMainLooper()).idle()
        gps.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { longitude = 120.3; latitude = 31.5 })
        val json = """{"longitude":120.3,"latitude":31.5,"province":"","city":"","district":"","address":""}"""
        // Only the coordinates are filled in and the address fields are expected to be empty;
        // js_getCoordinate then returns the same JSON.
        waitUntil("the coordinates") { shadowOf(web).lastLoadedUrl == "javascript:js_getCoordinate($json)" }
        assertEquals(json, bridge.js_getCoordinate())
    }
}
