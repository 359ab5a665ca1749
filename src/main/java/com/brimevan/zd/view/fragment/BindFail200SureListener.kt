/*
 * Confirm handler for a tip dialog whose sure action runs no code.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.view.widget.TipDialog

class BindFail200SureListener : TipDialog.OnSureClickListener {
    override fun onSureClick() {
    }
}
