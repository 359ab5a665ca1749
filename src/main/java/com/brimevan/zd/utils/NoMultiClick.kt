package com.brimevan.zd.utils

import android.os.SystemClock
import android.view.View

/**
 * A click handler that ignores a second click within MIN_INTERVAL ms of the last one it took.
 */
class NoMultiClick(private val view: View) {
    fun onMultiClick(action: (View) -> Unit) = action(view)

    companion object {
        const val MIN_INTERVAL = 500L
    }
}

fun View.setOnNoMultiClick(block: NoMultiClick.() -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= NoMultiClick.MIN_INTERVAL) {
            last = now
            NoMultiClick(v).block()
        }
    }
}
