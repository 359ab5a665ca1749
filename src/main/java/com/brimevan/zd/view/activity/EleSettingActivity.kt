/*
 * Loads the pile's period list through the view model, shows it in a list, and lets rows be added,
 * removed, edited and saved together. Adding a row appends it and opens its sheet at once; tapping
 * a row opens the same sheet. The sheet's tab, panel and button listeners share holders for the
 * chosen type and name, and the end time is picked in mEleTimeAdapter, which is replaced each time
 * a sheet opens. Saving sends the whole list and keeps a progress dialog up until eleItemDataSet
 * reports back.
 */
package com.brimevan.zd.view.activity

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
import com.brimevan.zd.adapter.EleAdapter
import com.brimevan.zd.adapter.EleTimeAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityEleSettingBinding
import com.brimevan.zd.databinding.DialogEleSetBinding
import com.brimevan.zd.model.EleItemDataNet
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.EleSettingViewModel
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject

/**
 * 峰谷电价设置：each row is one period of the pile's day (type 02 峰, 03 谷, 04 平, start and end time);
 * a row is edited in the bottom sheet dialog_ele_set and the list is saved as a whole.
 */
class EleSettingActivity : BaseActivity() {
    lateinit var binding: ActivityEleSettingBinding
    private val mModel: EleSettingViewModel by inject()

    /**
     * Backing list of mSetAdapter; the observer replaces its contents in place, so the adapter
     * keeps pointing at the same list.
     */
    val mEleSetList = ArrayList<EleItemDataNet>()

    // Half-hour marks of one day, "00:00" to "24:00"
    val mTimeList = ArrayList<String>()
    lateinit var mSetAdapter: EleAdapter
    lateinit var mEleTimeAdapter: EleTimeAdapter
    /**
     * Replaced each time showSetDialog runs, so it always refers to the most recently opened
     * sheet.
     */
    lateinit var mSetDialog: MaterialDialog

    override fun getView(): View {
        binding = ActivityEleSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // i runs from 0 to 48, giving 49 entries. For example, i = 3 gives hour 1 and minute 30,
        // "01:30", and i = 48 gives "24:00".
        for (i in 0..48) mTimeList.add("%02d:%02d".format(i / 2, i % 2 * 30))
        mSetAdapter = EleAdapter(this, R.layout.item_ele, mEleSetList)
        mSetAdapter.setOnItemClickListener(object : OnItemClickListener<EleItemDataNet> {
            override fun onItemClick(view: View, position: Int, item: EleItemDataNet) {
                showSetDialog(position)
            }
        })
        binding.rvEleSet.layoutManager = LinearLayoutManager(this)
        binding.rvEleSet.adapter = mSetAdapter
    }

    override fun initEvent() {
        // A new row starts where the last one ends, as a flat period with no end time yet.
        binding.tvAddRaw.setOnNoMultiClick {
            onMultiClick {
                // If the last row ends at "08:00", the new row starts at "08:00". With no rows, or
                // a last row whose end is empty, it starts at "00:00".
                val start = mEleSetList.lastOrNull()?.endTime?.takeIf { it.isNotEmpty() } ?: "00:00"
                mEleSetList.add(EleItemDataNet("平", "04", start, ""))
                mSetAdapter.notifyDataSetChanged()
                // The new row is at the last index, so its sheet opens straight away.
                showSetDialog(mEleSetList.size - 1)
            }
        }
        binding.tvDelRow.setOnNoMultiClick {
            onMultiClick {
                if (mEleSetList.isNotEmpty()) {
                    // Only the last row can be removed; rows in the middle cannot be deleted here.
                    mEleSetList.removeAt(mEleSetList.size - 1)
                    mSetAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.tvSaveSetting.setOnNoMultiClick {
            onMultiClick {
                ProgressDialogUtil.showProgressDialog(this@EleSettingActivity, "设置中...")
                // Sends the list as it stands, including rows that still have an empty end time.
                mModel.setEleList(mEleSetList)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.eleItemData.observe(this) {
            // The server list replaces the local one rather than merging with it, so any unsaved
            // rows are dropped.
            mEleSetList.clear()
            mEleSetList.addAll(it)
            mSetAdapter.notifyDataSetChanged()
        }
        mModel.eleItemDataSet.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("设置成功")
        }
        // Requests the stored list; the result arrives through the eleItemData observer above.
        mModel.eleList()
    }

    /**
     * Opens the period sheet for row [position]: type tabs 峰/平/谷 and a time grid whose start is the
     * row's start time; a tap after the start picks the end.
     */
    private fun showSetDialog(position: Int) {
        // Both callers pass an existing index: a tapped row, or the row just appended.
        val item = mEleSetList[position]
        val dialogBinding = DialogEleSetBinding.inflate(LayoutInflater.from(this))
        mSetDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = dialogBinding.root, noVerticalPadding = true)
        // The holders start with the row's current type and name and are handed to the tab
        // listeners and EleSetConfirmAction, so all of them share the same two values for this
        // sheet.
        val itemEleType = Ref.ObjectRef<String>().apply { element = item.timeType }
        val itemEleName = Ref.ObjectRef<String>().apply { element = item.timeTypeName }
        with(dialogBinding) {
            // Marks the row's current tab; the name it returns is not used here.
            setCheck(item.timeType, tvPeak, tvFlat, tvValley)
            tvPeak.setOnNoMultiClick(PeakSelectListener(itemEleType, itemEleName, this@EleSettingActivity, tvPeak, tvFlat, tvValley))
            tvFlat.setOnNoMultiClick(FlatSelectListener(itemEleType, itemEleName, this@EleSettingActivity, tvPeak, tvFlat, tvValley))
            tvValley.setOnNoMultiClick(ValleySelectListener(itemEleType, itemEleName, this@EleSettingActivity, tvPeak, tvFlat, tvValley))
            tvTimeSet.setOnNoMultiClick(TimeSetPanelShowListener(llEleSet, this@EleSettingActivity, rvTimeSet, tvEleSet, tvTimeSet))
            tvEleSet.setOnNoMultiClick(EleSetPanelShowListener(llEleSet, rvTimeSet, tvEleSet, this@EleSettingActivity, tvTimeSet))
            tvCancel.setOnNoMultiClick { onMultiClick(DismissSetDialogAction(this@EleSettingActivity)) }
            tvCommit.setOnNoMultiClick { onMultiClick(EleSetConfirmAction(this@EleSettingActivity, position, itemEleType, itemEleName)) }

            mEleTimeAdapter = EleTimeAdapter(this@EleSettingActivity, R.layout.item_ele_time, mTimeList)
            // A start time not found in mTimeList (indexOf gives -1) is raised to 0, that is
            // "00:00".
            mEleTimeAdapter.setStartIndex(mTimeList.indexOf(item.startTime).coerceAtLeast(0))
            // No end is picked until the user taps one; EleSetConfirmAction asks for it.
            mEleTimeAdapter.setEndIndex(mTimeList.indexOf(item.endTime).takeIf { it > mEleTimeAdapter.mStartIndex } ?: -1)
            mEleTimeAdapter.setOnItemClickListener(object : OnItemClickListener<String> {
                override fun onItemClick(view: View, position: Int, item: String) {
                    // Taps at or before the start index are ignored, so a picked end always lies
                    // after the start.
                    if (position <= mEleTimeAdapter.mStartIndex) return
                    mEleTimeAdapter.setEndIndex(position)
                    mEleTimeAdapter.notifyDataSetChanged()
                }
            })
            // Five half-hour marks per grid row.
            rvTimeSet.layoutManager = GridLayoutManager(this@EleSettingActivity, 5)
            rvTimeSet.adapter = mEleTimeAdapter
        }
        mSetDialog.show()
    }

    /**
     * Marks the tab of [type] and returns its name.
     */
    fun setCheck(type: String, tvPeak: TextView, tvFlat: TextView, tvValley: TextView): String {
        // Only the tab matching the type gets theme_bg_8; the other two get time_bg_8.
        tvPeak.setBackgroundResource(if (type == "02") R.drawable.theme_bg_8 else R.drawable.time_bg_8)
        tvValley.setBackgroundResource(if (type == "03") R.drawable.theme_bg_8 else R.drawable.time_bg_8)
        tvFlat.setBackgroundResource(if (type == "04") R.drawable.theme_bg_8 else R.drawable.time_bg_8)
        // Any type other than "02" or "03", including "04" and unknown codes, is named 平.
        return when (type) {
            "02" -> "峰"
            "03" -> "谷"
            else -> "平"
        }
    }
}
