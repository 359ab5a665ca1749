/*
 * Covers the profile screen, from loading the signed-in user to saving edits, and the watch
 * sign-in approval screen, checking each against the state the backend kept. backendState runs a
 * read on that JSON state while holding its lock. The profile test puts a real PNG in the gallery
 * before tapping the avatar, so the image choice made after the storage dialog has a file to
 * upload. The watch tests read the request's status and the backend's log of received requests.
 */
package com.brimevan.zd.account

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.AuthorizeLoginActivity
import com.brimevan.zd.view.activity.PersonInfoActivity
import com.brimevan.zd.view.activity.SettingActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Editing the profile, and approving or refusing a watch's sign-in. */
class ProfileTest : AccountAppTest() {

    private fun <T> backendState(read: (JsonObject) -> T): T = backend!!.state().let { synchronized(it) { read(it) } }

    /** One picture in the device's gallery, put there through the media store as a camera app would. */
    private fun aPhotoInTheGallery(screen: Activity) {
        val photo = screen.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "me.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        // The store returns only a URI; the DATA column gives the path the bytes must be written
        // to, whose folders may not exist yet, hence mkdirs.
        val path = screen.contentResolver.query(photo, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        File(path).apply { parentFile!!.mkdirs() }.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Test
    fun theProfileIsEditedAndSaved() {
        signIn()
        val settings = open<SettingActivity>()
        settings.tapOn(R.id.tv_person_info)
        val screen = opened<PersonInfoActivity>(settings)
        // The profile loads from the backend after the screen opens, so the test waits for the
        // seed name before reading the other fields.
        waitFor("the profile") { screen.text(R.id.et_name) == "测试用户" }
        // The phone 13800138000 keeps its first three and last four digits: 138****8000.
        assertEquals("138****8000", screen.text(R.id.tv_phone))
        assertEquals("1990-01-01", screen.text(R.id.tv_birthday))

        aPhotoInTheGallery(screen)
        screen.tapOn(R.id.iv_ava)
        val storageTip = ShadowDialog.getLatestDialog()
        assertEquals("存储权限申请", storageTip.findViewById<TextView>(R.id.tv_title).text.toString())
        // The storage tip is confirmed first; the first item of the alert shown next is then
        // clicked.
        tap(storageTip.findViewById(R.id.tv_commit))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        screen.type(R.id.et_name, "新名字")
        screen.tapOn(R.id.tv_sex)
        screen.pick(1)
        assertEquals("女", screen.text(R.id.tv_sex))
        screen.tapOn(R.id.tv_area)
        screen.pick()
        val area = screen.text(R.id.tv_area)
        // The area picker is confirmed unturned, so only the shape is checked: at least two parts
        // joined by dashes. The backend must store that same string as custAddr.
        assertTrue(area, area.split("-").size >= 2)
        screen.tapOn(R.id.tv_birthday)
        screen.pick()
        // Confirming the date picker untouched keeps the loaded birthday.
        assertEquals("1990-01-01", screen.text(R.id.tv_birthday))
        screen.tapOn(R.id.tv_save)
        waitFor("the save") { screen.isFinishing }

        val user = backendState { it.getAsJsonArray("users")[0].asJsonObject }
        assertEquals("新名字", user["custName"].asString)
        assertEquals("女", user["sex"].asString)
        assertEquals(area, user["custAddr"].asString)
        assertTrue(user["headImg"].asString.startsWith("upload/avatar_"))
    }

    /**
     * Reads the backend's status for WATCH-REQ-0001, which the approve and refuse tests expect to
     * be authorized or refused.
     */
    private fun watchRequest() = backendState { it.getAsJsonObject("config").getAsJsonObject("watchLoginRequests")["WATCH-REQ-0001"].asString }

    /** The access type the app sent with its last answer to a watch's sign-in. */
    private fun sentAccessType() = backendState { state -> state.getAsJsonArray("requests").map { it.asJsonObject }
        .last { it["path"].asString.endsWith("confirmAuthorize") }.getAsJsonObject("body")["accessType"].asString }

    @Test
    fun aWatchSignInIsApprovedOnceTheAgreementIsTicked() {
        signIn()
        val screen = open<AuthorizeLoginActivity>(Intent().putExtra("LOGIN_REQUEST_ID_KEY", "WATCH-REQ-0001"))
        screen.tapOn(R.id.authorizeLogin)
        // Without the agreement ticked, the first approve tap must leave the screen open.
        assertFalse(screen.isFinishing)
        screen.tapOn(R.id.agreement)
        assertEquals("授权登录成功", nextToast { screen.tapOn(R.id.authorizeLogin) })
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("authorized", watchRequest())
        assertEquals("watch-android", sentAccessType())
    }

    @Test
    fun aWatchSignInCanBeRefused() {
        signIn()
        val screen = open<AuthorizeLoginActivity>(Intent().putExtra("LOGIN_REQUEST_ID_KEY", "WATCH-REQ-0001"))
        assertEquals("已取消登录", nextToast { screen.tapOn(R.id.cancelLogin) })
        assertTrue(screen.isFinishing)
        assertEquals("refused", watchRequest())
    }

    @Test
    fun aRefusedWatchSignInIsNotReportedAsAuthorized() {
        signIn()
        val screen = open<AuthorizeLoginActivity>(Intent().putExtra("LOGIN_REQUEST_ID_KEY", "WATCH-REQ-0001"))
        nextToast { screen.tapOn(R.id.cancelLogin) }
        // The default true means a missing isAuth extra fails too; only an explicit false passes.
        assertFalse(shadowOf(screen).resultIntent.getBooleanExtra("isAuth", true))
    }
}
