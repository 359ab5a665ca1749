/*
 * Checks the message screens: the all tab's three messages and unread count, reading one, marking
 * all read, the alarm tab surviving a recreate, and switching a message type on in the settings.
 * Message fragments are found through the activity's fragment manager, and the alarm tab is
 * searched for again on each poll because its fragment may not exist yet. Read state, the mark-all
 * action and the setting are all answered asynchronously, so every check after an action polls.
 */
package com.brimevan.zd.records

import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.MsgDetailActivity
import com.brimevan.zd.view.activity.MsgListActivity
import com.brimevan.zd.view.activity.MsgSettingActivity
import com.brimevan.zd.view.activity.SettingActivity
import com.brimevan.zd.view.fragment.MsgFragment
import com.brimevan.zd.view.fragment.PersonWhiteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Messages (four tabs, read one, mark all read) and which messages to receive. */
class MessageTest : RecordsAppTest() {

    /**
     * A message counts as unread when its type label has a drawable in compound slot 2, the
     * right-hand one.
     */
    private fun unread(list: RecyclerView) =
        rows(list).count { it.findViewById<TextView>(R.id.tv_msg_type).compoundDrawables[2] != null }

    @Test
    fun readingAMessageAndMarkingAllReadDropTheUnreadCount() {
        val (main, me) = mainTab<PersonWhiteFragment>(R.id.item_person)
        tap(me.requireView().findViewById(R.id.tv_msg))
        val messages = opened<MsgListActivity>(main)
        // The first MsgFragment is the all-messages tab.
        val all = messages.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().first()
        val list = all.requireView().findViewById<RecyclerView>(R.id.rv_msg)
        waitUntil("the messages") { rows(list).size == 3 }
        assertEquals(listOf("充电完成", "急停故障", "过流报警"), texts(list, R.id.tv_msg_type))
        assertEquals(2, unread(list))

        // Opening the third message marks it read through readByNos, which the test waits for
        // before going back.
        tap(rows(list)[2])
        val detail = opened<MsgDetailActivity>(messages)
        assertEquals("通知：充电桩检测到过流，已自动保护", detail.text(R.id.tv_msg_content))
        waitUntil("the message read") { calls().contains("readByNos") }
        comeBackTo(messages)
        waitUntil("one unread left") { unread(list) == 1 }
        // The user taps once the list has settled: a "refresh" that comes while it still closes is dropped.
        val pull = all.requireView().findViewById<SmartRefreshLayout>(R.id.srl_msg)
        waitUntil("the list settled") { pull.state == RefreshState.None }

        // The filter button marks every message read.
        tap(messages.view(R.id.iv_filter))
        waitUntil("all read") { unread(list) == 0 }

        tap(messages.view<TabLayout>(R.id.tl_msg).getTabAt(1)!!.view)
        var alarms: RecyclerView? = null
        // The alarm fragment is the resumed MsgFragment other than all; it is re-found on each
        // poll until its list has rows.
        waitUntil("the alarm tab") {
            alarms = messages.supportFragmentManager.fragments.filterIsInstance<MsgFragment>()
                .firstOrNull { it !== all && it.isResumed }?.requireView()?.findViewById(R.id.rv_msg)
            alarms != null && rows(alarms!!).isNotEmpty()
        }
        assertEquals(listOf("过流报警"), texts(alarms!!, R.id.tv_msg_type))

        // Turned, the screen comes back on the alarm tab, which still shows alarms only.
        val turned = screens[messages]!!.recreate().get() as MsgListActivity
        waitUntil("the alarm tab again") {
            // After recreation the fragments are new instances, so any resumed MsgFragment is
            // taken.
            alarms = turned.supportFragmentManager.fragments.filterIsInstance<MsgFragment>()
                .firstOrNull { it.isResumed }?.requireView()?.findViewById(R.id.rv_msg)
            alarms != null && rows(alarms!!).isNotEmpty()
        }
        assertEquals(listOf("过流报警"), texts(alarms!!, R.id.tv_msg_type))
    }

    @Test
    fun aMessageTypeSwitchedOnReadsBackOn() {
        val (main, me) = mainTab<PersonWhiteFragment>(R.id.item_person)
        tap(me.requireView().findViewById(R.id.tv_setting))
        val setting = opened<SettingActivity>(main)
        tap(setting.view(R.id.tv_msg_setting))
        val config = opened<MsgSettingActivity>(setting)
        val groups = config.view<RecyclerView>(R.id.rv_msg_config)
        // There are two config groups, and the alarm group is the second.
        waitUntil("the groups") { rows(groups).size == 2 }
        val alarm = rows(groups)[1].findViewById<RecyclerView>(R.id.rv_config)
        val switch = rows(alarm)[0].findViewById<Switch>(R.id.sw_error)
        // The first alarm switch starts off.
        assertEquals(false, switch.isChecked)
        tap(switch)
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast())

        // A freshly built screen loads the settings again, so the switch reads on only if the
        // change was stored.
        val again = Robolectric.buildActivity(MsgSettingActivity::class.java).setup().get()
        val groups2 = again.view<RecyclerView>(R.id.rv_msg_config)
        waitUntil("the groups again") { rows(groups2).size == 2 }
        assertTrue(rows(rows(groups2)[1].findViewById<RecyclerView>(R.id.rv_config))[0].findViewById<Switch>(R.id.sw_error).isChecked)
    }
}
