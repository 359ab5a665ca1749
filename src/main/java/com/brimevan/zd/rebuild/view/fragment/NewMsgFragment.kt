/*
 * Shows one tab of paged message notifications filtered by the warn types it was built with, and
 * opens a detail screen when an item is tapped. Warn types are kept in the arguments bundle and
 * read back for each request. Refresh and load-more callbacks set mPage and mRefresh before
 * calling MsgViewModel.messageNotification, and the observed result goes through setData. A
 * "ClickRead" bus event calls readAll when this tab is visible and not empty. A setSuccess event
 * reloads the list.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.FragmentMsgBinding
import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.rebuild.view.activity.NewMsgDetailActivity
import com.brimevan.zd.rebuild.view.adapter.NewMsgAdapter
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.viewmodel.MsgViewModel

import org.koin.android.ext.android.inject

class NewMsgFragment(vararg warnType: String) : BaseFragment() {
    /**
     * The system uses this when it recreates the fragment. The empty array it stores is then
     * replaced by the saved arguments.
     */
    constructor() : this(*emptyArray())

    init {
        arguments = Bundle().apply { putStringArray("warnType", warnType) }
    }

    // Read from the arguments, so a fragment the system recreates keeps its tab's filter.
    private val warnType get() = requireArguments().getStringArray("warnType")!!

    private var _binding: FragmentMsgBinding? = null
    /**
     * Throws once onDestroyView clears _binding. Use only between getView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val mModel: MsgViewModel by inject()
    private var mPage = 1
    private var mRefresh = true
    private var mMsgList = arrayListOf<MsgNotifyModel>()
    private val mAdapter by lazy {
        NewMsgAdapter(
            requireContext(),
            R.layout.item_msg,
            mMsgList
        )
    }


    /**
     * Refresh results replace the list and load-more results are appended. An empty load-more page
     * steps mPage back, never below 1, so the next load more asks for that page again. For
     * example, an empty page 4 leaves mPage at 3.
     */
    private fun setData(list: List<MsgNotifyModel>) {
        if (mRefresh) {
            mMsgList.clear()
        } else {
            if (list.isNullOrEmpty()) {
                if (mPage > 1) {
                    mPage -= 1
                }
            }
        }

        mMsgList.addAll(list)
        mAdapter.notifyDataSetChanged()

        binding.srlMsg.finishRefresh()
        binding.srlMsg.finishLoadMore()
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentMsgBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initEvent() {
        mAdapter.setOnItemClickListener(object : OnItemClickListener<MsgNotifyModel> {
            override fun onItemClick(view: View, position: Int, item: MsgNotifyModel) {
                val intent = Intent(context, NewMsgDetailActivity::class.java)
                intent.putExtra("msgDetail", item)
                startActivity(intent)
            }
        })

        // The activity is the lifecycle owner, so this subscription outlives the fragment's view.
        // The isVisible check limits readAll to the tab on screen.
        LiveEventBus.get<Any>("ClickRead").observe(activity as LifecycleOwner) {
            if (mMsgList.size > 0 && isVisible) {
                mModel.readAll()
            }
        }
    }

    override fun initUI(view: View) {
        binding.rvMsg.adapter = mAdapter


        binding.srlMsg.setOnRefreshListener {
            mRefresh = true
            mPage = 1
            mModel.messageNotification(mPage, *warnType)
        }

        binding.srlMsg.setOnLoadMoreListener {
            mRefresh = false
            mPage += 1
            mModel.messageNotification(mPage, *warnType)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.msgNotifyModel.observe(this) {
            setData(it)
        }

        // Any setSuccess value reloads from page 1 through the refresh listener.
        mModel.setSuccess.observe(this) {
            binding.srlMsg.autoRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.e("sfy:::MsgFragment::warnType::$warnType")
    }


    /**
     * The adapter is detached before _binding is cleared. After this, binding throws until getView
     * runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvMsg.adapter = null
        _binding = null
    }

    /**
     * Reloads page 1 every time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.srlMsg.autoRefresh()
    }

    override fun onStop() {
        super.onStop()
        LogUtil.e("sfy::onStop:warnType::$warnType")
    }
}
