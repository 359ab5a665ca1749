/*
 * Shows a paged list of integral detail records for one list type, loaded through a swipe layout's
 * refresh and load-more callbacks. Each callback sets mRefresh and mPage, then asks
 * IntegralViewModel for that page. The observed result either replaces mMsgList (refresh) or is
 * appended to it (load more), then the adapter is redrawn and both loading indicators are stopped.
 * onResume starts a refresh each time the fragment comes back to the foreground.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentIntegralBinding
import com.brimevan.zd.rebuild.model.IntegralDetailModel
import com.brimevan.zd.rebuild.view.adapter.NewIntegralAdapter
import com.brimevan.zd.viewmodel.IntegralViewModel

import org.koin.android.ext.android.inject

class NewIntegralFragment : BaseFragment() {

    private var type: String? = null
    private val mModel: IntegralViewModel by inject()
    private var mMsgList = arrayListOf<IntegralDetailModel>()
    /**
     * Tells the observer whether the next result replaces the list or is appended. It is set by
     * whichever callback fired last.
     */
    private var mRefresh = true
    private var mPage = 1
    /**
     * Lazy, so requireContext runs only once initUI first uses the adapter, after the fragment is
     * attached.
     */
    private val mAdapter by lazy {
        NewIntegralAdapter(
            requireContext(),
            R.layout.item_integral,
            mMsgList
        )
    }
    private lateinit var binding: FragmentIntegralBinding

    companion object {
        @JvmStatic
        fun newInstance(type: String): NewIntegralFragment {
            val fragment = NewIntegralFragment()
            val bundle = Bundle()
            bundle.putString("list_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentIntegralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUI(view: View) {
        arguments?.let {
            type = it.getString("list_type")
        }

        binding.rvMsg.adapter = mAdapter

        binding.srlMsg.setOnRefreshListener {
            mRefresh = true
            mPage = 1
            mModel.queryIntegralDetail(type ?: "", mPage)
        }

        binding.srlMsg.setOnLoadMoreListener {
            mRefresh = false
            mPage += 1
            mModel.queryIntegralDetail(type ?: "", mPage)
        }

    }

    override fun onResume() {
        super.onResume()
        binding.srlMsg.autoRefresh()
    }

    override fun initEvent() {
    }

    override fun initViewModel() {
        mModel.getIntegralDetailModel.observe(this) {
            if (mRefresh) {
                mMsgList.clear()
            } else {
                // An empty load-more page steps mPage back, so the next load more asks for the
                // same page again. For example, an empty page 3 leaves mPage at 2.
                if (it.isNullOrEmpty()) {
                    mPage -= 1
                }
            }
            mMsgList.addAll(it)

            mAdapter.notifyDataSetChanged()

            // Both indicators are finished because the observer cannot tell which gesture started
            // the request.
            binding.srlMsg.finishRefresh()
            binding.srlMsg.finishLoadMore()

        }
    }

}
