/*
 * Confirm listener that shows a progress dialog and then asks the fragment's model to unbind the
 * current pile.
 */
package com.brimevan.zd.rebuild.view.fragment

import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog

class UnbindPileListener(
    private val fragment: NewDeviceFragment,
) : TipDialog.OnSureClickListener {
    override fun onSureClick() {
        ProgressDialogUtil.showProgressDialog(fragment.activity as NewMainActivity, "解绑中")
        // If the detail or its id is null, toString yields the text "null". The flag is true only
        // for a MASTER first binder.
        fragment.mModel.unBindPile(
            fragment.mChargeDetail?.baseInfo?.chargePointId.toString(),
            fragment.mChargeDetail?.binders?.firstOrNull()?.bindType == "MASTER",
        )
    }
}
