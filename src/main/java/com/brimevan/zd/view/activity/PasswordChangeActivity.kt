/*
 * Lets the user either set a first password or change an existing one, choosing the flow from
 * state stored in MMKV. initUI reads the transfer_result flag. When it is true, the stored
 * login_info's hasPassword decides whether the old-password row shows; otherwise the row shows
 * only if a stored encrypted string is non-empty. initEvent validates the input on save and, based
 * on that row's visibility, calls changePassword or initPassword on the view model. The observers
 * registered in initViewModel dismiss the progress dialog and, on success, write the new state
 * back to MMKV and leave the screen.
 */
package com.brimevan.zd.view.activity

import android.view.View
import androidx.core.view.isVisible
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityPasswordChangeBinding
import com.brimevan.zd.model.LoginUserInfo
import com.brimevan.zd.utils.AesUtil
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.PasswordViewModel
import org.koin.android.ext.android.inject

class PasswordChangeActivity:BaseActivity() {

    private lateinit var binding:ActivityPasswordChangeBinding
    /**
     * Assigned only in initUI's transfer_result branch, and the initSuccess observer reads it only
     * in that same branch; reading it anywhere else would throw as uninitialized.
     */
    private lateinit var data:LoginUserInfo
    private val mModel: PasswordViewModel by inject()
    /**
     * Stays empty in the transfer_result branch; otherwise it holds the stored string, and an
     * empty value hides the old-password field.
     */
    private var mPassword = ""

    override fun getView(): View {
        binding = ActivityPasswordChangeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        val transferResult = MMKVUtil.decodeBoolean("transfer_result", false)
        if (transferResult){
            val loginUserInfo = MMKVUtil.decodeParcelable("login_info", LoginUserInfo::class.java)
            // This cast throws if decodeParcelable returns null.
            data = loginUserInfo as LoginUserInfo
            // Comparing with true treats a null hasPassword as false, which hides the field.
            binding.tvOld.isVisible = data.hasPassword == true
            binding.etOldPassword.isVisible = data.hasPassword == true
        }else{
            mPassword = MMKVUtil.decodeString("WXZhidaCX_V1.0.0")
            binding.tvOld.isVisible = mPassword.isNotEmpty()
            binding.etOldPassword.isVisible = mPassword.isNotEmpty()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // initUI runs here, before the observers are registered.
        initUI()
        mModel.changeSuccess.observe(this){
            ProgressDialogUtil.dismiss()
            if (it.flag){
                LogUtil.toastSuccess("修改密码成功")
                // Stores the trimmed new password encrypted, so the next initUI in the
                // non-transfer branch finds a non-empty value and shows the old-password field.
                MMKVUtil.encode("WXZhidaCX_V1.0.0", AesUtil.encrypt(binding.etNewPassword.text.toString().trim(),
                    "WXZhidaCX_V1.0.0","YOUR_AES_KEY_16B"))
                onBackPressed()
            }else{
                LogUtil.toastError("修改密码失败，请重试")
            }
        }

        mModel.initSuccess.observe(this){
            ProgressDialogUtil.dismiss()
            if (it.flag){
                LogUtil.toastSuccess("设置密码成功")
                val transferResult = MMKVUtil.decodeBoolean("transfer_result", false)
                // The flag is read again here rather than cached, so this branch matches initUI's
                // choice only while the stored flag stays unchanged.
                if (transferResult){
                    if (data.hasPassword != true){
                        data.hasPassword = true

                    }
                    // Saving data with hasPassword set to true makes the next visit show the
                    // old-password row.
                    MMKVUtil.encode("login_info",data)
                }else{
                    MMKVUtil.encode("WXZhidaCX_V1.0.0", AesUtil.encrypt(binding.etNewPassword.text.toString().trim(),
                        "WXZhidaCX_V1.0.0","YOUR_AES_KEY_16B"))
                }
                onBackPressed()
            }else{
                LogUtil.toastError("设置密码失败，请重试")
            }
        }

    }

    override fun initEvent() {
        binding.tvSave.setOnNoMultiClick {
            onMultiClick {
                val newPassword = binding.etNewPassword.text.toString().trim()
                val oldPassword = binding.etOldPassword.text.toString().trim()
                val passwordConfirm = binding.etConfirmPassword.text.toString().trim()
                // The checks run in order, and the first one that fails shows a toast and returns.
                // For example, a filled new password with an empty confirmation reports only the
                // confirmation warning.
                when{
                    newPassword.isEmpty() -> {
                        LogUtil.toastWarning("请先输入新密码")
                        return@onMultiClick
                    }
                    passwordConfirm.isEmpty() -> {
                        LogUtil.toastWarning("请确认新密码")
                        return@onMultiClick
                    }
                    newPassword != passwordConfirm -> {
                        LogUtil.toastError("两次密码输入不一致,请重新输入")
                        return@onMultiClick
                    }
                    !Utils.contains(newPassword.length) || !Utils.contains(passwordConfirm.length) -> {
                        LogUtil.toastWarning("请按密码规则设置密码")
                        return@onMultiClick
                    }
                    !Utils.validatePassword(newPassword) || !Utils.validatePassword(passwordConfirm) -> {
                        LogUtil.toastWarning("请按密码规则设置密码")
                        return@onMultiClick
                    }
                }
                // The field visibility set in initUI picks the request. Visible means a password
                // already exists and is changed with the old one; hidden means a first password is
                // set.
                if (binding.etOldPassword.isVisible){
                    if (oldPassword.isEmpty()){
                        LogUtil.toastWarning("请先输入原密码")
                        return@onMultiClick
                    }else{
                        ProgressDialogUtil.showProgressDialog(this@PasswordChangeActivity)
                        mModel.changePassword(oldPassword,newPassword)
                    }
                }else{
                    ProgressDialogUtil.showProgressDialog(this@PasswordChangeActivity)
                    mModel.initPassword(newPassword)
                }
                // Reached only after validation passes and one of the two requests has been sent.
                mModel.collect("password")
            }
        }
    }
}
