/*
 * A no-argument factory that builds a new, empty MutableLiveData<Boolean> on every call, with no
 * initial value set.
 */
package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * AI开启检查结果
 */
internal object AiCheckOpenResultFactory : Lambda<MutableLiveData<Boolean>>(0), Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData<Boolean>()
}
