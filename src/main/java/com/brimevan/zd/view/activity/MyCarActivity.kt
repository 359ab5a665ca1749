/*
 * Shows the user's cars in a list and opens an add or edit screen for them. A stored flag, read
 * once when the activity is created, picks one of two adapters with their backing lists and the
 * matching add/edit activity. initEvent asks the injected CarViewModel for the car list, and the
 * observers copy each emitted list into the backing list and show or hide the empty view. When an
 * add/edit screen returns RESULT_OK for request 120, the list is requested again.
 */
package com.brimevan.zd.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.adapter.MyCarAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityMyCarBinding
import com.brimevan.zd.model.MyCarList
import com.brimevan.zd.model.UserCarList
import com.brimevan.zd.rebuild.view.activity.NewMyCarAddActivity
import com.brimevan.zd.rebuild.view.adapter.NewMyCarAdapter
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.viewmodel.CarViewModel
import org.koin.android.ext.android.inject

/**
 * @描述  我的车辆
 */
class MyCarActivity : BaseActivity(
) {
    /**
     * Set only in getView, so getView has to run before initUI, initViewModel or initEvent touch
     * it.
     */
    private lateinit var binding: ActivityMyCarBinding
    private val mModel: CarViewModel by inject()

    /**
     * Backing list for MyCarAdapter; it is passed to the adapter, so the observer clears and
     * refills it instead of assigning a new list.
     */
    private val mMyCarList = arrayListOf<MyCarList>()

    private val mUserCarList = arrayListOf<UserCarList>()

    /**
     * Read once per activity instance, so a later change to the stored flag only takes effect in a
     * new instance.
     */
    val transferResult: Boolean = MMKVUtil.decodeBoolean("transfer_result", false)

    // The adapter type depends on whether the account data has been transferred
    private val mAdapter: BaseRecyclerAdapter<*> by lazy{
        if (transferResult) NewMyCarAdapter(this, R.layout.item_car, mUserCarList)
        else MyCarAdapter(this, R.layout.item_car, mMyCarList)
    }

    override fun initUI() {
        binding.rvCar.adapter = mAdapter
    }

    override fun initViewModel() {
        // Each emission replaces the whole list and redraws every row; an empty list shows clEmpty
        // instead.
        mModel.myCarList.observe(this) {
            mMyCarList.clear()
            mMyCarList.addAll(it)
            mAdapter.notifyDataSetChanged()
            binding.clEmpty.visibility = if (mMyCarList.isEmpty()) View.VISIBLE else View.GONE
        }
        mModel.userCarList.observe(this) {
            mUserCarList.clear()
            mUserCarList.addAll(it)
            mAdapter.notifyDataSetChanged()
            binding.clEmpty.visibility = if (mUserCarList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initEvent() {
        mModel.myCarList()
        binding.apply {
            ivAdd.setOnNoMultiClick {
                onMultiClick {
                    val intent = Intent(this@MyCarActivity,
                        if (transferResult) NewMyCarAddActivity::class.java
                        else MyCarAddActivity::class.java)
                    intent.putExtra("edit", false)
                    // Request code 120 is the one onActivityResult checks to reload the list after
                    // a successful add.
                    startActivityForResult(intent, 120)
                }
            }
        }
        mAdapter.apply {
            // The lazy adapter is always one of these two types, and the cast picks the listener
            // whose item type matches that adapter's list.
            if (mAdapter is NewMyCarAdapter){
                (mAdapter as NewMyCarAdapter).setOnItemClickListener(object :OnItemClickListener<UserCarList>{
                    override fun onItemClick(view: View, position: Int, item: UserCarList) {
                        val intent = Intent(this@MyCarActivity, NewMyCarAddActivity::class.java)
                        intent.putExtra("edit", true)
                        // Tapping a row opens the same screen as the add button, but with edit set
                        // to true and the tapped item passed along.
                        intent.putExtra("data", item)
                        startActivityForResult(intent, 120)
                    }

                })
            }else if (mAdapter is MyCarAdapter){
                (mAdapter as MyCarAdapter).setOnItemClickListener(object :OnItemClickListener<MyCarList>{
                    override fun onItemClick(view: View, position: Int, item: MyCarList) {
                        val intent = Intent(this@MyCarActivity, MyCarAddActivity::class.java)
                        intent.putExtra("edit", true)
                        intent.putExtra("data", item)
                        startActivityForResult(intent, 120)
                    }
                })
            }
        }
    }

    override fun getView(): View {
        binding = ActivityMyCarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results leave the shown list as it is.
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            mModel.myCarList()
        }
    }
}
