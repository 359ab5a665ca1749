/*
 * A factory object returning a new, empty FleetingLiveData<BindBean> on each call, matching the
 * BindBean that BindPileApiBlock posts.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.BindBean
import com.brimevan.zd.utils.FleetingLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 绑定结果
 */
internal object BindSuccessFactory : Lambda<FleetingLiveData<BindBean>>(0), Function0<FleetingLiveData<BindBean>> {
    override fun invoke() = FleetingLiveData<BindBean>()
}
