/*
 * Click handler for the avatar control of PersonInfoActivity. If READ_EXTERNAL_STORAGE is already
 * granted it calls changeAva at once; otherwise it shows a TipDialog and calls changeAva only
 * after the user confirms.
 */
package com.brimevan.zd.view.activity

import android.Manifest
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.view.widget.TipDialog

class ChangeAvaClick(private val activity: PersonInfoActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            activity.changeAva()
        } else {
            TipDialog.showDialog(
                activity,
                8,
                object : TipDialog.OnSureClickListener {
                    override fun onSureClick() {
                        activity.changeAva()
                    }
                })
        }
    }
}
