/*
 * Shows install orders loaded by InstallViewModel in a list, and offers a phone button. initUI
 * sets the adapter, asks the view model to load, then on each observed result switches between the
 * empty view and the list and copies the orders into the list the adapter reads. initEvent ties
 * the phone control to a confirmation dialog whose confirm action opens the dialer.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.adapter.InstallOrderAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityInstallOrderBinding
import com.brimevan.zd.model.InstallOrder
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.InstallViewModel
import org.koin.android.ext.android.inject

/**
 * 安装订单
 */
class InstallOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityInstallOrderBinding
    private val mModel: InstallViewModel by inject()
    /**
     * Backing list given to the adapter by reference, so it is filled in place and followed by
     * notifyDataSetChanged.
     */
    private val installProcessNowList = ArrayList<InstallOrder>()
    private val mAdapter by lazy {
        InstallOrderAdapter(this, R.layout.item_install_order, installProcessNowList)
    }

    override fun getView(): View {
        binding = ActivityInstallOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        mAdapter.setOnItemClickListener(object : OnItemClickListener<InstallOrder> {
            override fun onItemClick(view: View, position: Int, item: InstallOrder) {
            }
        })
        binding.tvTel.setOnNoMultiClick {
            onMultiClick {
                TipDialog.showDialog(this@InstallOrderActivity, 10, object : TipDialog.OnSureClickListener {
                    override fun onSureClick() {
                        val phone = "400-000-0000"
                        // ACTION_DIAL only pre-fills the dialer; the user still places the call,
                        // so no call permission is involved.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data: Uri = Uri.parse("tel:$phone")
                        intent.data = data
                        startActivity(intent)
                    }

                })
            }
        }
    }

    override fun initUI() {
        binding.rvInstall.setAdapter(mAdapter)
        mModel.loadInstallOrder()
        mModel.installOrder.observe(this) {
            val isEmpty = it.isNullOrEmpty()
            // Exactly one of the empty placeholder and the list is visible; a null result counts
            // as empty.
            binding.groupEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.rvInstall.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            installProcessNowList.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
    }
}
