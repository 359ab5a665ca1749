/*
 * Lets the user add a car or edit an existing one, then sends it through CarViewModel. When
 * launched with the boolean extra "edit" set, it reads a UserCarList from the "data" extra, fills
 * the form, and shows the complete and delete buttons instead of save. The car model is picked in
 * NewMyCarChooseActivity and comes back through onActivityResult. The plate is typed into two
 * fields using a custom keyboard held in mKeyBoardUtil. Each add, update or delete success event
 * dismisses the progress dialog and closes with RESULT_OK.
 */
package com.brimevan.zd.rebuild.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMyCarAddBinding
import com.brimevan.zd.model.UserCarList
import com.brimevan.zd.utils.KeyboardUtil
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.CarViewModel
import org.koin.android.ext.android.inject

class NewMyCarAddActivity : BaseActivity() {

    private val mModel: CarViewModel by inject()

    lateinit var binding : ActivityMyCarAddBinding

    var myCar : UserCarList? = null

    /**
     * Both fields start empty. They are filled from the edited car in initUI or from the chooser
     * result, and an empty code blocks a new save.
     */
    private var vehicleModelName = "" //车辆型号名称
    private var vehicleModelCode = "" //车辆型号code(保存前必选）

    private var mKeyBoardUtil: KeyboardUtil?  = null

    override fun getView(): View {
        binding = ActivityMyCarAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {

        //如果是修改 初始化数据
        if (intent.getBooleanExtra("edit",false)){
            myCar  = intent.getSerializableExtra("data") as UserCarList

            binding.apply {

                tvComplete.visibility = View.VISIBLE
                tvDelSetting.visibility = View.VISIBLE
                tvSaveSetting.visibility = View.GONE
                tvCarType.text = myCar?.vehicleModelName
                // The plate is split so its first character goes into etCar and the rest into
                // etNum. For example, a seven-character plate gives one character and six, and
                // submitting joins them again.
                etCar.setText(myCar?.licencePlate?.take(1))
                etNum.setText(myCar?.licencePlate?.drop(1))

                // Only a stored value of 1 turns the switch on; any other value, including null,
                // leaves it off.
                swDefault.isChecked = myCar?.defaultVehicle == 1

                vehicleModelCode = myCar?.vehicleModelCode.toString()
                vehicleModelName = myCar?.vehicleModelName.toString()

            }

        }

    }
    override fun initViewModel() {

        // All three success events go through back(), which is the only place the spinner shown by
        // each button is dismissed.
        mModel.addSuccess.observe(this,{
            back()
        })

        mModel.updateSuccess.observe(this,{
            back()
        })

        mModel.delSuccess.observe(this,{
            back()
        })

    }

    override fun initEvent() {

        initKeBoard()

        binding.apply {

            //背景点击
            clRoot.setOnClickListener {
                if (mKeyBoardUtil != null && mKeyBoardUtil!!.isShow){
                    mKeyBoardUtil!!.hideKeyboard()
                }
            }

            //车辆型号
            tvCarType.setOnNoMultiClick{
                // Request code 120 is matched in onActivityResult to take the chosen model.
                startActivityForResult(Intent(this@NewMyCarAddActivity,NewMyCarChooseActivity :: class.java ),120)
            }

            //新建保存
            tvSaveSetting.setOnNoMultiClick {
                // Only the new-car save checks for a chosen model; the complete button sends
                // whatever code initUI or the chooser left.
                if (vehicleModelCode.isEmpty()){
                    LogUtil.toastWarning("请先选择车辆型号!")
                }else{
                    ProgressDialogUtil.showProgressDialog(this@NewMyCarAddActivity)
                    // The switch maps to 1 or 0, the same encoding initUI reads from
                    // defaultVehicle.
                    val def = if (swDefault.isChecked) 1 else 0
                    mModel.addOrUpdateVehicle(
                        def,
                        licencePlate = etCar.text.toString() + etNum.text.toString(),
                        vehicleModelCode = vehicleModelCode,
                        vehicleModelName = vehicleModelName
                    )
                }
            }

            //删除
            tvDelSetting.setOnNoMultiClick {

                ProgressDialogUtil.showProgressDialog(this@NewMyCarAddActivity)

                // The id comes from myCar, which initUI sets in edit mode, the mode in which this
                // button is made visible.
                mModel.deleteVehicle(myCar?.id.toString())

            }

            //完成
            tvComplete.setOnNoMultiClick {

                ProgressDialogUtil.showProgressDialog(this@NewMyCarAddActivity)

                val def = if (swDefault.isChecked) 1 else 0

                // Unlike the new-car save, this also passes the id and brand of the car being
                // edited, together with the current model, which may have been re-chosen.
                mModel.addOrUpdateVehicle(
                    def,
                    licencePlate = etCar.text.toString() + etNum.text.toString(),
                    vehicleBrandCode = myCar?.vehicleBrandCode.toString(),
                    vehicleBrandName = myCar?.vehicleBrandName.toString(),
                    vehicleId = myCar?.id.toString(),
                    vehicleModelCode = vehicleModelCode,
                    vehicleModelName = vehicleModelName
                )

            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 120 && resultCode == RESULT_OK){
            // A missing extra becomes an empty string, which then blocks a new save as if no model
            // had been chosen.
            vehicleModelCode = data?.getStringExtra("id") ?: ""
            vehicleModelName = data?.getStringExtra("name") ?: ""
            binding.tvCarType.text = vehicleModelName
        }
    }

    /**
     * 按返回键时先收起自定义键盘，否则返回
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key, super is skipped, so the screen closes only through onBackPressed when
        // no custom keyboard is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mKeyBoardUtil != null && mKeyBoardUtil!!.isShow) {
                mKeyBoardUtil!!.hideKeyboard()
            } else {
                onBackPressed()
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initKeBoard() {

        // Each touch builds a new KeyboardUtil bound to the touched field and replaces the
        // previous one, so isShow checks elsewhere refer to the last touched field. The system
        // soft input is hidden first, and changeKeyboard gets false here and true for etNum.
        // Returning false lets the EditText still handle the touch.
        binding.etCar.setOnTouchListener { _, _ ->
            mKeyBoardUtil = KeyboardUtil(this@NewMyCarAddActivity, binding.etCar)
            mKeyBoardUtil?.hideSoftInputMethod()
            mKeyBoardUtil?.changeKeyboard(false)
            mKeyBoardUtil?.showKeyboard()
            false
        }

        binding.etNum.setOnTouchListener { _, _ ->
            mKeyBoardUtil = KeyboardUtil(this@NewMyCarAddActivity, binding.etNum)
            mKeyBoardUtil?.hideSoftInputMethod()
            mKeyBoardUtil?.changeKeyboard(true)
            mKeyBoardUtil?.showKeyboard()
            false
        }

    }

    /**
     * setResult runs before onBackPressed closes the screen, so the caller receives RESULT_OK.
     */
    private fun back() {

        ProgressDialogUtil.dismiss()
        setResult(RESULT_OK)
        onBackPressed()

    }

}
