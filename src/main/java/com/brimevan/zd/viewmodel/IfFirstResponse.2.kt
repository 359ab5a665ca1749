package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.view.widget.IntegralDialog

object IfFirstResponse :
    (ResponseNew<IfFirstModel>) -> Unit {

    override fun invoke(it: ResponseNew<IfFirstModel>) {
        // Null data shows nothing, and the dialog appears only when ifFirst is true.
        it.data?.apply {
            if (ifFirst) {
                IntegralDialog.showDialog(scene.toString(), point.toString())
            }
        }
    }

}
