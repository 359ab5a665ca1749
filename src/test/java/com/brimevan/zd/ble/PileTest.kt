package com.brimevan.zd.ble

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import com.blankj.utilcode.util.GsonUtils
import com.brimevan.zd.AppTest
import com.brimevan.zd.R
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.stub.ble.PileStub
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.LocalDetailActivity
import com.brimevan.zd.view.widget.BleDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the Bluetooth pile tests: the pile stand-in is in range, Bluetooth and location are
 * allowed and on, and the app holds the backend's function list for the pile's material number.
 */
abstract class PileTest : AppTest() {

    lateinit var pile: PileStub

    @Before
    fun pileInRange() {
        pile = PileStub.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        MMKVUtil.encode("FUNCTION_BEAN", FUNCTIONS)
    }

    @After
    fun pileOutOfRange() {
        pile.stop()
        TipDialog.dismiss()
        BleDialog.dismiss()
        ProgressDialogUtil.dismiss()
    }

    /** The dashboard of the bound pile, as a row tap opens it, once connected and its first status is shown. */
    fun openDashboard(intent: Intent = Intent(RuntimeEnvironment.getApplication(), LocalDetailActivity::class.java)
        .putExtra("pileBean", bound(pile.name))): LocalDetailActivity {
        val detail = Robolectric.buildActivity(LocalDetailActivity::class.java, intent).setup().get()
        waitFor("the pile status") { detail.mPileDataBean != null && detail.text(R.id.tv_ble_status) == "蓝牙已连接" }
        return detail
    }

    /** The screen the activity started next (waiting for it where the app starts it from a reply). */
    fun waitForStarted(activity: Activity): Intent {
        var started: Intent? = null
        waitFor("the next screen") { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    fun requestsAfter(from: Int): List<String> = pile.requests().drop(from)

    companion object {
        const val MATERIAL_NO = "2012G10001"

        /** The function list the backend hands the app (MMKV FUNCTION_BEAN), one entry for the pile's material number. */
        val FUNCTIONS = """[{"functionId":"FN01","materialCode":"$MATERIAL_NO","materialNo":"$MATERIAL_NO","chargePointTypeId":"",
            "bluetoothPairFlag":"Y","cardFlag":"Y","offHandChargingFlag":"Y","isScreen":1,"hasReservation":1,
            "hasCurrentAdjustable":1,"upgradeMethod":2,"hasNationalStandardCompatibility":1,"audioType":"02",
            "chargingPileType":"WALL","countdownReservation":0,"currentSettingMemory":1,"hasCardSwipingSupported":1,
            "softVersion":"","pileFunctionEntityList":[]}]"""

        /** A pile as the bind stores it in MMKV KEY_BLE_BIND. */
        fun bound(name: String) = LocalPileBean().apply {
            deviceName = name
            deviceAddress = "C0:FF:EE:00:00:01"
            pileCode = name
            bindBle = true
            materialNo = MATERIAL_NO
            scanCode = "ZDT/a/b/c/d/$MATERIAL_NO/$name"
        }

        fun boundList(vararg names: String): String = GsonUtils.toJson(names.map { bound(it) })
    }
}
