/*
 * Covers the friends a pile is shared with: listing, adding, changing permissions and deleting. It
 * also checks the add form's refusals. deviceSetting signs in with a pile and opens its settings
 * with permission flags set, and friends opens the friend list from there and waits for it to
 * load. Add, edit and delete all use AddFriendActivity, and each one finishes only after the
 * backend answers, so the tests wait for isFinishing before going back and polling the list.
 */
package com.brimevan.zd.records

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.AddFriendActivity
import com.brimevan.zd.view.activity.DeviceSettingActivity
import com.brimevan.zd.view.activity.ShareFriendsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Friends sharing the pile — list, add, change permissions, delete — and the friend form's checks. */
class FriendTest : RecordsAppTest() {

    /**
     * The controller is stored in screens, the map the shared helpers keep of built activities,
     * because this screen is built directly rather than opened from another.
     */
    private fun deviceSetting(): DeviceSettingActivity {
        signIn(withPile = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity::class.java)
            .putExtra("pileCode", PILE).putExtra("Permission", "Y").putExtra("bluetoothPairFlag", "Y")
        val controller = Robolectric.buildActivity(DeviceSettingActivity::class.java, intent).setup()
        screens[controller.get()] = controller
        return controller.get()
    }

    private fun friends(): Pair<ShareFriendsActivity, RecyclerView> {
        val setting = deviceSetting()
        tap(setting.view(R.id.tv_friend))
        val friends = opened<ShareFriendsActivity>(setting)
        val list = friends.view<RecyclerView>(R.id.rv_friend)
        // The list loads asynchronously; the account starts with one friend.
        waitUntil("the friends") { rows(list).isNotEmpty() }
        return friends to list
    }

    @Test
    fun aFriendAddedShowsAndAPermissionChangedReadsBackChanged() {
        val (friends, list) = friends()
        // That friend starts with partial permissions.
        assertEquals(listOf("部分权限"), texts(list, R.id.tv_purview))

        tap(friends.view(R.id.tv_add))
        val add = opened<AddFriendActivity>(friends)
        add.view<EditText>(R.id.et_name).setText("邻居")
        add.view<EditText>(R.id.et_phone).setText("13700137001")
        // A role and at least one permission are chosen before adding; without a permission the
        // form refuses, as the next test shows.
        tap(add.view(R.id.rb_friend))
        tap(add.view(R.id.cb_charge))
        tap(add.view(R.id.tv_add))
        waitUntil("the friend added") { add.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        returnTo(friends, add)
        waitUntil("two friends") { texts(list, R.id.tv_user_name) == listOf("家人", "邻居") }

        tap(rows(list)[0])
        val edit = opened<AddFriendActivity>(friends)
        // The first friend lacks the charge-plan permission, and checking it makes the list read
        // all permissions.
        assertFalse(edit.view<CheckBox>(R.id.cb_charge_plan).isChecked)
        tap(edit.view(R.id.cb_charge_plan))
        tap(edit.view(R.id.tv_add))
        waitUntil("the change saved") { edit.isFinishing }
        returnTo(friends, edit)
        waitUntil("all permissions") { texts(list, R.id.tv_purview)[0] == "所有权限" }

        tap(rows(list)[1])
        val del = opened<AddFriendActivity>(friends)
        tap(del.view(R.id.tv_del))
        waitUntil("the friend deleted") { del.isFinishing }
        returnTo(friends, del)
        waitUntil("one friend") { texts(list, R.id.tv_user_name) == listOf("家人") }
    }

    @Test
    fun theFriendFormRefusesMissingOrShortDetailsAndNoPermission() {
        val (friends, _) = friends()
        tap(friends.view(R.id.tv_add))
        val add = opened<AddFriendActivity>(friends)
        // Each case fills both fields and taps add; the checks run name, empty phone, short phone,
        // then permission, so each case gets past the earlier checks to reach its own refusal.
        val cases = listOf(
            Triple("", "13700137001", "请先输入亲友姓名"),
            Triple("邻居", "", "请先输入手机号"),
            Triple("邻居", "1370013", "请先输入正确的手机号"),
            Triple("邻居", "13700137001", "请至少选择一种管理权限"),
        )
        for ((name, phone, refusal) in cases) {
            add.view<EditText>(R.id.et_name).setText(name)
            add.view<EditText>(R.id.et_phone).setText(phone)
            tap(add.view(R.id.tv_add))
            assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        }
        // After every refusal the form is still open.
        assertFalse(add.isFinishing)
    }
}
