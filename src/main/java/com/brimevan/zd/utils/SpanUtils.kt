package com.brimevan.zd.utils

/**
 * The app's span builder is blankj's SpanUtils.
 */
typealias SpanUtils = com.blankj.utilcode.util.SpanUtils
