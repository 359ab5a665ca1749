/*
 * Keeps the day's price ranges in mEleSetList, which queryPriceRange fills and priceRangeSet sends
 * back as a single list. The add button appends a row and opens its sheet, and the delete button
 * drops the last row. showSetDialog builds a new sheet and a new EleTimeAdapter on each call and
 * passes this activity, the row position and shared Ref boxes for type and name to separate
 * handler objects. The save button shows a progress dialog that only the priceRangeSet observer
 * dismisses.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.R
import com.brimevan.zd.adapter.EleTimeAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityEleSettingBinding
import com.brimevan.zd.databinding.DialogEleSetBinding
import com.brimevan.zd.rebuild.model.PriceRange
import com.brimevan.zd.rebuild.view.adapter.NewEleAdapter
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.EleSettingViewModel
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject

/**
 * 分时电价设置（新接口）：each row is one price range of the pile's day (rangeType 1 峰, 2 平, 3 谷,
 * start and end time); a row is edited in the bottom sheet dialog_ele_set and the list is saved as a
 * whole (setPriceRange).
 */
class NewEleSettingActivity : BaseActivity() {
    lateinit var binding: ActivityEleSettingBinding
    private val mModel: EleSettingViewModel by inject()

    /**
     * NewEleAdapter is built on this list, and each change to it is followed by
     * notifyDataSetChanged.
     */
    val mEleSetList = ArrayList<PriceRange>()

    // Half-hour marks of one day, "00:00" to "24:00"
    val mTimeList = ArrayList<String>()
    lateinit var mSetAdapter: NewEleAdapter
    lateinit var mEleTimeAdapter: EleTimeAdapter
    /**
     * This field and mEleTimeAdapter are replaced on every showSetDialog call, so they refer to
     * the sheet opened most recently.
     */
    lateinit var mSetDialog: MaterialDialog

    override fun getView(): View {
        binding = ActivityEleSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // i runs 0..48 for 49 marks: i / 2 is the hour and an odd i adds 30 minutes, so i = 47
        // gives "23:30" and i = 48 gives "24:00".
        for (i in 0..48) mTimeList.add("%02d:%02d".format(i / 2, i % 2 * 30))
        mSetAdapter = NewEleAdapter(this, R.layout.item_ele, mEleSetList)
        mSetAdapter.setOnItemClickListener(object : OnItemClickListener<PriceRange> {
            override fun onItemClick(view: View, position: Int, item: PriceRange) {
                showSetDialog(position)
            }
        })
        binding.rvEleSet.layoutManager = LinearLayoutManager(this)
        binding.rvEleSet.adapter = mSetAdapter
    }

    override fun initEvent() {
        // A new row starts where the last one ends, as a flat range with no end time yet.
        binding.tvAddRaw.setOnNoMultiClick {
            onMultiClick {
                // An empty list and a last row with an empty end time both fall back to "00:00".
                val start = mEleSetList.lastOrNull()?.endTime?.takeIf { it.isNotEmpty() } ?: "00:00"
                mEleSetList.add(PriceRange(startTime = start, rangeType = 2))
                mSetAdapter.notifyDataSetChanged()
                // The new row is last, so its index is size - 1.
                showSetDialog(mEleSetList.size - 1)
            }
        }
        binding.tvDelRow.setOnNoMultiClick {
            onMultiClick {
                // Only the last row is removed, and on an empty list the click does nothing.
                if (mEleSetList.isNotEmpty()) {
                    mEleSetList.removeAt(mEleSetList.size - 1)
                    mSetAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.tvSaveSetting.setOnNoMultiClick {
            onMultiClick {
                ProgressDialogUtil.showProgressDialog(this@NewEleSettingActivity, "设置中...")
                // The whole list is sent as is, including any row whose end time is still empty.
                mModel.priceRangeSet(mEleSetList)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.queryPriceRange.observe(this) {
            // Clearing first makes the query result replace the rows rather than extend them.
            mEleSetList.clear()
            mEleSetList.addAll(it.priceRangeList)
            mSetAdapter.notifyDataSetChanged()
        }
        mModel.priceRangeSet.observe(this) {
            ProgressDialogUtil.dismiss()
            if (it) LogUtil.toastSuccess("设置成功") else LogUtil.toastError("设置失败")
        }
        // The query runs on every creation of the activity, so the rows start from the list the
        // server returns.
        mModel.queryPriceRange()
    }

    /**
     * Opens the range sheet for row [position]: type tabs 峰/平/谷 and a time grid whose start is the
     * row's start time; a tap after the start picks the end.
     */
    private fun showSetDialog(position: Int) {
        // position must index an existing row; both callers pass one.
        val item = mEleSetList[position]
        val dialogBinding = DialogEleSetBinding.inflate(LayoutInflater.from(this))
        mSetDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = dialogBinding.root, noVerticalPadding = true)
        // These mutable boxes are passed to the tab handlers and to the commit handler alike, so a
        // value one of them stores is the value the others read.
        val rangeType = Ref.IntRef().apply { element = item.rangeType }
        val itemEleName = Ref.ObjectRef<String>().apply { element = item.timeTypeName }
        with(dialogBinding) {
            // Highlights the row's current type; the returned name is not used here.
            setCheck(item.rangeType, tvPeak, tvFlat, tvValley)
            tvPeak.setOnNoMultiClick(PeakRangeClick(rangeType, itemEleName, this@NewEleSettingActivity, tvPeak, tvFlat, tvValley))
            tvFlat.setOnNoMultiClick(FlatRangeClick(rangeType, itemEleName, this@NewEleSettingActivity, tvPeak, tvFlat, tvValley))
            tvValley.setOnNoMultiClick(ValleyRangeClick(rangeType, itemEleName, this@NewEleSettingActivity, tvPeak, tvFlat, tvValley))
            tvTimeSet.setOnNoMultiClick(ShowTimeSetTabClick(llEleSet, this@NewEleSettingActivity, rvTimeSet, tvEleSet, tvTimeSet))
            tvEleSet.setOnNoMultiClick(ShowEleSetTabClick(llEleSet, rvTimeSet, tvEleSet, this@NewEleSettingActivity, tvTimeSet))
            tvCancel.setOnNoMultiClick { onMultiClick(CloseSetDialogClick(this@NewEleSettingActivity)) }
            tvCommit.setOnNoMultiClick { onMultiClick(ConfirmTimeSetClick(this@NewEleSettingActivity, position, rangeType, itemEleName)) }

            mEleTimeAdapter = EleTimeAdapter(this@NewEleSettingActivity, R.layout.item_ele_time, mTimeList)
            // indexOf gives -1 for a start time that is not a half-hour mark, and coerceAtLeast
            // turns that into 0 ("00:00"). For a start of "08:00" (index 16), an end of "08:00" or
            // earlier, or one missing from the list, leaves the end at -1.
            mEleTimeAdapter.setStartIndex(mTimeList.indexOf(item.startTime).coerceAtLeast(0))
            // No end is picked until the user taps one; ConfirmTimeSetClick asks for it.
            mEleTimeAdapter.setEndIndex(mTimeList.indexOf(item.endTime).takeIf { it > mEleTimeAdapter.mStartIndex } ?: -1)
            // The listener receives the start index as a plain Int, so it does not see later
            // changes to mStartIndex.
            mEleTimeAdapter.setOnItemClickListener(TimeItemClickListener(mEleTimeAdapter.mStartIndex, this@NewEleSettingActivity))
            // Five columns give the 49 marks nine full rows, plus a tenth row of four that ends
            // with "24:00".
            rvTimeSet.layoutManager = GridLayoutManager(this@NewEleSettingActivity, 5)
            rvTimeSet.adapter = mEleTimeAdapter
        }
        mSetDialog.show()
    }

    /**
     * Marks the tab of [rangeType] and returns its name.
     */
    fun setCheck(rangeType: Int, tvPeak: TextView, tvFlat: TextView, tvValley: TextView): String {
        // Exactly one tab gets theme_bg_8 for types 1 to 3; any other value leaves all three tabs
        // unmarked.
        tvPeak.setBackgroundResource(if (rangeType == 1) R.drawable.theme_bg_8 else R.drawable.time_bg_8)
        tvFlat.setBackgroundResource(if (rangeType == 2) R.drawable.theme_bg_8 else R.drawable.time_bg_8)
        tvValley.setBackgroundResource(if (rangeType == 3) R.drawable.theme_bg_8 else R.drawable.time_bg_8)
        // A throwaway PriceRange is built only to read the name for this type.
        return PriceRange(rangeType = rangeType).timeTypeName
    }
}
