/*
 * Shows a custom plate-number keyboard in the layout's keyboard_view and writes its keys into one
 * EditText. The constructor looks up the view, loads both key layouts and attaches the listener,
 * starting on the province keyboard. changeKeyboard swaps the layouts, showKeyboard and
 * hideKeyboard toggle visibility, and hideSoftInputMethod keeps the system keyboard from showing.
 * Each key press arrives in onKey, which edits the text at the cursor.
 */
package com.brimevan.zd.utils

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.brimevan.zd.R

/**
 * 车牌号自定义键盘：省份简称键盘和字母数字键盘，显示在布局里的 R.id.keyboard_view 上，输入写进 editText
 */
@Suppress("DEPRECATION")
class KeyboardUtil(private val activity: Activity, private val editText: EditText) {

    /**
     * Looked up in the activity, so the activity's content view must already contain
     * R.id.keyboard_view when this object is built; otherwise the null result fails on assignment
     * to this non-null property.
     */
    private val keyboardView: KeyboardView = activity.findViewById(R.id.keyboard_view)

    // 省份简称
    private val provinceKeyboard = Keyboard(activity, R.xml.province_abbreviation)

    // 字母和数字
    private val numberKeyboard = Keyboard(activity, R.xml.number_or_letters)

    /**
     * True only while the view is VISIBLE; after hideKeyboard sets it to GONE this reads false.
     */
    val isShow: Boolean
        get() = keyboardView.visibility == View.VISIBLE

    private val listener = object : KeyboardView.OnKeyboardActionListener {
        override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
            val editable = editText.text
            val start = editText.selectionStart
            // Delete removes the one character before the cursor, and does nothing at position 0
            // or on empty text. Cancel hides the keyboard. Any other code is taken as a single
            // char and inserted at the cursor, or appended when selectionStart is -1.
            when (primaryCode) {
                Keyboard.KEYCODE_DELETE -> {
                    if (editable != null && editable.isNotEmpty() && start > 0) {
                        editable.delete(start - 1, start)
                    }
                }
                Keyboard.KEYCODE_CANCEL -> hideKeyboard()
                else -> editable?.insert(if (start < 0) editable.length else start, primaryCode.toChar().toString())
            }
        }

        override fun onPress(primaryCode: Int) {}
        override fun onRelease(primaryCode: Int) {}
        override fun onText(text: CharSequence?) {}
        override fun swipeLeft() {}
        override fun swipeRight() {}
        override fun swipeDown() {}
        override fun swipeUp() {}
    }

    init {
        keyboardView.keyboard = provinceKeyboard
        keyboardView.isEnabled = true
        // Key preview popups are turned off.
        keyboardView.isPreviewEnabled = false
        keyboardView.setOnKeyboardActionListener(listener)
    }

    /**
     * true: 字母数字键盘；false: 省份简称键盘
     */
    fun changeKeyboard(isNumber: Boolean) {
        keyboardView.keyboard = if (isNumber) numberKeyboard else provinceKeyboard
    }

    fun showKeyboard() {
        if (keyboardView.visibility != View.VISIBLE) {
            keyboardView.visibility = View.VISIBLE
        }
    }

    fun hideKeyboard() {
        if (keyboardView.visibility == View.VISIBLE) {
            // GONE rather than INVISIBLE, so the keyboard gives its space back to the layout.
            keyboardView.visibility = View.GONE
        }
    }

    /**
     * 不弹出系统软键盘，只用自定义键盘
     */
    fun hideSoftInputMethod() {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Focusing the field then no longer raises the system keyboard; only the custom one is
        // used.
        editText.showSoftInputOnFocus = false
    }
}
