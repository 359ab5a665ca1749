/*
 * Runs each sign-in path from LoginActivity or AccountLoginActivity and checks the toast, the next
 * screen and the stored token. accountLogin reaches the account screen through the login screen's
 * entry, as a user would. The WeChat path builds the answer intent delivered to WXEntryActivity
 * and lets LoginActivity start phone binding. The binding screen's result is then handed back to
 * LoginActivity by hand. The check tests step through each refusal in order, correcting one field
 * at a time.
 */
package com.brimevan.zd.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.AccountLoginActivity
import com.brimevan.zd.view.activity.LoginActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.PhoneBindActivity
import com.brimevan.zd.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signing in with an SMS code, a password, the one-click entry and WeChat; and their checks. */
class SignInTest : AccountAppTest() {

    private fun accountLogin(): AccountLoginActivity {
        val login = open<LoginActivity>()
        login.tapOn(R.id.tv_account_login)
        return opened(login)
    }

    @Test
    fun smsCodeSignInLandsOnTheMainScreen() {
        val screen = accountLogin()
        screen.type(R.id.et_phone, PHONE)
        // The consent box is ticked before asking for a code, since consent is the first check, as
        // the last tests show.
        screen.tapOn(R.id.check_box)
        assertEquals("验证码发送成功！", nextToast { screen.tapOn(R.id.tv_get_code) })
        screen.type(R.id.et_ver_code, CODE)
        assertEquals("登录成功！", nextToast { screen.tapOn(R.id.tv_login) })
        assertEquals(MainActivity::class.java.name, started(screen))
        assertTrue(MMKVUtil.decodeString("token").isNotEmpty())
    }

    @Test
    fun passwordSignInLandsOnTheMainScreen() {
        val screen = accountLogin()
        screen.tapOn(R.id.tv_password_login)
        // The toggle shows the password row and relabels itself to offer code sign-in again.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_password).visibility)
        assertEquals("验证码登录", screen.text(R.id.tv_password_login))
        screen.type(R.id.et_phone, PHONE)
        screen.type(R.id.et_password, PASSWORD)
        screen.tapOn(R.id.check_box)
        assertEquals("登录成功！", nextToast { screen.tapOn(R.id.tv_login) })
        assertEquals(MainActivity::class.java.name, started(screen))
        assertTrue(MMKVUtil.decodeString("token").isNotEmpty())
    }

    @Test
    fun oneClickSignInFallsBackToTheSmsCodeScreen() {
        val login = open<LoginActivity>()
        assertEquals("请先阅读并同意隐私协议", nextToast { login.tapOn(R.id.tv_one_click) })
        // This screen's consent box is checkBox, not the check_box of the account screen.
        login.tapOn(R.id.checkBox)
        login.tapOn(R.id.tv_one_click)
        assertEquals(AccountLoginActivity::class.java.name, started(login))
    }

    /** The answer the WeChat app sends back after the user allowed the sign-in, as its SDK builds it. */
    private fun weChatAnswer(code: String): Intent {
        val extras = Bundle()
        // The response is written into the bundle by the SDK's own toBundle, so WXEntryActivity
        // finds the code under the keys the SDK uses.
        SendAuth.Resp().apply {
            this.code = code
            errCode = 0
            state = "wechat_sdk_demo_test"
        }.toBundle(extras)
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        val sdkVersion = 638058496
        // The bytes returned by this reflective call on content, sdkVersion and the package go
        // into the checksum extra, with the same three values set as extras below.
        val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.a")
            .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java)
            .invoke(null, content, sdkVersion, "com.tencent.mm") as ByteArray
        return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", checksum)
    }

    @Test
    fun weChatSignInOfAnUnboundUserBindsAPhone() {
        val login = open<LoginActivity>()
        // WXEntryActivity finishes on its own; the follow-up starts from the LoginActivity built
        // above.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("WXCODE_SEED")).setup().get()
        assertTrue(entry.isFinishing)
        // peek leaves the intent queued, so the next line can still take it.
        waitFor("the phone binding") { shadowOf(login).peekNextStartedActivity() != null }
        val request = shadowOf(login).nextStartedActivity
        assertEquals("oWX_seed_user", request.getStringExtra("openId"))
        val bind = Robolectric.buildActivity(PhoneBindActivity::class.java, request).setup().get()
        bind.type(R.id.et_phone, PHONE)
        assertEquals("验证码发送成功！", nextToast { bind.tapOn(R.id.tv_get_code) })
        bind.type(R.id.et_ver_code, CODE)
        bind.tapOn(R.id.tv_bind)
        waitFor("the binding") { bind.isFinishing }
        assertEquals(110, shadowOf(bind).resultCode)
        // The binding result is handed to LoginActivity by hand, with the same request intent and
        // code, since the test rather than the system connects the two screens.
        shadowOf(login).receiveResult(request, 110, null)
        assertEquals(MainActivity::class.java.name, started(login))
        assertTrue(MMKVUtil.decodeString("token").isNotEmpty())
        // the bound account has a password: changing it asks for the old one
        assertEquals(View.VISIBLE, passwordScreen().findViewById<View>(R.id.et_old_password).visibility)
    }

    @Test
    fun signInChecksConsentThenThePhoneThenTheCodeOrPassword() {
        val screen = accountLogin()
        // In order: consent before phone, an empty phone before a malformed one. Then 1380013800,
        // ten digits, is refused by both buttons, and a valid phone moves the check to the code,
        // or to the password once the toggle is tapped.
        assertEquals("请先阅读并同意隐私协议", nextToast { screen.tapOn(R.id.tv_get_code) })
        screen.tapOn(R.id.check_box)
        assertEquals("请先输入手机号", nextToast { screen.tapOn(R.id.tv_get_code) })
        screen.type(R.id.et_phone, "1380013800")
        assertEquals("请输入正确的手机号", nextToast { screen.tapOn(R.id.tv_get_code) })
        assertEquals("请输入正确的手机号", nextToast { screen.tapOn(R.id.tv_login) })
        screen.type(R.id.et_phone, PHONE)
        assertEquals("请先输入验证码", nextToast { screen.tapOn(R.id.tv_login) })
        screen.tapOn(R.id.tv_password_login)
        assertEquals("请先输入密码", nextToast { screen.tapOn(R.id.tv_login) })
        // None of the refused taps may start a screen.
        assertNull(started(screen))
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheBackendsMessage() {
        val screen = accountLogin()
        screen.tapOn(R.id.tv_password_login)
        screen.type(R.id.et_phone, PHONE)
        screen.type(R.id.et_password, "Wrong123!")
        screen.tapOn(R.id.check_box)
        assertEquals("账号或密码错误", nextToast { screen.tapOn(R.id.tv_login) })
        assertNull(started(screen))
        assertEquals("", MMKVUtil.decodeString("token"))
    }

    @Test
    fun phoneBindingChecksThePhoneAndTheCode() {
        val bind = open<PhoneBindActivity>(Intent().putExtra("openId", "oWX_seed_user"))
        // Both buttons check the phone first; only once it is typed does binding ask for the code.
        assertEquals("请先输入手机号", nextToast { bind.tapOn(R.id.tv_get_code) })
        assertEquals("请先输入手机号", nextToast { bind.tapOn(R.id.tv_bind) })
        bind.type(R.id.et_phone, PHONE)
        assertEquals("请先输入验证码", nextToast { bind.tapOn(R.id.tv_bind) })
        assertTrue(!bind.isFinishing)
    }
}
