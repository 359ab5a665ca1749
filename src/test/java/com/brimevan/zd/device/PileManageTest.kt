/*
 * Covers pile management reached from the device tab: renaming and parameters in the more sheet,
 * the settings hub with WiFi and unbinding, the pile list, and binding by QR code, including the
 * Bluetooth follow-up and the watch scanner. Robolectric does not launch activities, so each test
 * reads the started intent with opened(), builds that screen itself, and passes the child's result
 * back with returnResult. pileValue then checks in the backend state that the app's requests took
 * effect.
 */
package com.brimevan.zd.device

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.BleListActivity
import com.brimevan.zd.view.activity.DeviceListActivity
import com.brimevan.zd.view.activity.DeviceParameterActivity
import com.brimevan.zd.view.activity.DeviceSettingActivity
import com.brimevan.zd.view.activity.LocalListActivity
import com.brimevan.zd.view.activity.ScannerActivity
import com.brimevan.zd.view.activity.ScannerWearosActivity
import com.brimevan.zd.view.activity.WifiSettingActivity
import com.brimevan.zd.view.fragment.DeviceListFragment
import com.brimevan.zd.view.fragment.WearosPermissionCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Rename and parameters, the settings hub and unbind, my piles and binding by QR code. */
class PileManageTest : PileTest() {

    @Test
    fun renameInTheMoreSheetThenSeeParametersAndWifi() {
        // The warranty and network terms are set to run from a year ago to two years ahead. The
        // parameter screen therefore shows both as current whatever day the test runs.
        val today = LocalDate.now()
        pile {
            for (term in listOf("warranty", "network")) {
                addProperty("${term}StartTime", today.minusYears(1).toString())
                addProperty("${term}EndTime", today.plusYears(2).toString())
            }
        }
        val main = openMain()
        val sheet = moreSheet(main)
        // The sheet fills its fields after the pile loads, so the name is awaited before the tap.
        waitFor("the parameter page") { sheet.findViewById<TextView>(R.id.tv_r1)?.text == "我的泽远桩" }
        tap(sheet.findViewById(R.id.tv_r1))
        val edit = ShadowDialog.getLatestDialog()
        // The rename dialog is the latest one shown, and its text field is set directly.
        edit.findViewById<EditText>(R.id.tv_content).setText("车库桩")
        tap(edit.findViewById(R.id.tv_commit))
        waitFor("the new name") { main.text(R.id.tv_pile_name) == "车库桩" }
        // The new name is saved in the backend as well as shown on the device tab.
        assertEquals("车库桩", pileValue("pileName"))

        tap(sheet.findViewById(R.id.tv_pile_info))
        val (params, _) = opened(main, DeviceParameterActivity::class.java)
        // The parameter screen reads the renamed pile.
        assertEquals("车库桩", params.text(R.id.tv_r1))
        assertEquals("质保中", params.text(R.id.tv_warranty_r2))
        assertEquals("使用中", params.text(R.id.tv_net_status))

        tap(main.findViewById(R.id.tv_pile_setting))
        val (settings, _) = opened(main, DeviceSettingActivity::class.java)
        tap(settings.findViewById(R.id.tv_wifi))
        // opened() asserts that the WiFi settings screen was the one started.
        opened(settings, WifiSettingActivity::class.java)
    }

    @Test
    fun unbindInTheSettingsHubLeavesAnEmptyPileList() {
        val main = openMain()
        tap(main.findViewById(R.id.tv_pile_setting))
        // The intent is kept so that the settings screen's result can go back to main.
        val (settings, intent) = opened(main, DeviceSettingActivity::class.java)
        tap(settings.findViewById(R.id.tv_unbind))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit))
        waitForToast("解绑成功")
        // Unbinding clears the owner in the backend.
        assertEquals("", pileValue("ownerPhone"))
        // Handing the settings result back makes main switch to the pile list, page 4.
        returnResult(main, intent, settings)
        assertEquals(4, main.findViewById<ViewPager2>(R.id.vp2).currentItem)
        waitFor("the empty list") { main.text(R.id.tv_tip1) == main.getString(R.string.device_list_tip1) }
        // The list is empty because the account now has no pile.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_device).adapter!!.itemCount)
    }

    @Test
    fun bindAPileByItsQrCodeAndSwitchToIt() {
        val main = openMain()
        tap(main.findViewById(R.id.iv_nav))
        val (list, listIntent) = opened(main, DeviceListActivity::class.java)
        val piles = list.findViewById<RecyclerView>(R.id.rv_device)
        // The backend seed binds one pile to the account.
        waitFor("my piles") { piles.adapter!!.itemCount == 1 }
        tap(list.findViewById(R.id.v_bind))
        val (scanner, scanIntent) = opened(list, ScannerActivity::class.java)
        // deliver() hands the scanner this decoded text as if the camera had read it. Its
        // slash-separated parts include the new pile's code.
        scanner.getCameraScan().deliver("ZDT/ZDT0000000002/P/PARTNER/N/ZDT0000000002")
        // The bind request is sent only once the list receives the scanner's result.
        returnResult(list, scanIntent, scanner)
        waitForToast("绑定成功")
        waitFor("two piles") { piles.adapter!!.itemCount == 2 }
        assertEquals(PHONE, pileValue("ownerPhone", "ZDT0000000002"))

        // Without a measure and a layout at a fixed size, the RecyclerView creates no view
        // holders, and position 1 could not be tapped.
        piles.measure(0, 0); piles.layout(0, 0, 1000, 2000)
        tap(piles.findViewHolderForAdapterPosition(1)!!.itemView)
        // The pick is returned to main, which then loads the chosen pile.
        returnResult(main, listIntent, list)
        waitFor("the new pile") { main.text(R.id.tv_imei) == "IMEI编码 ZDT0000000002" }
        // The newly bound pile starts idle.
        assertEquals("空闲中", main.text(R.id.tv_pile_status))
    }

    @Test
    fun rebindingAKnownPileThenPickingItsBluetoothOpensTheLocalList() {
        // A Bluetooth bind record for the same pile is stored before sign-in.
        MMKVUtil.encode("KEY_BLE_BIND", """[{"deviceName":"ZDT0000000002","password":"654321"}]""")
        val main = openMain()
        tap(main.findViewById(R.id.iv_nav))
        val (list, _) = opened(main, DeviceListActivity::class.java)
        tap(list.findViewById(R.id.v_bind))
        val (scanner, scanIntent) = opened(list, ScannerActivity::class.java)
        scanner.getCameraScan().deliver("ZDT/ZDT0000000002/P/PARTNER/N/ZDT0000000002")
        returnResult(list, scanIntent, scanner)
        waitForToast("绑定成功")
        // Binding again keeps the stored record's password.
        assertTrue(MMKVUtil.decodeString("KEY_BLE_BIND").contains("\"password\":\"654321\""))
        // Accepting the dialog that follows the bind starts the Bluetooth picker.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit))
        val pick = shadowOf(list).nextStartedActivity
        assertEquals(BleListActivity::class.java.name, pick.component!!.className)
        // The picker's result is faked with a Bluetooth name, which leads to the local list.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("ble_name", "ZDBLE0002"))
        assertEquals(LocalListActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun grantingTheCameraForTheWatchOpensTheWatchScanner() {
        val main = openMain()
        tap(main.findViewById(R.id.iv_nav))
        val (list, _) = opened(main, DeviceListActivity::class.java)
        val fragment = list.supportFragmentManager.fragments.first { it is DeviceListFragment } as DeviceListFragment
        // Calling the permission callback directly skips the system prompt and acts as if the
        // camera were granted.
        WearosPermissionCallback(fragment).onGranted()
        assertEquals(ScannerWearosActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun aQrCodeWithTooFewPartsIsRefused() {
        val main = openMain()
        tap(main.findViewById(R.id.iv_nav))
        val (list, _) = opened(main, DeviceListActivity::class.java)
        tap(list.findViewById(R.id.v_bind))
        val (scanner, scanIntent) = opened(list, ScannerActivity::class.java)
        // Three parts are too few for a pile QR code, so the scan is refused.
        scanner.getCameraScan().deliver("ZDT/ZDT0000000002/x")
        returnResult(list, scanIntent, scanner)
        assertEquals("请扫描正确的二维码！", toast())
        // The pile stays unbound in the backend.
        assertEquals("", pileValue("ownerPhone", "ZDT0000000002"))
    }
}
