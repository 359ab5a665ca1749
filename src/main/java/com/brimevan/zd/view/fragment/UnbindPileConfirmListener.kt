/*
 * Confirm callback for the unbind tip: it shows a progress dialog on the hosting MainActivity,
 * then asks the fragment's model to unbind the pile.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog

class UnbindPileConfirmListener(private val fragment: DeviceFragment) : TipDialog.OnSureClickListener {

    override fun onSureClick() {
        ProgressDialogUtil.showProgressDialog(fragment.activity as MainActivity, "解绑中")
        // Nothing here hides the progress dialog, so it stays up until other code closes it.
        fragment.mModel.unBindPile()
    }
}
