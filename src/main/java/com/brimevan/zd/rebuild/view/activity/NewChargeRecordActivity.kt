/*
 * Shows one month of charge records as a paged pull-to-refresh list, with a running summary for
 * that month. refresh() and loadMore() each request summary stats and one page of records from
 * RecordViewModel for mMonth and mFlag. The LiveData observers fold the results into the single
 * shared mRecordList item. mRefresh and mLoadMorePending decide whether a page replaces or extends
 * the records, and whether mPageNum is rolled back. The month pickers set mMonth and call
 * refresh(), and an "orderNo" event on LiveEventBus opens NewChargeDetailActivity.
 */
package com.brimevan.zd.rebuild.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.adapter.ConfigAdapter
import com.brimevan.zd.adapter.RecordAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemChildClickListener
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityChargeRecordBinding
import com.brimevan.zd.model.ConfigList
import com.brimevan.zd.model.RecordDetailRequest
import com.brimevan.zd.model.RecordList
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.RecordViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.inject

/**
 * 充电记录
 */
class NewChargeRecordActivity : BaseActivity() {
    private val mModel: RecordViewModel by inject()
    private var mPageNum = 1
    /**
     * Passed as the first argument to every stats and record request; the tab listener sets it
     * true only for tab position 0.
     */
    private var mFlag = true
    private var mFromMy: Boolean = false
    private lateinit var binding: ActivityChargeRecordBinding

    //当前需要拉取的月份，默认为当前月
    var mMonth: String? = Utils.getTime("yyyy-MM")

    //当前需要拉取的业务类型，默认全部
    var mCustType: String = ""
    var mTpFilter: TimePickerView? = null
    var mTpTime: TimePickerView? = null
    var mTvAllFilter: TextView? = null
    var mTvDate: TextView? = null
    var mTvDateTime: TextView? = null

    /**
     * Backing list for the adapter; it holds at most one element, mRecordList, because every add
     * is preceded by a clear.
     */
    private val mList: ArrayList<RecordList> = arrayListOf()
    /**
     * The one summary item shown in the list: its totals are rebuilt by the stats observer, and
     * its chargeRecord list accumulates the record pages.
     */
    private var mRecordList = RecordList(0.toDouble(), 0.toDouble(), "", arrayListOf(), arrayListOf())

    val mConfigList = arrayListOf<ConfigList>()

    /**
     * True after refresh() and false after loadMore(); it tells the record observer whether to
     * replace or append.
     */
    private var mRefresh: Boolean = true

    // True while a load-more page request has not yet answered, so a failure rolls mPageNum back once.
    private var mLoadMorePending: Boolean = false

    private val mAdapter: RecordAdapter by lazy {
        RecordAdapter(
            this,
            R.layout.item_charge_record, mList
        )
    }

    override fun getView(): View {
        binding = ActivityChargeRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.tlCharge.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs resets mMonth to the current month and reloads from page 1.
                mFlag = tab?.position == 0
                ProgressDialogUtil.showProgressDialog(this@NewChargeRecordActivity, "请稍后...")
                mMonth = Utils.getTime("yyyy-MM")
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        binding.ivFilter.setOnNoMultiClick {
            onMultiClick {
                showTimeDialog()
            }
        }
        // Starts the refresh animation, which fires the refresh listener registered in initUI and
        // so loads the current month.
        binding.srlRecord.autoRefresh()
    }

    override fun initUI() {
        val intent = intent
        mFromMy = intent.getBooleanExtra("fromMy", false)
        // Whether or not the activity was opened with fromMy, mFlag ends up true: with fromMy it
        // is copied as true, and without it the tabs are hidden and the check below forces true.
        mFlag = mFromMy
        binding.tlCharge.visibility = if (mFromMy) View.VISIBLE else View.GONE
        if (binding.tlCharge.visibility != View.VISIBLE) {
            mFlag = true
        }
        binding.srlRecord.setOnRefreshListener {
            // Pull-to-refresh always returns to the current month, dropping any month chosen in a
            // picker.
            mMonth = Utils.getTime("yyyy-MM")
            refresh()
        }
        binding.srlRecord.setOnLoadMoreListener {
            loadMore()
        }
        binding.srlRecord.setEnableRefresh(true)
        binding.rvRecord.adapter = mAdapter

        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener<RecordList> {
            override fun onChildItemClick(view: View, position: Int, item: RecordList) {
                // Tapping a child view in the summary item opens the month picker rather than a
                // record.
                showTimeDialog()
            }
        })
    }


    override fun initViewModel() {
        super.initViewModel()

        mModel.chargeRecord.observe(this) {
            // Clearing the pending flag on success keeps a later apiException from rolling the
            // page number back.
            mLoadMorePending = false
            ProgressDialogUtil.dismiss()
            binding.srlRecord.finishRefresh()
            binding.srlRecord.finishLoadMore()
            // On refresh, the accumulated records are replaced by page 1; on load-more, the new
            // page is appended to the same mRecordList.
            if (mRefresh) {
                mList.clear()
                mRecordList.chargeRecord.clear()
                mRecordList.chargeRecord.addAll(it)
                mList.add(mRecordList)
                mAdapter.notifyDataSetChanged()
            } else {
                if (it == null || it.isEmpty()) {
                    // An empty or null page undoes the ++ in loadMore, so the next pull asks for
                    // the same page again: page 2 comes back empty, mPageNum drops back to 1, and
                    // the next loadMore requests 2.
                    mPageNum--
                } else {
                    mList.clear()
                    mRecordList.chargeRecord.addAll(it)
                    mList.add(mRecordList)
                    mAdapter.notifyDataSetChanged()
                }
            }
            binding.viewEmpty.viewEmpty.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
        }

        mModel.chargeRecordOther.observe(this) {
            mRecordList.totalEnergyVal = 0
            mRecordList.chargeLong = 0.toDouble()
            mRecordList.chargeVal = 0.toDouble()
            if (it != null) {
                for (info in it) {
                    mRecordList.totalEnergyVal = mRecordList.totalEnergyVal.plus(info.greenEnergyTotal)
                    mRecordList.chargeLong =
                        mRecordList.chargeLong.plus(info.chargeSecondsTotal)
                    // The doubles are added through BigDecimal built from their string form, so
                    // 0.1 plus 0.2 gives 0.3 instead of 0.30000000000000004.
                    mRecordList.chargeVal = BigDecimal(mRecordList.chargeVal.toString()).add(BigDecimal(info.chargeCapacityTotal.toString())).toDouble()
                }
            }
            // The summary is stamped with the month that was requested, which is the current value
            // of mMonth.
            mRecordList.chargeMonth = "$mMonth"
            mAdapter.notifyDataSetChanged()
        }

        mModel.configList.observe(this) { list ->
            mConfigList.clear()
            mConfigList.addAll(list)
        }

        mModel.apiException.observe(this) {
            // loadMore fires two requests, so two errors can arrive; the pending flag makes sure
            // mPageNum is decremented only once per load-more.
            if (!mRefresh && mLoadMorePending) {
                mLoadMorePending = false
                mPageNum--
            }
            binding.srlRecord.finishRefresh()
            binding.srlRecord.finishLoadMore()
            ProgressDialogUtil.dismiss()
        }

        // Any "orderNo" event opens the detail screen, with the RecordDetailRequest passed as a
        // Serializable extra under the same key.
        LiveEventBus.get("orderNo", RecordDetailRequest::class.java).observe(this) { it ->
            val intent = Intent(this, NewChargeDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("orderNo", it)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun loadMore() {
        mRefresh = false
        // The stats are requested again with each page, so the summary totals are recomputed from
        // scratch rather than added to.
        mLoadMorePending = true
        mModel.chargeRecordOtherInfoStats(mFlag, "$mMonth")
        // The pre-increment advances mPageNum before the request, so the first load-more after a
        // refresh asks for page 2.
        mModel.chargeRecord(mFlag, "$mMonth", ++mPageNum)
    }

    fun refresh() {
        mRefresh = true
        mLoadMorePending = false
        // Resets paging and cancels any pending load-more rollback, so a late error after a
        // refresh leaves mPageNum at 1.
        mPageNum = 1
        mModel.chargeRecordOtherInfoStats(mFlag, "$mMonth")
        mModel.chargeRecord(mFlag, "$mMonth", mPageNum)
    }


    /**
     * Wires the filter dialog layout: the account-type list, the month label and the commit button
     * that applies both and reloads.
     */
    private fun setFilter(it: View) {
        val configAdapter = ConfigAdapter(it.context, R.layout.item_account_type, mConfigList)
        val rvAccountType = it.findViewById<RecyclerView>(R.id.rv_account_type)
        val tvCommit = it.findViewById<TextView>(R.id.tv_commit)
        mTvAllFilter = it.findViewById(R.id.tv_all_filter)
        mTvDate = it.findViewById(R.id.tv_date)
        rvAccountType.adapter = configAdapter
        configAdapter.setOnItemClickListener(object : OnItemClickListener<ConfigList> {
            override fun onItemClick(view: View, position: Int, item: ConfigList) {
                mConfigList.forEach {
                    // Single selection by configName: only entries whose name matches the tapped
                    // one stay checked.
                    it.checked = item.configName == it.configName
                }
                configAdapter.notifyDataSetChanged()
            }
        })
        //初始化日期
        val format = SimpleDateFormat("yyyy-MM")
        mTvDate?.text = format.format(Date())
        tvCommit.setOnNoMultiClick {
            onMultiClick {
                mMonth = "${mTvDate?.text}"
                for (config in mConfigList) {
                    // If more than one entry is checked, the last checked one in list order sets
                    // mCustType.
                    if (config.checked) {
                        mCustType = config.configVal
                    }
                }
                mTpFilter?.dismiss()
                ProgressDialogUtil.showProgressDialog(this@NewChargeRecordActivity, "请稍后...")
                refresh()
            }
        }

        mTvAllFilter?.setOnNoMultiClick {
            onMultiClick {
                mTvAllFilter?.setTextColor(resources.getColor(R.color.secondColor))
                // Clearing the label means a later commit sets mMonth to the empty label text.
                mTvDate?.text = ""
            }
        }
    }

    private fun showFilterDialog() {
        // The picker is built once and then reused, so the layout callback and its label
        // initialisation run only on the first show.
        if (mTpFilter == null) {
            val setTime = Calendar.getInstance()
            // Calendar months are zero-based, so the range starts on 1 January 1990 and ends at
            // the present moment.
            setTime.set(1990, 0, 1)
            val endTime = Calendar.getInstance()
            // The select listener does nothing; the chosen month reaches mMonth only through the
            // label text and the commit button.
            mTpFilter = TimePickerBuilder(this, OnTimeSelectListener { _: Date?, _: View? -> })
                .setLayoutRes(R.layout.dialog_filter) {
                    setFilter(it)
                }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setRangDate(setTime, endTime)
                .setTextColorCenter(resources.getColor(R.color.textColor))
                .setDate(Calendar.getInstance())
                .setTextColorOut(Color.parseColor("#BDD0F1"))
                .setBgColor(Color.parseColor("#00191F2A"))
                .setItemVisibleCount(5)
                .setDividerColor(Color.parseColor("#00191F2A"))
                .setLineSpacingMultiplier(2.2f)
                .setDecorView(window.decorView.findViewById(android.R.id.content))
                .setTimeSelectChangeListener {
                    val format = SimpleDateFormat("yyyy-MM")
                    // Each scroll of the wheels rewrites the label as yyyy-MM, which is the exact
                    // text the commit handler copies into mMonth.
                    mTvDate?.text = format.format(it)
                    mTvAllFilter?.setTextColor(resources.getColor(R.color.textColor))
                }
                .build()
            mTpFilter?.setDate(Calendar.getInstance())
        }
        mTpFilter?.show()
    }

    fun showTimeDialog() {
        // Built lazily on first use and kept; later calls only show it again, with whatever month
        // the label last held.
        if (mTpTime == null) {
            val setTime = Calendar.getInstance()
            setTime.set(1990, 0, 1)
            val endTime = Calendar.getInstance()
            mTpTime = TimePickerBuilder(this, OnTimeSelectListener { _: Date?, _: View? -> })
                .setLayoutRes(R.layout.dialog_time) {
                    mTvDateTime = it.findViewById(R.id.tv_date)
                    //初始化日期
                    val format = SimpleDateFormat("yyyy-MM")
                    mTvDateTime?.text = format.format(Date())
                    val tvCommit = it.findViewById<TextView>(R.id.tv_commit)
                    tvCommit.setOnNoMultiClick {
                        onMultiClick {
                            // The label text becomes the month for every later request, until a
                            // tab switch or pull-to-refresh resets it.
                            mMonth = "${mTvDateTime?.text}"
                            mTpTime?.dismiss()
                            ProgressDialogUtil.showProgressDialog(this@NewChargeRecordActivity, "请稍后...")
                            refresh()
                        }
                    }
                }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setDate(Calendar.getInstance())
                .setTextColorCenter(Color.WHITE)
                .setRangDate(setTime, endTime)
                .setTextColorOut(Color.parseColor("#BDD0F1"))
                .setBgColor(Color.parseColor("#00191F2A"))
                .setItemVisibleCount(5)
                .setDividerColor(Color.parseColor("#00191F2A"))
                .setLineSpacingMultiplier(2.2f)
                .setDecorView(window.decorView.findViewById(android.R.id.content))
                .setTimeSelectChangeListener {
                    val format = SimpleDateFormat("yyyy-MM")
                    mTvDateTime?.text = format.format(it)
                }
                .build()
            mTpTime?.setDate(Calendar.getInstance())
        }
        mTpTime?.show()
    }

}
