/*
 * Confirm action of a TipDialog: it sets mLocalFlag, then starts local scanning through
 * localScan().
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.view.widget.TipDialog

class DeviceFragmentLocalScanSure(private val fragment: DeviceFragment): TipDialog.OnSureClickListener {
    override fun onSureClick() {
        fragment.mLocalFlag = true
        fragment.localScan()
    }
}
