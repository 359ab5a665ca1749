/*
 * Shows a paged list of charge records, filtered by month, account type and a tab flag, with
 * pull-to-refresh and load-more. refresh() and loadMore() send the current filter fields and page
 * number to RecordViewModel. The recordList observer then either replaces or appends to mList,
 * depending on mRefresh. Two year-month pickers are built on first use and reused afterwards; each
 * writes mMonth (the filter dialog also writes mCustType) and then calls refresh(). mConfigList is
 * filled by the configList observer and shared with the filter dialog's account-type adapter.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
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
import com.brimevan.zd.model.RecordList
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.RecordViewModel
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChargeRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityChargeRecordBinding
    /**
     * Read from the "fromMy" intent extra. When true, the tabs are shown and an empty pile code is
     * sent instead of the stored "pileCode".
     */
    private var mFromMy: Boolean = false
    /**
     * Zero-based page index. refresh() resets it to 0, and loadMore() pre-increments it, so the
     * first load-more asks for page "1".
     */
    private var mPageNum = 0
    internal var mTpFilter: TimePickerView? = null
    internal var mTpTime: TimePickerView? = null
    internal var mTvAllFilter: TextView? = null
    internal var mTvDate: TextView? = null
    internal var mTvDateTime: TextView? = null

    private val mModel: RecordViewModel by inject()
    /**
     * "01" for the first tab and "02" for any other; only tab selection changes it.
     */
    private var mFlag = "01"
    /**
     * Either a "yyyy-MM" string or empty for no month filter. Tab switches, pull-to-refresh and
     * the "all" button clear it.
     */
    internal var mMonth = ""
    internal var mCustType = ""

    private val mList = arrayListOf<RecordList>()
    internal val mConfigList = arrayListOf<ConfigList>()
    /**
     * Decides whether the next recordList result replaces mList (true) or is appended to it
     * (false).
     */
    private var mRefresh = true

    // True while a load-more page request has not yet answered, so a failure rolls mPageNum back once.
    private var mLoadMorePending = false

    private fun loadMore() {
        mRefresh = false
        mLoadMorePending = true
        // Pre-increment: with mPageNum at 2 this requests "3". An empty or failed answer drops it
        // back to 2, so the next load-more asks for page 3 again.
        mModel.getRecordList(
            (++mPageNum).toString(),
            mMonth,
            mCustType,
            mFlag,
            if (mFromMy) "" else MMKVUtil.decodeString("pileCode")
        )
    }

    internal fun refresh() {
        mRefresh = true
        // Clearing the pending flag stops a late error from an earlier load-more from decrementing
        // the freshly reset page counter.
        mLoadMorePending = false
        mPageNum = 0
        mModel.getRecordList(
            mPageNum.toString(),
            mMonth,
            mCustType,
            mFlag,
            if (mFromMy) "" else MMKVUtil.decodeString("pileCode")
        )
    }

    private val mAdapter by lazy {
        // The adapter holds the same mList instance, so changing mList and calling
        // notifyDataSetChanged updates the list.
        RecordAdapter(this, R.layout.item_charge_record, mList)
    }

    override fun getView(): View {
        binding = ActivityChargeRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SimpleDateFormat")
    private fun setFilter(view: View) {
        // The picker library calls this once, with the inflated dialog_filter view, when mTpFilter
        // is built. The adapter shares mConfigList with the observer.
        val adapter = ConfigAdapter(view.context, R.layout.item_account_type, mConfigList)
        val rvAccountType = view.findViewById<RecyclerView>(R.id.rv_account_type)
        val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
        mTvAllFilter = view.findViewById(R.id.tv_all_filter)
        mTvDate = view.findViewById(R.id.tv_date)
        rvAccountType.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener<ConfigList> {
            override fun onItemClick(view: View, position: Int, item: ConfigList) {
                for (bean in mConfigList) {
                    // Single selection: only entries whose configName equals the tapped item's
                    // stay checked, so duplicate names would all be checked.
                    bean.checked = item.configName == bean.configName
                }
                adapter.notifyDataSetChanged()
            }

        })
        val formatDate = SimpleDateFormat("yyyy-MM")
        val date = Date()
        // The label starts at the current month, but mMonth only takes it when commit is pressed.
        mTvDate?.text = formatDate.format(date)

        tvCommit.setOnNoMultiClick {
            onMultiClick {
                // Apply the chosen month and account type, then reload
                mMonth = mTvDate?.text.toString()
                // Takes the first checked entry's configVal; with none checked the account-type
                // filter is empty.
                mCustType = mConfigList.firstOrNull { config -> config.checked }?.configVal ?: ""
                mTpFilter?.dismiss()
                refresh()
            }
        }
        mTvAllFilter?.setOnNoMultiClick {
            onMultiClick {
                // Clears only the month; mCustType keeps whatever the last commit set.
                mMonth = ""
                mTpFilter?.dismiss()
                refresh()
            }
        }
    }

    fun showFilterDialog() {
        // Built once and then reused, so the label text and checked account type persist between
        // openings.
        if (mTpFilter == null) {
            val selectedDate = Calendar.getInstance()
            // 起始时间
            val startDate = Calendar.getInstance()
            // Calendar set(year, month, date) with a zero-based month gives 1 January 1990.
            // endDate is now, so later months cannot be picked.
            startDate[1990, 0] = 1
            // 终止时间
            val endDate = Calendar.getInstance()
            mTpFilter =
                TimePickerBuilder(this) { date, v -> }
                    .setLayoutRes(R.layout.dialog_filter) {
                        setFilter(it)
                    }
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setRangDate(startDate, endDate)
                    .setTextColorCenter(resources.getColor(R.color.textColor))
                    .setDate(selectedDate)
                    .setTextColorOut(Color.parseColor("#BDD0F1"))
                    .setBgColor(Color.parseColor("#00191F2A"))
                    .setItemVisibleCount(5)
                    .setDividerColor(Color.parseColor("#00191F2A"))
                    .setLineSpacingMultiplier(2.2f)
                    .setDecorView(window.decorView.findViewById(android.R.id.content))
                    .setTimeSelectChangeListener {
                        val formatDate = SimpleDateFormat("yyyy-MM")
                        mTvDate?.text = formatDate.format(it)
                        mTvAllFilter?.setTextColor(resources.getColor(R.color.textColor))
                    }
                    .build()

            mTpFilter?.setDate(Calendar.getInstance())
        }
        mTpFilter?.show()
    }

    private fun showTimeDialog() {
        // Opened from a record item's child click. It applies just the month, leaving mCustType as
        // it is.
        if (mTpTime == null) {
            val selectedDate = Calendar.getInstance()
            // 起始时间
            val startDate = Calendar.getInstance()
            startDate[1990, 0] = 1
            // 终止时间
            val endDate = Calendar.getInstance()
            mTpTime =
                TimePickerBuilder(this) { date, v -> }
                    .setLayoutRes(R.layout.dialog_time) {
                        mTvDateTime = it.findViewById(R.id.tv_date)
                        val formatDate = SimpleDateFormat("yyyy-MM")
                        val date = Date()
                        mTvDateTime?.text = formatDate.format(date)
                        val tvCommit = it.findViewById<TextView>(R.id.tv_commit)
                        tvCommit.setOnNoMultiClick {
                            onMultiClick {
                                mMonth = mTvDateTime?.text.toString()
                                mTpTime?.dismiss()
                                refresh()
                            }
                        }
                    }
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setDate(selectedDate)
                    .setTextColorCenter(Color.WHITE)
                    .setRangDate(startDate, endDate)
                    .setTextColorOut(Color.parseColor("#BDD0F1"))
                    .setBgColor(Color.parseColor("#00191F2A"))
                    .setItemVisibleCount(5)
                    .setDividerColor(Color.parseColor("#00191F2A"))
                    .setLineSpacingMultiplier(2.2f)
                    .setDecorView(window.decorView.findViewById(android.R.id.content))
                    .setTimeSelectChangeListener {
                        val formatDate = SimpleDateFormat("yyyy-MM")
                        mTvDateTime?.text = formatDate.format(it)
                    }
                    .build()

            mTpTime?.setDate(Calendar.getInstance())
        }
        mTpTime?.show()
    }

    override fun initEvent() {
        binding.tlCharge.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any position other than 0 gives "02".
                mFlag = if (tab == null) "02"
                else if (tab.position == 0) "01"
                else "02"
                // The progress dialog is dismissed by the recordList or apiException observer,
                // whichever answers.
                ProgressDialogUtil.showProgressDialog(this@ChargeRecordActivity, "请稍后...")
                // Switching tabs drops the month filter but keeps the account type.
                mMonth = ""
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        binding.ivFilter.setOnNoMultiClick {
            onMultiClick { showFilterDialog() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initUI() {
        mFromMy = intent.getBooleanExtra("fromMy", false)
        binding.tlCharge.visibility = if (mFromMy) View.VISIBLE else View.GONE

        // Pull-to-refresh clears the month filter before reloading page 0.
        binding.srlRecord.setOnRefreshListener { mMonth = ""; refresh() }
        binding.srlRecord.setOnLoadMoreListener { loadMore() }

        binding.srlRecord.setEnableRefresh(true)
        binding.rvRecord.adapter = mAdapter

        // The answer lands in mConfigList through the configList observer, ready for the filter
        // dialog.
        mModel.configList()


        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener<RecordList> {
            override fun onChildItemClick(view: View, position: Int, item: RecordList) {
                showTimeDialog()
            }

        })
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.recordList.observe(this) {
            // Any answer ends the pending load-more, so a later error will not roll the page back
            // a second time.
            mLoadMorePending = false
            ProgressDialogUtil.dismiss()
            binding.srlRecord.finishRefresh()
            binding.srlRecord.finishLoadMore()
            // Refresh: a result of 10 rows replaces the list. Load-more: rows are appended, and an
            // empty page undoes loadMore's increment.
            if (mRefresh) {
                mList.clear()
                mList.addAll(it)
            } else {
                if (it.isNullOrEmpty()) {
                    --mPageNum
                } else {
                    mList.addAll(it)
                }
            }
            mAdapter.notifyDataSetChanged()

            // The empty view depends on the whole accumulated list, not on the last page.
            binding.viewEmpty.viewEmpty.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }
        mModel.configList.observe(this) {
            mConfigList.clear()
            mConfigList.addAll(it)
        }
        mModel.apiException.observe(this) {
            // Rolls back only a load-more still awaiting its answer; a refresh error leaves
            // mPageNum at 0.
            if (!mRefresh && mLoadMorePending) {
                mLoadMorePending = false
                --mPageNum
            }
            binding.srlRecord.finishRefresh()
            binding.srlRecord.finishLoadMore()
            ProgressDialogUtil.dismiss()
        }
        // An "orderNo" event posted on LiveEventBus opens ChargeDetailActivity for that order
        // while this screen's lifecycle is active; the value is non-null asserted.
        LiveEventBus.get("orderNo", String::class.java).observe(this) {
            val intent = Intent(this, ChargeDetailActivity::class.java)
            intent.putExtra("orderNo", it!!)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the list is reloaded through the refresh layout
        // each time.
        binding.srlRecord.autoRefresh()
    }
}
