/*
 * Lets the user set a charging plan as a start time and an end time, either of which can instead
 * be the immediate-start or stop-when-full option, and shows the result as one "start ~ end" line.
 * initUI seeds the flags and times from the intent. initEvent routes the add, edit, tab and save
 * taps to click objects. showTimeDialog builds an hour-and-minute picker whose wheels and toggles
 * edit the shared immediate and full flags as soon as they are touched. mStarTime and mEndTime
 * change only when commit passes the wheel values to setTime.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityChargePlanBinding
import com.brimevan.zd.utils.setOnNoMultiClick

import java.util.Calendar

class ChargePlanActivity:BaseActivity() {

    /**
     * A new picker is built on each showTimeDialog call. The commit listener reads it with !!,
     * which works because the tap can only happen after the assignment has finished.
     */
    private var pvTime: TimePickerView? = null

    lateinit var binding: ActivityChargePlanBinding
    /**
     * Loaded from the intent's single extra in initUI, where true restyles the single tab as the
     * selected one.
     */
    var mSingle = false
    /**
     * True while the start-time tab and wheels are shown, false for the end-time ones.
     */
    private var mSelectTimeStart = true

    var immediate = true // 立即开始
    var full = true // 充满即止
    /**
     * Holds either an HH:mm string or the immediate-start label; showTimeDialog parses it only
     * when immediate is false.
     */
    var mStarTime = "00:00"
    /**
     * Holds either an HH:mm string or the stop-when-full label; showTimeDialog splits it on ':'
     * only when full is false.
     */
    var mEndTime = "00:00"

    fun showTimeDialog() {
        // Each opening starts on the start-time tab, which the guards in the tab click listeners
        // rely on.
        mSelectTimeStart = true
        // A saved label means the flag is on, even if an uncommitted dialog switched it off.
        if (mStarTime == "立即开始") immediate = true
        if (mEndTime == "充满即止") full = true

        // When immediate is off, the saved start such as "07:30" is parsed with HH:mm and passed
        // to setDate, so the start wheels open at 7 and 30.
        var calendar: Calendar? = null
        if (!immediate) {
            val star = TimeUtils.string2Date(mStarTime, TimeUtils.getSafeDateFormat("HH:mm"))
            calendar = Calendar.getInstance()
            calendar.time = star
        }

        // The time-select callback is empty; the commit listener reads the values straight from
        // the wheels instead.
        pvTime = TimePickerBuilder(
            this
        ) { _, _ ->

        }
            .setLayoutRes(
                R.layout.dialog_plan_time
            ) { v ->
                val llTimeStart = v.findViewById<LinearLayout>(R.id.ll_time_start)
                val llTimeEnd = v.findViewById<LinearLayout>(R.id.ll_time_end)

                val tvTimeStart = v.findViewById<TextView>(R.id.tv_time_start)
                val tvTimeEnd = v.findViewById<TextView>(R.id.tv_time_end)

                val tvImmediate = v.findViewById<TextView>(R.id.tv_immediate)
                val tvFull = v.findViewById<TextView>(R.id.tv_full)

                val tvCommit = v.findViewById<TextView>(R.id.tv_commit)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)

                // Tapping the tab that is already active returns early, so selectedTab only ever
                // switches to the other tab.
                tvTimeStart.setOnClickListener {
                    if (mSelectTimeStart) {
                        return@setOnClickListener
                    }
                    selectedTab(llTimeStart, llTimeEnd, tvTimeStart, tvTimeEnd)
                }

                tvTimeEnd.setOnClickListener {
                    if (!mSelectTimeStart) {
                        return@setOnClickListener
                    }
                    selectedTab(llTimeStart, llTimeEnd, tvTimeStart, tvTimeEnd)
                }


                val hour = v.findViewById<com.contrarywind.view.WheelView>(R.id.hour)
                val min = v.findViewById<com.contrarywind.view.WheelView>(R.id.min)
                val hour_end = v.findViewById<com.contrarywind.view.WheelView>(R.id.hour_end)
                val min_end = v.findViewById<com.contrarywind.view.WheelView>(R.id.min_end)

                // The end wheels get their ranges (hours 0–23, minutes 0–59) and their styling
                // here, by hand.
                hour_end.adapter = NumericWheelAdapter(0, 23)
                hour_end.setGravity(Gravity.CENTER)
                hour_end.setCyclic(false)
                hour_end.setItemsVisibleCount(5)
                hour_end.setDividerColor(Color.parseColor("#00191F2A"))

                min_end.adapter = NumericWheelAdapter(0, 59)
                min_end.setGravity(Gravity.CENTER)
                min_end.setCyclic(false)
                min_end.setItemsVisibleCount(5)
                min_end.setDividerColor(Color.parseColor("#00191F2A"))

                // Moving either start wheel means a concrete start time was chosen, so immediate
                // is switched off; either end wheel likewise switches off full below.
                hour.setOnItemSelectedListener {
                    setImmediate(tvImmediate)
                }

                min_end.setOnItemSelectedListener {
                    setFull(tvFull)
                }
                min.setOnItemSelectedListener {
                    setImmediate(tvImmediate)
                }


                hour_end.setOnItemSelectedListener {
                    setFull(tvFull)
                }


                // The toggles flip the shared flag in place and show the theme background while it
                // is on. Nothing here restores the flag if the dialog closes without commit.
                tvImmediate.setOnClickListener {
                    immediate = !immediate
                    tvImmediate.setBackgroundResource(if (immediate) R.drawable.theme_bg_8 else R.drawable.time_bg_8)
                }

                tvFull.setOnClickListener {
                    full = !full
                    tvFull.setBackgroundResource(if (full) R.drawable.theme_bg_8 else R.drawable.time_bg_8)
                }

                // 非充满即止：回显已设置的结束时间
                if (!full) {
                    // This expects HH:mm, because a saved label already forced full back to true
                    // at the top. For example, "22:30" puts the end wheels at 22 and 30.
                    val endTimeParts = mEndTime.split(":")
                    hour_end.currentItem = endTimeParts[0].toInt()
                    min_end.currentItem = endTimeParts[1].toInt()
                    // full is already false here, so setFull only repaints the toggle.
                    setFull(tvFull)
                }

                if (!immediate) {
                    setImmediate(tvImmediate)
                }

                tvCommit.setOnClickListener {
                    // Each wheel index is zero-padded, so hour 8 and minute 5 become "08:05".
                    // setTime still replaces either value with its label if the matching flag is
                    // on.
                    val startTime =
                        "${"%02d".format(hour.currentItem)}:${"%02d".format(min.currentItem)}"
                    val endTime =
                        "${"%02d".format(hour_end.currentItem)}:${"%02d".format(min_end.currentItem)}"

                    setTime(startTime, endTime)
                    pvTime!!.dismiss()
                }

            }
            .setDate(calendar)
            .setTextColorCenter(resources.getColor(R.color.textColor))
            .setLineSpacingMultiplier(2.5f)
            .setLabel("", "", "", "", "", "")
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setBgColor(resources.getColor(R.color.transparent))
            .setTitleBgColor(resources.getColor(R.color.colorPrimary))
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.WHITE)
            .setDividerColor(Color.WHITE)
            .setTitleColor(Color.WHITE)
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setDividerColor(Color.parseColor("#00191F2A")).build()

        pvTime!!.show()
    }

    private fun selectedTab(
        llTimeStart: LinearLayout,
        llTimeEnd: LinearLayout,
        tvTimeStart: TextView,
        tvTimeEnd: TextView
    ) {
        // This flips rather than sets the tab, which is correct only because the listeners call it
        // from the inactive tab.
        mSelectTimeStart = !mSelectTimeStart

        tvTimeStart.setTextColor(resources.getColor(if (mSelectTimeStart) R.color.secondColor else R.color._BDD0F1))
        tvTimeEnd.setTextColor(resources.getColor(if (mSelectTimeStart) R.color._BDD0F1 else R.color.secondColor))

        // INVISIBLE keeps the hidden wheel group's layout space while the other group is shown.
        llTimeStart.visibility = if (mSelectTimeStart) View.VISIBLE else View.INVISIBLE
        llTimeEnd.visibility = if (mSelectTimeStart) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Called whenever an end wheel moves, because a chosen end time and stop-when-full exclude
     * each other.
     */
    private fun setFull(tvFull: TextView) {
        full = false
        tvFull.setBackgroundResource(R.drawable.time_bg_8)
    }

    /**
     * Called whenever a start wheel moves, because a chosen start time and immediate start exclude
     * each other.
     */
    private fun setImmediate(tvImmediate: TextView) {
        immediate = false
        tvImmediate.setBackgroundResource(R.drawable.time_bg_8)
    }

    /**
     * The flags take precedence over the wheel values. With immediate on and full off, picking
     * 08:05 and 22:30 shows "立即开始 ~ 22:30".
     */
    @SuppressLint("SetTextI18n")
    private fun setTime(startTime: String, endTime: String) {
        binding.tvAdd.visibility = View.GONE
        binding.tvAddTime.visibility = View.VISIBLE
        mStarTime = if (immediate) {
            "立即开始"
        } else {
            startTime
        }
        mEndTime = if (full) {
            "充满即止"
        } else {
            endTime
        }
        binding.tvAddTime.text = "$mStarTime ~ $mEndTime"
    }

    /**
     * binding is lateinit, so this inflation has to run before initUI or initEvent use it.
     */
    override fun getView(): View {
        binding = ActivityChargePlanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        // Every tap goes through setOnNoMultiClick, and the object passed to onMultiClick, built
        // with this activity, handles it.
        binding.tvAdd.setOnNoMultiClick {
            onMultiClick(
                ShowTimeDialogOnClick(
                    this@ChargePlanActivity
                )
            )
        }
        binding.tvAddTime.setOnNoMultiClick {
            onMultiClick(
                EditTimeOnClick(
                    this@ChargePlanActivity
                )
            )
        }
        binding.tvCycle.setOnNoMultiClick {
            onMultiClick(
                SelectCycleTabOnClick(this@ChargePlanActivity)
            )
        }
        binding.tvSingle.setOnNoMultiClick {
            onMultiClick(
                SelectSingleTabOnClick(
                    this@ChargePlanActivity
                )
            )
        }
        binding.tvSaveSetting.setOnNoMultiClick {
            onMultiClick(
                ConfirmPlanOnClick(
                    this@ChargePlanActivity
                )
            )
        }
    }

    override fun initUI() {
        // A saved plan is restored only when the check extra is true or absent; otherwise the
        // field defaults stay.
        if (intent.getBooleanExtra("check", true)) {
            full = intent.getBooleanExtra("full", true)
            immediate = intent.getBooleanExtra("immediate", true)
            mStarTime = intent.getStringExtra("startTime") ?: "00:00"
            mEndTime = intent.getStringExtra("endTime") ?: "00:00"
            mSingle = intent.getBooleanExtra("single", false)
            if (mSingle) {
                binding.tvCycle.apply {
                    setBackgroundResource(R.drawable.text_bg_line_8)
                    setTextColor(resources.getColor(R.color._BDD0F1))
                }

                binding.tvSingle.apply {
                    setTextColor(resources.getColor(R.color.white))
                    setBackgroundResource(R.drawable.theme_bg_8)
                }
            }
            // An empty end time becomes "00:00", so showTimeDialog can later split it into two
            // numbers.
            if (mEndTime.isEmpty()) {
                mEndTime = "00:00"
            }
            binding.tvAdd.visibility = View.GONE
            binding.tvAddTime.visibility = View.VISIBLE
            // This mirrors setTime. For example, immediate false, full true and startTime "07:30"
            // display "07:30 ~ 充满即止".
            mStarTime = if (immediate) {
                "立即开始"
            } else {
                mStarTime
            }
            mEndTime = if (full) {
                "充满即止"
            } else {
                mEndTime
            }
            binding.tvAddTime.text = "$mStarTime ~ $mEndTime"
        }
    }
}
