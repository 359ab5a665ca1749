/*
 * Screen for adding a car or, when started with the "edit" extra, editing or deleting an existing
 * one. In edit mode initUI fills the fields from the parcelable "data" extra and swaps the save
 * button for complete and delete. The car-model picker returns an id and name through
 * onActivityResult, and these are kept in mModelId and mVehicleModel. Each action button shows a
 * progress dialog and calls CarViewModel, and any of its three success signals closes the screen
 * with RESULT_OK. A KeyboardUtil keyboard is attached to the two plate fields on touch, and back
 * hides it first when it is showing.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMyCarAddBinding
import com.brimevan.zd.model.MyCarList
import com.brimevan.zd.utils.KeyboardUtil
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.CarViewModel
import org.koin.android.ext.android.inject

class MyCarAddActivity : BaseActivity() {
    /**
     * Inflated in getView, and must exist before initEvent or initUI use it.
     */
    lateinit var binding: ActivityMyCarAddBinding
    /**
     * Replaced by a new instance on every touch of either plate field; null until the first touch,
     * hence the safe calls.
     */
    private var mKeyBoardUtil: KeyboardUtil? = null
    var myCar: MyCarList? = null
    private val mModel: CarViewModel by inject()
    /**
     * Empty until a model is picked or edit data is loaded; save refuses to run while it is empty.
     */
    var mModelId = ""
    var mVehicleModel = ""


    /**
     * Shared by all three success observers, so add, delete and edit end the same way.
     */
    private fun back() {
        ProgressDialogUtil.dismiss()
        setResult(RESULT_OK)
        onBackPressed()

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initKeBoard() {
        // etCar uses changeKeyboard(false) and etNum changeKeyboard(true); returning false lets
        // the EditText still handle the touch.
        binding.etCar.setOnTouchListener { view, event ->
            mKeyBoardUtil = KeyboardUtil(this, binding.etCar)
            mKeyBoardUtil!!.hideSoftInputMethod()
            mKeyBoardUtil!!.changeKeyboard(false)
            mKeyBoardUtil!!.showKeyboard()
            false
        }
        binding.etNum.setOnTouchListener { view, event ->
            mKeyBoardUtil = KeyboardUtil(this, binding.etNum)
            mKeyBoardUtil!!.hideSoftInputMethod()
            mKeyBoardUtil!!.changeKeyboard(true)
            mKeyBoardUtil!!.showKeyboard()
            false
        }
    }

    override fun getView(): View {
        binding = ActivityMyCarAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        initKeBoard()
        binding.clRoot.setOnClickListener {
            mKeyBoardUtil?.let {
                if (it.isShow) it.hideKeyboard()
            }
        }
        binding.tvCarType.setOnNoMultiClick {
            startActivityForResult(Intent(this@MyCarAddActivity, MyCarChooseActivity::class.java), 0x78)
        }
        binding.tvSaveSetting.setOnNoMultiClick {
            if (mModelId.isEmpty()) {
                LogUtil.toastWarning("请先选择车辆型号!")
                return@setOnNoMultiClick
            }
            ProgressDialogUtil.showProgressDialog(this@MyCarAddActivity)
            // The plate is etCar text followed by etNum text, and the default switch is sent as
            // "Y" or "N".
            mModel.carAdd(
                mModelId,
                mVehicleModel,
                binding.etCar.text.toString() + binding.etNum.text.toString(),
                if (binding.swDefault.isChecked) "Y" else "N"
            )

        }
        binding.tvDelSetting.setOnNoMultiClick {
            ProgressDialogUtil.showProgressDialog(this@MyCarAddActivity)
            // Falls back to an empty id when no car was passed in.
            mModel.myCarDel(
                myCar?.vehicleId ?: ""
            )
        }
        binding.tvComplete.setOnNoMultiClick {
            ProgressDialogUtil.showProgressDialog(this@MyCarAddActivity)
            mModel.carEdit(
                mModelId,
                mVehicleModel,
                binding.etCar.text.toString() + binding.etNum.text.toString(),
                if (binding.swDefault.isChecked) "Y" else "N",
                myCar?.vehicleId ?: ""
            )
        }
    }

    override fun initUI() {
        if (intent.getBooleanExtra("edit", false)) {
            myCar = intent.getParcelableExtra<MyCarList>("data")
            binding.tvComplete.visibility = View.VISIBLE
            binding.tvDelSetting.visibility = View.VISIBLE
            binding.tvSaveSetting.visibility = View.GONE
            binding.tvCarType.text = myCar?.vehicleModel
            // Splits the plate into its first character and the rest, e.g. "AB12" gives "A" and
            // "B12", mirroring the concatenation on save.
            binding.etCar.setText(myCar?.vehicleNumber?.take(1))
            binding.etNum.setText(myCar?.vehicleNumber?.drop(1))
            binding.swDefault.isChecked = myCar?.isDef == "Y"
            mModelId = myCar!!.modelId
            mVehicleModel = myCar!!.vehicleModel
        }
    }

    override fun initViewModel() {
        mModel.addSuccess.observe(this) {
            back()
        }
        mModel.delSuccess.observe(this) {
            back()
        }
        mModel.updateSuccess.observe(this) {
            back()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x78 matches the request code used in initEvent; a cancelled picker leaves the previous
        // selection, and missing extras become empty strings.
        if (requestCode == 0x78 && resultCode == RESULT_OK) {
            mModelId = data?.getStringExtra("id") ?: ""
            mVehicleModel = data?.getStringExtra("name") ?: ""
            binding.tvCarType.text = mVehicleModel
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //按下的如果是BACK
            mKeyBoardUtil?.let {
                // While the custom keyboard is visible, back only hides it and the screen stays
                // open.
                if (it.isShow) {
                    it.hideKeyboard()
                    return false
                }
            }
            onBackPressed()
        } else {
            // The result of super is discarded, so this method returns false for every key.
            super.onKeyDown(keyCode, event)
        }
        return false
    }

}
