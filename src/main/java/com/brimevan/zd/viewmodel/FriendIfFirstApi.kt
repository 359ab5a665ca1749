/*
 * Asks serviceNew.ifFirst about the given scene and shows an IntegralDialog with the reply's scene
 * and point when the reply marks it first.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.view.widget.IntegralDialog

class FriendIfFirstApi(private val viewModel: FriendViewModel, private val scene: String) :
    (ViewModelDsl<IfFirstModel>) -> Unit {
    override fun invoke(apiDSLNew: ViewModelDsl<IfFirstModel>) {
        apiDSLNew.onRequestNew {
            viewModel.serviceNew.ifFirst(
                Request(
                    scene
                )
            )
        }
        apiDSLNew.onResponseNew {
            // Null data or a false ifFirst shows nothing; the null check runs first so the !!
            // cannot throw.
            if (null != it.data && it.data!!.ifFirst)
                IntegralDialog.showDialog(it.data?.scene.toString(), it.data?.point.toString())
        }
    }
}
