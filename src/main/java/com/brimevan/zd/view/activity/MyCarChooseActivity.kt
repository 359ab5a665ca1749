/*
 * Lets the user pick a car model from brands fetched through CarViewModel and returns the chosen
 * model to the caller as an activity result. Every query goes through getCarList: the first load
 * with an empty key, a search, or a cleared search box. The carList observer then rebuilds both
 * lists and shows the first brand's models by default. Both adapters were built with mCarList and
 * mCarModelList, so each handler changes these lists in place and then calls notifyDataSetChanged.
 * Tapping a brand swaps in its models, and tapping a model finishes with that model's id and name.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brimevan.zd.R
import com.brimevan.zd.adapter.CarBrandAdapter
import com.brimevan.zd.adapter.CarModelAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityMyCarChooseBinding
import com.brimevan.zd.model.CarList
import com.brimevan.zd.model.VehicleModel
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.CarViewModel
import org.koin.android.ext.android.inject

class MyCarChooseActivity : BaseActivity() {
    private val mModel: CarViewModel by inject()
    private val mCarList = ArrayList<CarList>()
    private val mCarModelList = ArrayList<VehicleModel>()
    private val mBrandAdapter: CarBrandAdapter by lazy {
        CarBrandAdapter(this, R.layout.item_brand, mCarList)
    }
    private val mCarModelAdapter: CarModelAdapter by lazy {
        CarModelAdapter(this, R.layout.item_car_model, mCarModelList)
    }
    override fun getView(): View {
        binding = ActivityMyCarChooseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        mModel.getCarList("")
        mBrandAdapter.setOnItemClickListener(object :OnItemClickListener<CarList>{
            override fun onItemClick(view: View, position: Int, item: CarList) {
                // Clearing first stops models from the previously tapped brand from piling up in
                // the grid.
                mCarModelList.clear()
                mCarModelList.addAll(mCarList[position].vehicleModelList)
                mBrandAdapter.setPosition(position)
                mCarModelAdapter.notifyDataSetChanged()
            }
        })
        mCarModelAdapter.setOnItemClickListener(object :OnItemClickListener<VehicleModel>{
            override fun onItemClick(view: View, position: Int, item: VehicleModel) {
                val model = mCarModelList[position]
                val intent = Intent()
                // The caller reads the choice from the "id" and "name" extras, and onBackPressed
                // closes the screen carrying RESULT_OK.
                intent.putExtra("id",model.modelId)
                intent.putExtra("name",model.vehicleModel)
                setResult(RESULT_OK,intent)
                onBackPressed()
            }
        })
        binding.ivSearch.setOnNoMultiClick {
            onMultiClick {
                ProgressDialogUtil.showProgressDialog(this@MyCarChooseActivity,"搜索中...")
                mModel.getCarList(binding.etKey.text.toString())
            }
        }
        binding.etKey.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an emptied box reloads, using the empty key for the full list; typing text
                // never queries by itself, since searching waits for the search icon.
                if(s == null || s.isEmpty()){
                    mModel.getCarList("")
                }
            }

        })
    }

    override fun initUI() {
        binding.rvBrand.adapter = mBrandAdapter
        binding.rvCar.adapter = mCarModelAdapter
        binding.rvCar.layoutManager = GridLayoutManager(this,2)
    }

    override fun initViewModel() {
        mModel.carList.observe(this){
            // Runs for every result, including the first load, where no dialog was shown.
            ProgressDialogUtil.dismiss()
            mCarList.clear()
            mCarModelList.clear()
            // For a null or empty result, both lists stay cleared, so the screen shows nothing and
            // a warning toast appears.
            if(it!=null && it.isNotEmpty()) {
                mCarList.addAll(it)
                mCarModelList.addAll(mCarList.first().vehicleModelList)
            }else{
                LogUtil.toastWarning("未查询到相关车型！")
            }
            mBrandAdapter.notifyDataSetChanged()
            mCarModelAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Set in getView; because it is lateinit, any access before that throws.
     */
    lateinit var binding:ActivityMyCarChooseBinding
}
