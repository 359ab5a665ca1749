/*
 * A view model that fetches green-energy statistics and exposes each result as an observable
 * stream. Each fetch method sends one request and posts the response data to the stream paired
 * with it, so observers get values only after that method is called. Streams are created lazily on
 * first access.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.rebuild.model.EnergyDataStats
import com.brimevan.zd.rebuild.model.EnergyDataStatsGroupByMonth
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.FleetingLiveData

class GreenEnergyViewModel : BaseViewModel() {

    /**
     * These three series are not set in this class; greenEnergyStats receives this view model,
     * which gives it access to them.
     */
    val greenEnergyTotal: FleetingLiveData<List<GreenEnergyModel>> by lazy { FleetingLiveData() }
    val greenEnergyMonth: FleetingLiveData<List<GreenEnergyModel>> by lazy { FleetingLiveData() }
    val greenEnergyYear: FleetingLiveData<List<GreenEnergyModel>> by lazy { FleetingLiveData() }

    /**
     * Callers that pass no type get type 0.
     */
    fun getGreenEnergyStats(type: Int = 0) {
        // The stats type selects the request fields and which series receives the result
        apiDSL<List<GreenEnergyModel>> { greenEnergyStats(type, this@GreenEnergyViewModel) }
    }

    val antEnergyDataStats: FleetingLiveData<EnergyDataStats> by lazy { FleetingLiveData() }

    /**
     * The request body is an empty JSON object, so no filter parameters are sent.
     */
    fun antEnergyDataStats() = apiDSLNew {
        onRequestNew {
            this@GreenEnergyViewModel.serviceNew.antEnergyDataStats(Request(JsonObject()))
        }
        onResponseNew {
            antEnergyDataStats.postValue(it.data)
        }
    }

    val antEnergyDataStatsGroupByMonth: FleetingLiveData<List<EnergyDataStatsGroupByMonth>> by lazy { FleetingLiveData() }

    fun antEnergyDataStatsGroupByMonth() = apiDSLNew {
        onRequestNew {
            // Unlike its siblings, this request wraps an empty string rather than a JSON object.
            this@GreenEnergyViewModel.serviceNew.antEnergyDataStatsGroupByMonth(Request(""))
        }
        onResponseNew {
            antEnergyDataStatsGroupByMonth.postValue(it.data)
        }
    }

    /**
     * This reuses the EnergyDataStats shape, not a month-grouped list.
     */
    val countGreenEnergyAndElectricityMonth: FleetingLiveData<EnergyDataStats> by lazy { FleetingLiveData() }

    fun countGreenEnergyAndElectricityMonth() = apiDSLNew {
        onRequestNew {
            this@GreenEnergyViewModel.serviceNew.countGreenEnergyAndElectricityMonth(Request(JsonObject()))
        }
        onResponseNew {
            countGreenEnergyAndElectricityMonth.postValue(it.data)
        }
    }
}
