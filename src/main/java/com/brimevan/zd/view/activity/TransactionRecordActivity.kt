/*
 * Lists the wallet usage records. initEvent asks the injected view model to load them, and
 * initViewModel observes its useWalletList. Each emission is copied into mUseWalletList, the same
 * list the lazily built adapter was given, and the adapter is then told to redraw.
 */
package com.brimevan.zd.view.activity

import android.view.View

import androidx.lifecycle.Observer

import com.brimevan.zd.R
import com.brimevan.zd.adapter.UseWalletAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityTransactionRecordBinding
import com.brimevan.zd.model.UseWalletList
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.viewmodel.EquityServerViewModel

import org.koin.android.ext.android.inject

class TransactionRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityTransactionRecordBinding
    private val mModel: EquityServerViewModel by inject()
    /**
     * The adapter holds this exact instance, so it must be changed in place rather than
     * reassigned.
     */
    private val mUseWalletList: ArrayList<UseWalletList> = ArrayList()
    private val mAdapter: UseWalletAdapter by lazy {
        UseWalletAdapter(this, R.layout.item_transaction_record, mUseWalletList)
    }

    override fun getView(): View {
        binding = ActivityTransactionRecordBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initEvent() {
        mModel.pileUseWalletList()
    }

    override fun initUI() {
        binding.rvList.adapter = mAdapter
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.run {
            useWalletList.observe(this@TransactionRecordActivity, Observer {
                // A null or empty result shows a warning toast and still clears the list, so no
                // stale rows remain.
                if (it.isNullOrEmpty()) {
                    LogUtil.toastWarning("当前无交易记录")
                }
                mUseWalletList.clear()
                mUseWalletList.addAll(it.orEmpty())
                mAdapter.notifyDataSetChanged()
            })
        }
    }

}
