/*
 * Confirm handler for a tip dialog whose sure click does nothing.
 */
package com.brimevan.zd.view.activity

import com.brimevan.zd.view.widget.TipDialog

class LocalListBindFail200Listener : TipDialog.OnSureClickListener {
    override fun onSureClick() {
    }
}
