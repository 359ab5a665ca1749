/*
 * Luban compression callback for the chosen avatar: onStart shows a progress dialog, and onSuccess
 * stores the compressed file in the activity's mFiles before dismissing it.
 */
package com.brimevan.zd.view.activity

import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil
import java.io.File
import top.zibin.luban.OnCompressListener

class ChangeAvaCompressListener(private val activity: PersonInfoActivity) : OnCompressListener {

    override fun onSuccess(file: File) {
        activity.mFiles = file
        ProgressDialogUtil.dismiss()
    }

    override fun onStart() {
        ProgressDialogUtil.showProgressDialog(activity)
    }

    override fun onError(e: Throwable) {
        // A null message becomes the text "null" through toString().
        LogUtil.toastError(e.message.toString())
        ProgressDialogUtil.dismiss()
    }
}
