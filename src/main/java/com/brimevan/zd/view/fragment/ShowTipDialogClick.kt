/*
 * Click handler that calls the fragment's showTipDialog and ignores the clicked view.
 */
package com.brimevan.zd.view.fragment

import android.view.View

/**
 * 显示提示弹窗的点击 lambda（PersonWhiteFragment）。
 */
internal class ShowTipDialogClick(private val fragment: PersonWhiteFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.showTipDialog()
    }
}
