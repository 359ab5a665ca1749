package com.brimevan.zd.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 只分发一次的 LiveData：设置值后立即重置为 null，观察者忽略 null 值
 */
class FleetingLiveData<T> : MutableLiveData<T>() {
    override fun setValue(value: T?) {
        super.setValue(value)


        super.setValue(null)
    }

    /**
     * Hands the value on from any thread; it reaches observers through setValue on the main thread.
     */
    fun sendValue(value: T?) {
        postValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t: T? ->
            if (t == null) {
                return@observe
            }
            observer.onChanged(t)
        }
    }
}
