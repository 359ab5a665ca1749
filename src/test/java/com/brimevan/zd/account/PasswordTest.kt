/*
 * Drives the forgotten-password and change-password screens through typed text and taps, and
 * checks each outcome against the user the backend stores. The @Before step writes PASSWORD back
 * into the first user so every test starts from it, and backendPassword reads that same field
 * back. Both hold the state object's lock, as every read of it here does. The reset screen swaps
 * its phone, code and password panels behind one commit button.
 */
package com.brimevan.zd.account

import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.AccountLoginActivity
import com.brimevan.zd.view.activity.ForgetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Resetting a forgotten password, changing or setting it; and their checks. */
class PasswordTest : AccountAppTest() {

    /** Each test starts from the seed user's password, whatever an earlier one set. */
    @Before
    fun seedPassword() = backend!!.state().let { state ->
        synchronized(state) { state.getAsJsonArray("users")[0].asJsonObject.addProperty("password", PASSWORD) }
    }

    private fun backendPassword(): String = backend!!.state().let { state ->
        synchronized(state) { state.getAsJsonArray("users")[0].asJsonObject["password"].asString }
    }

    private fun View.shown() = visibility == View.VISIBLE

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        val signIn = open<AccountLoginActivity>()
        signIn.tapOn(R.id.tv_password_login)
        signIn.tapOn(R.id.tv_forget_password)
        val screen = opened<ForgetPasswordActivity>(signIn)
        screen.type(R.id.et_phone, PHONE)
        screen.tapOn(R.id.tv_commit)
        // The phone step finishes asynchronously, so the test waits until the code panel shows and
        // the phone panel has gone before typing the code.
        waitFor("the code step") { screen.findViewById<View>(R.id.cl_code).shown() && !screen.findViewById<View>(R.id.cl_phone).shown() }
        screen.type(R.id.et_code, CODE)
        // No wait after the code step: the password panel is expected visible as soon as this tap
        // returns.
        screen.tapOn(R.id.tv_commit)
        assertTrue(screen.findViewById<View>(R.id.cl_password).shown())
        screen.type(R.id.et_password, "New12345!")
        assertEquals("修改密码成功！", nextToast { screen.tapOn(R.id.tv_commit) })
        assertTrue(screen.isFinishing)
        assertEquals("New12345!", backendPassword())
    }

    @Test
    fun theResetChecksThePhoneTheCodeAndThePasswordRules() {
        val screen = open<ForgetPasswordActivity>()
        // 1380013800 has ten digits, one short of PHONE's eleven, so the phone check refuses it
        // before any code is sent.
        screen.type(R.id.et_phone, "1380013800")
        assertEquals("请输入正确的手机号", nextToast { screen.tapOn(R.id.tv_commit) })
        screen.type(R.id.et_phone, PHONE)
        screen.tapOn(R.id.tv_commit)
        waitFor("the code step") { screen.findViewById<View>(R.id.cl_code).shown() && !screen.findViewById<View>(R.id.cl_phone).shown() }
        // Two digits where CODE has four: the screen answers with the code prompt rather than
        // moving on.
        screen.type(R.id.et_code, "24")
        assertEquals("请输入验证码", nextToast { screen.tapOn(R.id.tv_commit) })
        screen.type(R.id.et_code, CODE)
        screen.tapOn(R.id.tv_commit)
        // Letters only, so the password rule refuses it and the screen stays open, as the last
        // assertion checks.
        screen.type(R.id.et_password, "abcdefgh")
        assertEquals("请按密码规则设置密码", nextToast { screen.tapOn(R.id.tv_commit) })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun thePasswordIsChangedFromTheAccountSettings() {
        signIn()
        // With this key written the change screen shows the old-password field; the next test
        // leaves it unwritten and expects the field hidden and the toast for setting, not
        // changing, a password.
        MMKVUtil.encode("WXZhidaCX_V1.0.0", "stored at sign-in")
        val screen = passwordScreen()
        assertTrue(screen.findViewById<View>(R.id.et_old_password).shown())
        screen.type(R.id.et_old_password, PASSWORD)
        screen.type(R.id.et_new_password, "New12345!")
        screen.type(R.id.et_confirm_password, "New12345!")
        assertEquals("修改密码成功", nextToast { screen.tapOn(R.id.tv_save) })
        assertTrue(screen.isFinishing)
        assertEquals("New12345!", backendPassword())
    }

    @Test
    fun aUserWithoutAPasswordSetsOneWithoutTheOldField() {
        signIn()
        val screen = passwordScreen()
        assertFalse(screen.findViewById<View>(R.id.et_old_password).shown())
        screen.type(R.id.et_new_password, "Set12345!")
        screen.type(R.id.et_confirm_password, "Set12345!")
        assertEquals("设置密码成功", nextToast { screen.tapOn(R.id.tv_save) })
        assertTrue(screen.isFinishing)
        assertEquals("Set12345!", backendPassword())
    }

    @Test
    fun theChangeChecksTheNewPasswordThenTheOldOne() {
        signIn()
        MMKVUtil.encode("WXZhidaCX_V1.0.0", "stored at sign-in")
        val screen = passwordScreen()
        // The checks run in a fixed order: empty new, empty confirm, mismatch, rule, then missing
        // old password. Each step corrects only the field the last toast named, so every toast
        // shows that the earlier checks passed.
        assertEquals("请先输入新密码", nextToast { screen.tapOn(R.id.tv_save) })
        screen.type(R.id.et_new_password, "New12345!")
        assertEquals("请确认新密码", nextToast { screen.tapOn(R.id.tv_save) })
        screen.type(R.id.et_confirm_password, "New12345?")
        assertEquals("两次密码输入不一致,请重新输入", nextToast { screen.tapOn(R.id.tv_save) })
        screen.type(R.id.et_new_password, "abcdefgh")
        screen.type(R.id.et_confirm_password, "abcdefgh")
        assertEquals("请按密码规则设置密码", nextToast { screen.tapOn(R.id.tv_save) })
        screen.type(R.id.et_new_password, "New12345!")
        screen.type(R.id.et_confirm_password, "New12345!")
        assertEquals("请先输入原密码", nextToast { screen.tapOn(R.id.tv_save) })
        assertFalse(screen.isFinishing)
    }
}
