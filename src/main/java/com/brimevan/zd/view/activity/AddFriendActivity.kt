/*
 * Shows a form for adding, editing or deleting a relation record tied to the pile code stored
 * under "pileCode" in MMKV. initUI reads the "add" intent flag to choose the mode, and in edit
 * mode it fills the fields from the FriendList passed as "data". initEvent checks the input, shows
 * a progress dialog and sends the request through FriendViewModel. The view model's three success
 * LiveData, observed in initViewModel, close the dialog, set RESULT_OK and leave the screen.
 */
package com.brimevan.zd.view.activity

import android.app.Activity
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityAddFriendBinding
import com.brimevan.zd.model.FriendList
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.FriendViewModel
import org.koin.android.ext.android.inject

class AddFriendActivity:BaseActivity() {
    lateinit var binding:ActivityAddFriendBinding
    override fun getView(): View {
        binding = ActivityAddFriendBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Koin provides this instance. Requests go out through it, and results come back only through
     * the LiveData observed in initViewModel.
     */
    val mModel: FriendViewModel by inject()

    /**
     * Set in initUI and read when the add button is clicked, so initUI must run before any click.
     */
    lateinit var mPileCode:String

    /**
     * Set only in edit mode. In add mode it stays null, so addFriend receives a null pileCustId.
     */
    var mData: FriendList? = null

    var mIsAdd:Boolean = true
    /**
     * The codes "01", "02" and "03" follow rb_family, rb_friend and rb_other. The default "01"
     * matches rbFamily, which initUI checks before the listener is attached.
     */
    var relationType = "01"

    override fun initEvent() {
        binding.tvAdd.setOnNoMultiClick {
            onMultiClick {
                val nickName = binding.etName.text.toString()
                if (nickName.isEmpty()) {
                    LogUtil.toastError("请先输入亲友姓名")
                    return@onMultiClick
                }

                val phone = binding.etPhone.text.toString()
                if (phone.isEmpty()) {
                    LogUtil.toastError("请先输入手机号")
                    return@onMultiClick
                }

                // Only a minimum length is checked. A 10-digit entry is rejected, but 12
                // characters pass.
                if (phone.length < 11) {
                    LogUtil.toastError("请先输入正确的手机号")
                    return@onMultiClick
                }

                // At least one of the three permission boxes must be ticked.
                if (
                    !(binding.cbInductive.isChecked ||
                            binding.cbCharge.isChecked ||
                            binding.cbChargePlan.isChecked)
                ) {
                    LogUtil.toastError("请至少选择一种管理权限")
                    return@onMultiClick
                }

                // The dialog is dismissed only by the success observers.
                ProgressDialogUtil.showProgressDialog(this@AddFriendActivity)
                val inductiveChargingPermissions = if (binding.cbInductive.isChecked) "Y" else "N"
                val startStopChargingPermissions = if (binding.cbCharge.isChecked) "Y" else "N"
                val subscribeChargingPermissions = if (binding.cbChargePlan.isChecked) "Y" else "N"

                // mIsAdd lets the view model tell an add from an edit.
                mModel.addFriend(nickName,phone,mPileCode,relationType,inductiveChargingPermissions,startStopChargingPermissions,subscribeChargingPermissions,mIsAdd,mData?.pileCustId)
            }
        }
        binding.tvDel.setOnNoMultiClick {
            onMultiClick {
                ProgressDialogUtil.showProgressDialog(this@AddFriendActivity)
                // The delete button is visible only in edit mode, where mData is set. If mData
                // were null, the !! would throw.
                mModel.friendDel(mData?.pileCustId!!)
            }
        }
    }

    override fun initUI() {
        mPileCode = MMKVUtil.decodeString("pileCode")
        mIsAdd = intent.getBooleanExtra("add",true)
        binding.tvDel.visibility = if (!mIsAdd) View.VISIBLE else View.GONE
        binding.tvAdd.text = if (mIsAdd) "添加亲友" else "确认修改"
        // The check-change listener is not registered yet, so it does not fire here and
        // relationType keeps its default.
        binding.rbFamily.isChecked = true
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_family -> relationType = "01"
                R.id.rb_friend -> relationType = "02"
                R.id.rb_other -> relationType = "03"
            }
        }
        if (!mIsAdd) {
            // The cast throws if the "data" extra is missing.
            mData = intent.getSerializableExtra("data") as FriendList
            binding.etName.setText(mData?.custName)
            binding.etPhone.setText(mData?.custPhone)
            // The listener is registered by now, so checking the stored type's radio button
            // updates relationType to match the record.
            binding.rbFamily.isChecked = mData?.relationType == "01"
            binding.rbFriend.isChecked = mData?.relationType == "02"
            binding.rbOther.isChecked = mData?.relationType == "03"

            binding.cbInductive.isChecked = mData?.inductiveChargingPermissions == "Y"
            binding.cbCharge.isChecked = mData?.startStopChargingPermissions == "Y"
            binding.cbChargePlan.isChecked  =  mData?.subscribeChargingPermissions == "Y"
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // All three observers follow the same steps, so the caller receives RESULT_OK after an
        // add, an edit or a delete.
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
