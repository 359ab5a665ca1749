/*
 * Lets the user add a relative or friend to the charge pile whose code is stored under "pileCode",
 * or edit or delete an entry passed in the intent. initUI reads the "add" extra and, in edit mode,
 * fills the form from the passed FriendListModel. initEvent checks the form and sends it to
 * FriendViewModel. initViewModel watches the view model's add, edit and delete results. The
 * progress dialog shown before each request is dismissed only by those observers, which then set
 * RESULT_OK and close the screen.
 */
package com.brimevan.zd.rebuild.view.activity

import android.app.Activity
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityAddFriendBinding
import com.brimevan.zd.rebuild.model.FriendListModel
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.FriendViewModel
import org.koin.android.ext.android.inject

class NewAddFriendActivity:BaseActivity() {

    private val mModel by inject<FriendViewModel>()

    lateinit var binding: ActivityAddFriendBinding

    override fun getView(): View {
        binding = ActivityAddFriendBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var mPileCode: String
    private var mIsAdd = true
    var mData: FriendListModel? = null

    /**
     * Follows the checked radio button. It starts as "Family" because initUI checks rbFamily
     * before the listener is registered.
     */
    var relationType = "Family"

    override fun initUI() {
        mPileCode = MMKVUtil.decodeString("pileCode")
        mIsAdd = intent.getBooleanExtra("add", true)
        // Deleting applies only to an existing entry, so the delete button is shown only in edit
        // mode.
        binding.tvDel.visibility = if (mIsAdd) View.GONE else View.VISIBLE
        binding.tvAdd.text = if (mIsAdd) "添加亲友" else "确认修改"

        binding.rbFamily.isChecked = true
        // This listener is registered before edit mode sets the radio buttons, so checking the
        // stored type also updates relationType.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_family -> {
                    relationType = "Family"
                }
                R.id.rb_friend -> {
                    relationType = "Friend"
                }
                R.id.rb_other -> {
                    relationType = "Other"
                }
            }
        }
        if (!mIsAdd) {
            mData = intent.getSerializableExtra("data") as FriendListModel
            binding.etName.setText(mData?.userName)
            binding.etPhone.setText(mData?.userPhone)

            binding.rbFamily.isChecked = mData?.userTypeCode == "Family"
            binding.rbFriend.isChecked = mData?.userTypeCode == "Friend"
            binding.rbOther.isChecked = mData?.userTypeCode == "Other"

            // The model stores each permission as an int flag, where 1 means granted.
            binding.cbInductive.isChecked = mData?.inductiveChargingPermission == 1
            binding.cbCharge.isChecked = mData?.startStopChargingPermission == 1
            binding.cbChargePlan.isChecked = mData?.subscribeChargingPermission == 1
        }
    }

    override fun initEvent() {
        binding.tvAdd.setOnNoMultiClick {
            onMultiClick {
                val userName = binding.etName.text.toString()
                if (userName.isEmpty()) {
                    LogUtil.toastError("请先输入亲友姓名")
                    return@onMultiClick
                }
                val userPhone = binding.etPhone.text.toString()
                if (userPhone.isEmpty()) {
                    LogUtil.toastError("请先输入手机号")
                    return@onMultiClick
                }
                // Only a lower bound is checked: a 10-digit number is rejected, while 11 or more
                // digits pass.
                if (userPhone.length < 11) {
                    LogUtil.toastError("请先输入正确的手机号")
                    return@onMultiClick
                }
                // At least one of the three permission checkboxes must be ticked before the
                // request is sent.
                if (!binding.cbInductive.isChecked && !binding.cbCharge.isChecked && !binding.cbChargePlan.isChecked) {
                    LogUtil.toastError("请至少选择一种管理权限")
                    return@onMultiClick
                }
                ProgressDialogUtil.showProgressDialog(this@NewAddFriendActivity)
                // In add mode mData is null, so the id argument is null. The three checkboxes are
                // sent as 1 or 0, in the same order as the model's permission fields.
                mModel.addOrUpdateKithAndKin(
                    mPileCode,
                    userName,
                    userPhone,
                    relationType,
                    mData?.id,
                    if (binding.cbInductive.isChecked) 1 else 0,
                    if (binding.cbCharge.isChecked) 1 else 0,
                    if (binding.cbChargePlan.isChecked) 1 else 0
                )
            }
        }
        binding.tvDel.setOnNoMultiClick {
            onMultiClick {
                ProgressDialogUtil.showProgressDialog(this@NewAddFriendActivity)
                // Deletion uses the entry's userId and charge point id, not the id that is passed
                // for updates.
                mModel.deleteKithAndKin(mData?.userId, mData?.chargePointId.toString())
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each result dismisses the dialog shown before the request, sets RESULT_OK and leaves the
        // screen.
        mModel.addSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("添加成功")
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
        mModel.editSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("修改成功")
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
        mModel.delSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("删除成功")
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
    }
}
