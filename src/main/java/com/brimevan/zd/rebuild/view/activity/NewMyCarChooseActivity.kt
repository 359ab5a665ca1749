/*
 * Lets the user pick a vehicle model and hands its code and name back to the calling screen.
 * initEvent requests the brand list. The brand observer fills the brand list and then requests the
 * models of the first brand. Tapping a brand requests that brand's models, and the model observer
 * refills the two-column grid. Tapping a model returns RESULT_OK with "id" and "name" extras and
 * closes the screen. Search asks for brands matching the typed key, and clearing the field reloads
 * the full list.
 */
package com.brimevan.zd.rebuild.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityMyCarChooseBinding
import com.brimevan.zd.rebuild.model.VehicleBrandModel
import com.brimevan.zd.rebuild.model.VehicleModelData
import com.brimevan.zd.rebuild.view.adapter.NewCarBrandAdapter
import com.brimevan.zd.rebuild.view.adapter.NewCarModelAdapter
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.CarViewModel
import org.koin.android.ext.android.inject

class NewMyCarChooseActivity : BaseActivity() {

    private lateinit var binding: ActivityMyCarChooseBinding
    private val mModel by inject<CarViewModel>()
    private val mCarList = mutableListOf<VehicleBrandModel>()//品牌数据
    private val mCarModelList = mutableListOf<VehicleModelData>()//车型数据

    /**
     * Both adapters are built over mCarList and mCarModelList, so the observers refill these same
     * lists in place and then call notifyDataSetChanged instead of handing over new lists.
     */
    private val mBrandAdapter by lazy { NewCarBrandAdapter(this, R.layout.item_brand, mCarList) }
    private val mCarModelAdapter by lazy { NewCarModelAdapter(this, R.layout.item_car_model, mCarModelList) }

    override fun getView(): View {
        binding = ActivityMyCarChooseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        mModel.listVehicleBrand()
        mBrandAdapter.setOnItemClickListener(object : OnItemClickListener<VehicleBrandModel> {
            override fun onItemClick(view: View, position: Int, item: VehicleBrandModel) {
                // Stores the tapped position in the brand adapter before that brand's models are
                // requested.
                mBrandAdapter.setPosition(position)
                mModel.getVehicleModelByBrandCode(item.brandCode.toString())
            }
        })

        mCarModelAdapter.setOnItemClickListener(object : OnItemClickListener<VehicleModelData> {
            override fun onItemClick(view: View, position: Int, item: VehicleModelData) {
                // Reads the model from mCarModelList by position, which matches the tapped item
                // only while the list and the adapter stay in step.
                val cModel = mCarModelList[position]
                val intent = Intent()
                intent.putExtra("id", cModel.modelCode)
                intent.putExtra("name", cModel.modelName)
                // The caller receives modelCode under "id" and modelName under "name", and
                // onBackPressed then closes the screen.
                setResult(RESULT_OK, intent)
                onBackPressed()
            }
        })
        binding.ivSearch.setOnNoMultiClick {
            onMultiClick {
                // The dialog stays up until one of the two observers in initViewModel dismisses
                // it.
                ProgressDialogUtil.showProgressDialog(this@NewMyCarChooseActivity, "搜索中...")
                mModel.listVehicleBrand(binding.etKey.text.toString())
            }
        }
        //输入框清空后重新加载品牌列表
        binding.etKey.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit but only acts once the field is empty, for example after
                // the last character is deleted, and then reloads all brands with no keyword and
                // no progress dialog.
                if(s==null || s.length==0){
                    mModel.listVehicleBrand() //如果删除的字符串没有，就显示整个品牌列表
                }
            }

        })
    }


    override fun initUI() {
        binding.rvBrand.adapter = mBrandAdapter
        binding.rvCar.adapter = mCarModelAdapter
        binding.rvCar.layoutManager = GridLayoutManager(this, 2)

    }

    override fun initViewModel() {
        mModel.listVehicleBrand.observe(this
        ) {
            ProgressDialogUtil.dismiss()
            // On an empty or null result only a warning is shown, so the earlier brands and models
            // stay on screen.
            if (it.isNullOrEmpty()) {
                LogUtil.toastWarning("未查询到相关品牌！")
            } else {
                mCarList.clear()
                mCarList.addAll(it)
                mBrandAdapter.notifyDataSetChanged()
                // Loads the first brand's models at once, so the grid is never left showing models
                // from a previous search result.
                mModel.getVehicleModelByBrandCode(it[0].brandCode.toString())
            }
        }
        mModel.vehicleBrandModel.observe(this) {
            ProgressDialogUtil.dismiss()
            // Cleared before the empty check so that a brand with no models leaves the grid blank
            // rather than stale.
            mCarModelList.clear()
            if (it.isNullOrEmpty()) {
                LogUtil.toastWarning("未查询到相关车型！")
            } else {
                val data = it.first()
                mCarModelList.addAll(it)
            }
            mCarModelAdapter.notifyDataSetChanged()
        }
    }
}
