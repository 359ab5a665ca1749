/*
 * Shows a list of ReceiveList entries fetched through the injected IntegralViewModel, using the
 * type passed in the fragment's arguments. Pull-to-refresh and load-more both call integralList
 * with that same type. The LiveData observer replaces the whole list with each result and ends
 * both loading indicators. onResume asks the layout to refresh each time the fragment comes back
 * into view. Create it with newInstance so that "list_type" is set.
 */
package com.brimevan.zd.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brimevan.zd.R
import com.brimevan.zd.adapter.IntegralAdapter
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentIntegralBinding
import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.viewmodel.IntegralViewModel
import org.koin.android.ext.android.inject
import kotlin.jvm.JvmStatic

class IntegralFragment : BaseFragment() {
    private lateinit var binding: FragmentIntegralBinding

    private val mModel: IntegralViewModel by inject()

    private var mMsgList: ArrayList<ReceiveList> = arrayListOf()
    private var type: String? = null

    private var mRefresh = true

    /**
     * Built lazily on first access in initUI, because requireContext() is not available while the
     * fragment is being constructed.
     */
    private val mAdapter by lazy {
        IntegralAdapter(
            requireContext(), R.layout.item_integral, mMsgList
        )
    }


    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentIntegralBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun initEvent() {

    }

    override fun initUI(view: View) {
        // If no arguments were set, type stays null and requests are sent with an empty string.
        arguments?.let { type = it.getString("list_type") }
        binding.rvMsg.adapter = mAdapter
        binding.srlMsg.setOnRefreshListener {
            mRefresh = true
            mModel.integralList(type ?: "")
        }
        binding.srlMsg.setOnLoadMoreListener {
            mRefresh = false
            mModel.integralList(type ?: "")
        }
    }


    override fun initViewModel() {
        // Each emission replaces the list contents instead of appending, so a load-more result
        // takes the place of the earlier items.
        mModel.integralList.observe(this) {
            mMsgList.clear()
            mMsgList.addAll(it)
            mAdapter.notifyDataSetChanged()
            binding.srlMsg.finishRefresh()
            binding.srlMsg.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.srlMsg.autoRefresh()
    }


    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            IntegralFragment().apply {
                arguments = Bundle().apply {
                    putString("list_type", type)
                }
            }
    }
}
