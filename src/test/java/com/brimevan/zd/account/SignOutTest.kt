/*
 * Checks three ways back to sign-in: deleting the account, signing out, and a session token the
 * backend refuses. Each ends with the token cleared and LoginActivity started from the application
 * rather than a screen, which openedByApp asserts.
 */
package com.brimevan.zd.account

import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.LoginActivity
import com.brimevan.zd.view.activity.LogoutActivity
import com.brimevan.zd.view.activity.PersonInfoActivity
import com.brimevan.zd.view.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Deleting the account and signing out; and the way back to sign-in when the backend refuses a session. */
class SignOutTest : AccountAppTest() {

    @Test
    fun deletingTheAccountReturnsToSignInWithoutAToken() {
        signIn()
        val settings = open<SettingActivity>()
        settings.tapOn(R.id.tv_account_logout)
        val logout = opened<LogoutActivity>(settings)
        logout.tapOn(R.id.tv_logout)
        // Deletion waits on the backend, so the test waits for the logout screen to finish; the
        // settings screen under it must be finishing too.
        waitFor("the way back to sign-in") { logout.isFinishing }
        assertTrue(settings.isFinishing)
        assertEquals("", MMKVUtil.decodeString("token"))
        openedByApp<LoginActivity>()
        val users = backend!!.state().let { synchronized(it) { it.getAsJsonArray("users").toString() } }
        assertTrue(!users.contains(PHONE))
    }

    @Test
    fun signingOutReturnsToSignInWithoutAToken() {
        signIn()
        val settings = open<SettingActivity>()
        settings.tapOn(R.id.tv_logout)
        // Signing out needs no wait: the settings screen is finishing as soon as the tap returns.
        assertTrue(settings.isFinishing)
        assertEquals("", MMKVUtil.decodeString("token"))
        openedByApp<LoginActivity>()
    }

    @Test
    fun aSessionTheBackendRefusesLeadsBackToSignIn() {
        // A token the backend never issued.
        signIn(token = "expired")
        val screen = open<PersonInfoActivity>()
        waitFor("the way back to sign-in") { screen.isFinishing }
        assertEquals("登录已过期，请重新登录！", toast())
        assertEquals("", MMKVUtil.decodeString("token"))
        openedByApp<LoginActivity>()
    }
}
