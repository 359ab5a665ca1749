/*
 * Shows message notifications in a pull-to-refresh list, one page at a time, loaded through an
 * injected view model. The refresh and load-more listeners set mRefresh and mPage and then request
 * a page. The observed result goes to setData, which replaces or extends mMsgList, the list the
 * adapter renders. A date picker copies the picked day into mCreateWhen and then triggers a
 * refresh. binding is lateinit, so getView must run before any member that touches it.
 */
package com.brimevan.zd.rebuild.view.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityDataAbnormalBinding
import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.rebuild.view.adapter.NewAbnormalAdapter
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.viewmodel.MsgViewModel

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NewDataAbnormalActivity : BaseActivity() {
    lateinit var binding: ActivityDataAbnormalBinding
    /**
     * Zero-based page index: a refresh resets it to 0, and each load-more raises it first, so 0
     * becomes 1.
     */
    private var mPage = 0
    private var mTpTime: TimePickerView? = null
    private var mTvDateTime: TextView? = null

    private val mModel: MsgViewModel by inject()
    /**
     * Set by whichever listener fired last; it tells setData whether to replace the list or append
     * to it.
     */
    private var mRefresh = true
    private val mMsgList: ArrayList<MsgNotifyModel> = ArrayList()
    private var mPileCode = ""
    private var mCreateWhen = ""

    /**
     * Created lazily on first use in initUI and given mMsgList, which setData changes before
     * calling notifyDataSetChanged.
     */
    private val mAdapter: NewAbnormalAdapter by lazy {
        NewAbnormalAdapter(this, R.layout.item_msg_environment,
            mMsgList)
    }

    private fun setData(list: List<MsgNotifyModel>) {
        if (mRefresh) {
            mMsgList.clear()
        } else {
            // An empty page on load-more means there is no further page, so step back
            if (list.isEmpty()) {
                // Undoing the pre-increment means the next load-more asks for the same page number
                // again.
                mPage--
            }
        }
        mMsgList.addAll(list)
        // The empty flag is only ever set to true here and is not cleared when rows arrive later.
        if (mMsgList.isEmpty()) {
            mAdapter.setIsVisibleEmpty(true)
        }
        mAdapter.notifyDataSetChanged()
        // Both finish calls run, so whichever indicator is active stops, whether the data came
        // from a refresh or a load-more.
        binding.srlData.finishRefresh()
        binding.srlData.finishLoadMore()
    }


    private fun showTimeDialog() {
        // The picker is built only once and reused on later calls.
        if (mTpTime == null) {
            val startDate = Calendar.getInstance()
            // Calendar.set(1990, 0, 1) makes 1 January 1990 the earliest date; endDate stays at
            // now.
            startDate[1990, 0] = 1
            val endDate = Calendar.getInstance()
            mTpTime = TimePickerBuilder(this, OnTimeSelectListener { date: Date?, v: View? -> })
                .setLayoutRes(R.layout.dialog_time
                ) { v: View ->
                    mTvDateTime = v.findViewById(R.id.tv_date)
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    mTvDateTime?.text = format.format(Date())
                    val tvCommit = v.findViewById<TextView>(R.id.tv_commit)
                    tvCommit.setOnNoMultiClick {
                        onMultiClick {
                            // The committed date is read from the label text, which the wheel
                            // listener keeps in yyyy-MM-dd form.
                            mCreateWhen = mTvDateTime?.text.toString()
                            mTpTime?.dismiss()

                            // Starts the refresh listener, which reloads from the first page.
                            binding.srlData.autoRefresh()

                        }
                    }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDate(Calendar.getInstance())
                .setTextColorCenter(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setTextColorOut(Color.parseColor("#BDD0F1")) //设置外层文字颜色值
                .setBgColor(Color.parseColor("#00191F2A"))
                .setItemVisibleCount(5)
                .setDividerColor(Color.parseColor("#00191F2A"))
                .setLineSpacingMultiplier(2.2f)
                .setDecorView(window?.decorView!!.findViewById(android.R.id.content))
                .setTimeSelectChangeListener { date ->
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    // Updates the label while the wheels scroll, so a commit takes the last value
                    // shown.
                    mTvDateTime?.text = format.format(date)
                }
                .build()
            mTpTime?.setDate(Calendar.getInstance())
        }
        mTpTime?.show()
    }

    override fun getView(): View {
        binding = ActivityDataAbnormalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // A missing extra becomes an empty string rather than null.
        mPileCode = intent.getStringExtra("pileCode").orEmpty()
        binding.tvTime.visibility = View.GONE
        binding.rvData.adapter = mAdapter
        binding.srlData.apply {
            autoRefresh()
            setOnRefreshListener {
                mRefresh = true
                mPage = 0
                mModel.messageNotification(mPage, "01", "02")
            }
            setOnLoadMoreListener {
                mRefresh = false
                // Raises the page before the request; setData steps it back if that page comes
                // back empty.
                mModel.messageNotification(++mPage, "01", "02")
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each emitted page goes to setData only while this activity's lifecycle is active.
        mModel.msgNotifyModel.observe(this,
            Observer {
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
}
