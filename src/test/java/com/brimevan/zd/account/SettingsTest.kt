/*
 * Walks the settings screens as a signed-in user: the account page with its masked phone, each hub
 * entry with the two stored switches, and the update flow from version check to installer. Entries
 * are checked through started or opened, which take the next started intent off the screen's
 * shadow, so each tap's check sees only what that tap started. The update test prepares external
 * storage, the storage permission and install permission first. It then compares the downloaded
 * file and the installer's URI content with the APK the backend serves.
 */
package com.brimevan.zd.account

import android.Manifest
import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.utils.FileUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.AboutUsActivity
import com.brimevan.zd.view.activity.AccountSettingActivity
import com.brimevan.zd.view.activity.MsgSettingActivity
import com.brimevan.zd.view.activity.PermissionsActivity
import com.brimevan.zd.view.activity.PhoneChangeActivity
import com.brimevan.zd.view.activity.PreferenceSettingActivity
import com.brimevan.zd.view.activity.ProtocolActivity
import com.brimevan.zd.view.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The account settings and the settings hub with its app update. */
class SettingsTest : AccountAppTest() {

    @Test
    fun accountSettingsShowTheMaskedPhoneAndLeadToChangingIt() {
        signIn()
        val settings = open<SettingActivity>()
        settings.tapOn(R.id.tv_account_setting)
        val account = opened<AccountSettingActivity>(settings)
        // PHONE with its middle four digits masked, followed by the verified label.
        assertEquals("138****8000(已验证)", account.text(R.id.tv_phone))
        assertEquals("未绑定", account.text(R.id.tv_bind))
        account.tapOn(R.id.tv_phone_no)
        val change = opened<PhoneChangeActivity>(account)
        assertEquals("138****8000", change.text(R.id.tv_phone))
    }

    @Test
    fun theSettingsHubOpensEachEntryAndKeepsTheSwitches() {
        signIn()
        // What the splash stored from the backend's ad settings: the personalised-ads entry is on.
        MMKVUtil.encode("advertise_list", """{"13":{"adSettingCode":"13","openFlag":"Y"}}""")
        val settings = open<SettingActivity>()
        val ads = settings.findViewById<CompoundButton>(R.id.sw_ad)
        assertTrue(settings.findViewById<android.view.View>(R.id.cl_ad).isShown && ads.isChecked)
        tap(ads)
        // The default true means the assertion passes only if the tap wrote false.
        assertFalse(MMKVUtil.decodeBoolean("personalized", true))

        settings.tapOn(R.id.tv_msg_setting)
        assertEquals(MsgSettingActivity::class.java.name, started(settings))
        settings.tapOn(R.id.tv_about_us)
        assertEquals(AboutUsActivity::class.java.name, started(settings))
        settings.tapOn(R.id.tv_protocol)
        val protocol = opened<ProtocolActivity>(settings)
        protocol.tapOn(R.id.tv_protocol_permissions)
        assertEquals(PermissionsActivity::class.java.name, started(protocol))

        settings.tapOn(R.id.tv_preference_setting)
        val preference = opened<PreferenceSettingActivity>(settings)
        // Tapping the ble switch is expected to turn the net switch off and store false under
        // KEY_PREFERENCE.
        tap(preference.findViewById(R.id.sw_ble))
        assertFalse(preference.findViewById<CompoundButton>(R.id.sw_net).isChecked)
        assertFalse(MMKVUtil.decodeBoolean("KEY_PREFERENCE", true))
    }

    @Test
    fun aNewerAppVersionIsOfferedAndDownloaded() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val settings = open<SettingActivity>()
        // The version row is tapped only after the check has filled mAppVersion.
        waitFor("the version check") { settings.mAppVersion != null }
        settings.tapOn(R.id.cl_version)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("新版本提示", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(dialog.findViewById(R.id.tv_commit))
        // The test treats the dialog's closing as the end of the download.
        waitFor("the download") { !dialog.isShowing }
        val apk = String(backend!!.file("download/app_update.apk")!!)
        assertEquals(apk, File(FileUtil.getAPKbasePath(), "zhida.apk").readText())
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer's URI is read back through the content resolver and must give the same
        // bytes the backend served.
        assertEquals(apk, app.contentResolver.openInputStream(installer.data!!)!!.reader().readText())
    }
}
