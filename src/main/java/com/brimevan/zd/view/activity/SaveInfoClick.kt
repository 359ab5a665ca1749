/*
 * Click handler that shows a progress dialog, submits the edited profile fields and avatar file
 * through the activity's view model, then calls collect with the field keys.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.view.widget.ProgressDialogUtil

class SaveInfoClick(private val activity: PersonInfoActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        ProgressDialogUtil.showProgressDialog(activity)
        // Only the name is trimmed. The !! requires mPersonInfo and its custNo to be non-null, or
        // a NullPointerException is thrown.
        activity.mModel.editPersonInfo(
            activity.binding.etName.text.toString().trim(),
            activity.binding.tvSex.text.toString(), activity.binding.tvBirthday.text.toString(),
            activity.binding.tvArea.text.toString(),
            activity.mPersonInfo?.custNo!!, activity.mFiles
        )
        activity.mModel.collect("nick_name", "head_img", "birthday", "sex", "area")
    }
}
