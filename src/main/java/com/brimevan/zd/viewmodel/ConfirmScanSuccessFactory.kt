/*
 * Each invocation returns a separate, empty FleetingLiveData that carries ConfirmResultBean
 * values.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ConfirmResultBean
import com.brimevan.zd.utils.FleetingLiveData

internal object ConfirmScanSuccessFactory : Function0<FleetingLiveData<ConfirmResultBean>> {

    override fun invoke(): FleetingLiveData<ConfirmResultBean> = FleetingLiveData()
}
