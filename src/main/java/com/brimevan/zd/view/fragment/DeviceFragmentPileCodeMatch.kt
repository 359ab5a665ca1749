/*
 * True when the bean's pileCode equals that of mChargeDetail; with no mChargeDetail, only a null
 * pileCode matches.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.model.LocalPileBean

class DeviceFragmentPileCodeMatch(private val fragment: DeviceFragment): (LocalPileBean)->Boolean {
    override fun invoke(p1: LocalPileBean): Boolean {
        return p1.pileCode == fragment.mChargeDetail?.pileCode
    }
}
