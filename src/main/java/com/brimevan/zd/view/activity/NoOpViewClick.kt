/*
 * Click action that accepts any View, including null, and does nothing.
 */
package com.brimevan.zd.view.activity

import android.view.View

internal val NoOpViewClick: (View?) -> Unit = {
}
