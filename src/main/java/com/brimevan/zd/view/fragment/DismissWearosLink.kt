/*
 * Suspends for three seconds, then dismisses the Wear OS link dialog, so it must be called from a
 * coroutine.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.view.widget.WearosLinkDialog

import kotlinx.coroutines.delay

suspend fun dismissWearosLink() {
    delay(3000)
    WearosLinkDialog.dismiss()
}
