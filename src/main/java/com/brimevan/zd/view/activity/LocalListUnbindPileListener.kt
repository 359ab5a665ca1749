/*
 * Confirm handler that unbinds the pile at position in the activity's localPileBean list, saves
 * the list under KEY_BLE_BIND and refreshes the pile adapter.
 */
package com.brimevan.zd.view.activity

import android.view.View

import com.blankj.utilcode.util.GsonUtils
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog

class LocalListUnbindPileListener(
    private val activity: LocalListActivity,
    private val position: Int
) : TipDialog.OnSureClickListener {
    override fun onSureClick() {
        // The progress dialog is shown and dismissed in this same call, since all the work here
        // runs synchronously.
        ProgressDialogUtil.showProgressDialog(activity, "解绑中")
        // Piles still bound over 4G stay in the list, only the BLE binding is dropped
        if (activity.localPileBean[position].bind4g) {
            activity.localPileBean[position].bindBle = false
        } else {
            activity.localPileBean.removeAt(position)
        }
        // An empty list is stored as an empty string, not as empty JSON, and the first tip text is
        // hidden.
        if (activity.localPileBean.isEmpty()) {
            MMKVUtil.encode("KEY_BLE_BIND", "")
            activity.binding.tvTip1.visibility = View.INVISIBLE
        } else {
            MMKVUtil.encode("KEY_BLE_BIND", GsonUtils.toJson(activity.localPileBean))
        }
        activity.mPileAdapter.notifyDataSetChanged()
        ProgressDialogUtil.dismiss()
    }
}
