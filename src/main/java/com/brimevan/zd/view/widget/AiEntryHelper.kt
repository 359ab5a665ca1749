/*
 * Keeps the two AI entry buttons on the main screen in step with three inputs: whether AI is on,
 * whether the bottom bar shows, and which tab is selected. Each setter stores its input and calls
 * update, which recomputes both visibilities from all the stored state, so the order of calls does
 * not matter. Exposure point 45 goes out through onReport once each time the floating button
 * appears.
 */
package com.brimevan.zd.view.widget

import android.app.Activity
import android.view.View
import com.brimevan.zd.databinding.ActivityMainBinding

/**
 * AI 客服入口：设备页（默认页）右下角悬浮按钮，"我的"页入口。
 * 仅在当前桩开启 AI 且底部栏显示时出现；悬浮按钮每次出现上报一次曝光点位 45。
 */
class AiEntryHelper(
    private val activity: Activity,
    private val binding: ActivityMainBinding,
    private val onOpen: () -> Unit,
    private val onReport: (String) -> Unit
) {
    /**
     * Compared with mDefaultPosition; both start at 0, so the first tab counts as the default
     * until onTabChanged says otherwise.
     */
    private var mPosition = 0
    private var mDefaultPosition = 0
    private var isTabbarShow = true
    private var isAiOpen = false
    /**
     * Set once 45 has been reported for the current appearance; cleared whenever the floating
     * button is hidden.
     */
    private var hasReportedFab = false

    init {
        binding.fabAi.setOnClickListener { onOpen() }
        binding.fabAiProfileEntry.setOnClickListener { onOpen() }
        // Runs once at construction, so both buttons start hidden because isAiOpen is false.
        update()
    }

    fun onTabChanged(position: Int, defaultPosition: Int) {
        mPosition = position
        mDefaultPosition = defaultPosition
        update()
    }

    fun onTabbarChanged(isShow: Boolean) {
        isTabbarShow = isShow
        update()
    }

    fun setAiOpen(open: Boolean) {
        isAiOpen = open
        update()
    }

    private fun update() {
        val showFab = isAiOpen && isTabbarShow && mPosition == mDefaultPosition
        // Page 3 is the "me" tab.
        val showProfile = isAiOpen && isTabbarShow && mPosition == 3
        binding.fabAi.visibility = if (showFab) View.VISIBLE else View.GONE
        // Each animation frame takes the visibility of its own button.
        binding.flFabAiAnim.visibility = binding.fabAi.visibility
        binding.fabAiProfileEntry.visibility = if (showProfile) View.VISIBLE else View.GONE
        binding.flProfileAiAnim.visibility = binding.fabAiProfileEntry.visibility
        AiTrace.log(activity, "AiEntry::update pos=$mPosition default=$mDefaultPosition fab=$showFab profile=$showProfile")
        // Example: setAiOpen(true) on the default tab reports 45; moving to another tab hides the
        // button and clears the flag; coming back reports 45 again.
        if (showFab && !hasReportedFab) {
            hasReportedFab = true
            onReport("45")
        } else if (!showFab) {
            hasReportedFab = false
        }
    }
}
