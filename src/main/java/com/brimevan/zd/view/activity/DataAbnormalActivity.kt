/*
 * Shows a paged list of abnormal messages for one pile code, loaded through MsgViewModel into
 * AbnormalAdapter inside a pull-to-refresh layout. Refresh resets the page to 0 and load-more
 * advances it, and both send the page, pile code and chosen date to msgList. The observed msgBean
 * result is merged in setData, which reads mRefresh to decide whether to replace or append.
 * Tapping the time label opens a date picker; confirming a date stores it and triggers a refresh,
 * so the list reloads filtered by that date.
 */
package com.brimevan.zd.view.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.brimevan.zd.R
import com.brimevan.zd.adapter.AbnormalAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityDataAbnormalBinding
import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.model.MsgContent
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.viewmodel.MsgViewModel
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 描述：数据模型的异常列表
 */
class DataAbnormalActivity : BaseActivity() {
    /**
     * The adapter holds this same list instance, so setData clears and appends to it instead of
     * reassigning it.
     */
    private var mMsgList = arrayListOf<MsgContent>()
    private val mAdapter by lazy { AbnormalAdapter(this, R.layout.item_msg_environment, mMsgList) }
    private val mModel by inject<MsgViewModel>()
    /**
     * The refresh and load-more listeners set this before each request, so setData knows which
     * kind of result it is handling.
     */
    private var mRefresh = true
    private var mPage = 0
    private lateinit var binding: ActivityDataAbnormalBinding
    private var mPileCode: String = ""
    /**
     * Empty until a date is confirmed in the picker; after that it holds the yyyy-MM-dd label text
     * and is sent with every request.
     */
    private var mCreateWhen: String = ""
    private var mTpTime: TimePickerView? = null
    private var mTvDateTime: TextView? = null

    override fun getView(): View {
        binding = ActivityDataAbnormalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        mPileCode = intent.getStringExtra("pileCode") ?: ""
        binding.rvData.adapter = mAdapter
        binding.srlData.apply {
            autoRefresh()
            setOnRefreshListener {
                mRefresh = true
                mPage = 0
                mModel.msgList(mPage.toString(), "", mPileCode, mCreateWhen)
            }
            setOnLoadMoreListener {
                mRefresh = false
                // The page is advanced before the request; an empty page makes setData step it
                // back, e.g. page 2 empty leaves mPage at 1, so the next load-more asks for 2
                // again.
                mModel.msgList((++mPage).toString(), "", mPileCode, mCreateWhen)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.msgBean.observe(this, {
            setData(it)
        })
    }

    override fun initEvent() {
        binding.tvTime.setOnNoMultiClick {
            onMultiClick {
                showTimeDialog()
            }
        }
    }

    /**
     * 设置数据
     */
    private fun setData(it: MsgBean) {
        val content = it.content
        if (mRefresh) {
            mMsgList.clear()
        } else {
            if (content.isNullOrEmpty()) {
                mPage--
            }
        }
        mMsgList.addAll(content)
        // The empty view appears only when the whole merged list is empty, not when one loaded
        // page is empty.
        mAdapter.setIsVisibleEmpty(mMsgList.isEmpty())
        mAdapter.notifyDataSetChanged()
        // Both finish calls run on every result, so the indicator of whichever operation is in
        // progress stops.
        binding.srlData.finishRefresh()
        binding.srlData.finishLoadMore()
    }

    /**
     * 显示时间选择器
     */
    private fun showTimeDialog() {
        // The picker is built once and reused; later taps only show it again.
        if (null == mTpTime) {
            //时间选择器
            val startDate = Calendar.getInstance()
            // Sets year 1990, month 0 (January), day 1, so dates range from that day up to now.
            startDate[1990, 0] = 1
            val endDate = Calendar.getInstance()

            val mTPTimeBuilder =
                TimePickerBuilder(this) { date: Date, v: View? -> //选中事件回调
                }
                    .setLayoutRes(
                        R.layout.dialog_time
                    ) { timeView: View ->
                        mTvDateTime = timeView.findViewById<TextView>(R.id.tv_date)
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        mTvDateTime?.setText(simpleDateFormat.format(Date()))
                        val tvCommit = timeView.findViewById<TextView>(R.id.tv_commit)
                        tvCommit.setOnNoMultiClick {
                            onMultiClick {
                                // Reads the label text, which the change listener keeps matched to
                                // the wheels.
                                mCreateWhen = mTvDateTime?.text.toString()
                                if (null != mTpTime) {
                                    mTpTime!!.dismiss()
                                }
                                // Fires the refresh listener, which resets to page 0 and sends the
                                // new date.
                                binding.srlData.autoRefresh()
                            }
                        }
                    }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setDate(Calendar.getInstance())
                    .setTextColorCenter(-0x1)
                    .setRangDate(startDate, endDate)
                    .setTextColorOut(Color.parseColor("#BDD0F1"))
                    .setBgColor(Color.parseColor("#00191F2A"))
                    .setItemVisibleCount(5)
                    .setDividerColor(Color.parseColor("#00191F2A"))
                    .setLineSpacingMultiplier(2.2f)
                    .setDecorView(window?.decorView!!.findViewById<View>(android.R.id.content) as ViewGroup)
                    .setTimeSelectChangeListener { date: Date? ->
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        mTvDateTime?.text = simpleDateFormat.format(date)
                    }
            mTpTime = mTPTimeBuilder.build()
            mTpTime?.setDate(Calendar.getInstance())
        }
        if (null != mTpTime) {
            mTpTime!!.show()
        }
    }
}
