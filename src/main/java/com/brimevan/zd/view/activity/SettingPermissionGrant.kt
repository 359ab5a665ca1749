/*
 * Confirm listener for the permission tip dialog that asks Utils.requestPermission to request
 * permissions for the settings activity.
 */
package com.brimevan.zd.view.activity

import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.TipDialog

class SettingPermissionGrant(private val activity: SettingActivity) : TipDialog.OnSureClickListener {
    override fun onSureClick() {
        Utils.requestPermission(activity)
    }
}
