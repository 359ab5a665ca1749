/*
 * Fills a ViewModelDsl that loads the ad setting map. A response posts the map to listSetting,
 * stores it as JSON and logs it, while an error posts null.
 */
package com.brimevan.zd.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.brimevan.zd.model.AdSettingMap
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil

internal class ListSettingBlock(private val viewModel: LoginViewModel): Function1<ViewModelDsl<AdSettingMap>,Unit> {

    override fun invoke(apiDSL: ViewModelDsl<AdSettingMap>) {
        apiDSL.run {
            onRequest {
                viewModel.service.listSetting()
            }
            onResponse {
                viewModel.listSetting.postValue(it.data?.adSettingMap)
                // Stores the map as JSON under the advertise_list key, and a null map is passed to
                // toJson as well.
                MMKVUtil.encode(
                    "advertise_list",
                    GsonUtils.toJson(it.data?.adSettingMap)
                )
                LogUtil.e("listSetting",it.data?.adSettingMap.toString())
            }
            onError {
                // Observers get null on failure, the same value they get from a response that has
                // no data.
                viewModel.listSetting.postValue(null)
                false
            }
        }
    }
}
