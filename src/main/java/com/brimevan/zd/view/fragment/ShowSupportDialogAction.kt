/*
 * Click handler that dismisses the error dialog and shows a TipDialog with the value 10. That
 * dialog's confirm button opens the dialer through DialServiceListener.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.TipDialog

class ShowSupportDialogAction(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.errorDialog?.dismiss()
        TipDialog.showDialog(fragment.activity as MainActivity,
            10, DialServiceListener(fragment))
    }
}
