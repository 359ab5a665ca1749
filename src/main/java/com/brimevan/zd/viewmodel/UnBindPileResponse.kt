/*
 * Response step that overwrites the stored pileCode with an empty string and then posts true to
 * unBindSuccess.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

class UnBindPileResponse(private val viewModel: NewDeviceViewModel) : (ResponseNew<Any>) -> Unit {

    override fun invoke(it: ResponseNew<Any>) {
        MMKVUtil.encode("pileCode", "")
        viewModel.unBindSuccess.postValue(true)
    }
}
