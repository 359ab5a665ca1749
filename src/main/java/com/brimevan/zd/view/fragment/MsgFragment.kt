/*
 * Shows paged messages for one warning type, with one instance per tab. Refresh resets to page 1
 * and load-more moves to the next page; both call msgList with the page and mWarnType. Results
 * arrive on one of four LiveData fields, and each fragment accepts only the field that matches its
 * type: "" for msgBean, "02", "05" or "01". setData clears the list on refresh or appends on
 * load-more. Refreshes are also started by onResume and by a "refresh" event on LiveEventBus.
 * _binding is null outside the view's lifetime.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.adapter.MsgAdapter
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.FragmentMsgBinding
import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.model.MsgContent
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.MsgDetailActivity
import com.brimevan.zd.viewmodel.MsgViewModel
import org.koin.android.ext.android.inject

/**
 * The constructor argument is copied into the arguments Bundle, so the value survives recreation
 * even though recreation uses the default "" constructor.
 */
class MsgFragment(warnType: String = "") : BaseFragment() {
    init {
        arguments = Bundle().apply { putString("warnType", warnType) }
    }

    private var _binding: FragmentMsgBinding? = null
    /**
     * This throws once onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private val mModel: MsgViewModel by inject()

    private var mMsgList: ArrayList<MsgContent> = arrayListOf()

    /**
     * Stays 0 until the first refresh sets it to 1.
     */
    private var mPage = 0

    // Read from the arguments, so a fragment the system recreates keeps its tab's filter.
    private val mWarnType get() = requireArguments().getString("warnType", "")

    private var mRefresh = true
    private val mAdapter by lazy {
        MsgAdapter(
            requireContext(),
            R.layout.item_msg,
            mMsgList
        )
    }


    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentMsgBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initEvent() {
        mAdapter.setOnItemClickListener(object : OnItemClickListener<MsgContent> {
            override fun onItemClick(view: View, position: Int, item: MsgContent) {
                // The whole MsgContent is put in the Intent as "msgDetail", so it must be a type
                // putExtra accepts.
                startActivity(
                    Intent(
                        context,
                        MsgDetailActivity::class.java
                    ).putExtra("msgDetail", item)
                )
            }
        })

        LiveEventBus.get<String>("refresh").observe(this) {
            // Safe calls are used because the event can arrive after onDestroyView has cleared
            // _binding.
            _binding?.srlMsg?.autoRefresh()
        }
    }

    override fun initUI(view: View) {
        binding.rvMsg.adapter = mAdapter
        binding.srlMsg.setOnRefreshListener {
            mRefresh = true
            mPage = 1
            mModel.msgList((mPage).toString(), mWarnType, "", "")
        }
        binding.srlMsg.setOnLoadMoreListener {
            mRefresh = false
            // Incremented before the request. setData undoes this if the page comes back empty.
            mPage++
            mModel.msgList((mPage).toString(), mWarnType, "", "")
        }
    }

    private fun setData(it: MsgBean) {
        val content = it.content
        if (mRefresh) {
            mMsgList.clear()
        } else {
            // no more items on this page, so stay on the previous one
            if (content == null || content.isEmpty()) {
                // Example: a load-more for page 3 returns no items, so mPage drops back to 2 and
                // the next load-more asks for page 3 again.
                mPage--
            }
        }
        // On a refresh with null content, the list is left empty.
        if (content != null) {
            mMsgList.addAll(content)
        }
        mAdapter.notifyDataSetChanged()
        binding.srlMsg.finishRefresh()
        binding.srlMsg.finishLoadMore()
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.msgBean.observe(this) {
            // Only the fragment with an empty warn type uses the unfiltered msgBean results. Each
            // typed fragment ignores it.
            if (mWarnType.isNotEmpty()) return@observe
            setData(it)
        }
        mModel.msgBeanType1.observe(this) {
            if (mWarnType != "02") return@observe
            setData(it)
        }
        mModel.msgBeanType2.observe(this) {
            if (mWarnType != "05") return@observe
            setData(it)
        }
        mModel.msgBeanType3.observe(this) {
            if (mWarnType != "01") return@observe
            setData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.e("sfy:::MsgFragment::warnType::$mWarnType")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter while binding is still usable. After _binding is cleared, the
        // binding getter throws.
        binding.rvMsg.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        binding.srlMsg.autoRefresh()
    }

    override fun onStop() {
        super.onStop()
        LogUtil.e("sfy::onStop:warnType::$mWarnType")
    }
}
