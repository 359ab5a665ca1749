/*
 * Shows IntegralDialog with the scene and points only when data reports ifFirst as true; null
 * data, or a null or false flag, skips the dialog.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.view.widget.IntegralDialog

internal object IfFirstResponse: (ResponseNew<IfFirstModel>) -> Unit {

    override fun invoke(it: ResponseNew<IfFirstModel>) {
        if (it.data?.ifFirst == true) {
            IntegralDialog.showDialog(it.data?.scene.toString(), it.data?.point.toString())
        }
    }

}
