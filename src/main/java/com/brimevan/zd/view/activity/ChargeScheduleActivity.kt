/*
 * Shows a charging-appointment screen that either lets the user set a delay or, when an
 * appointment exists, counts down to its start time. initUI reads the "check" and "startTime"
 * extras. It turns the HH:mm value into the next matching clock time and starts a CountDownTimer
 * that rewrites the clock label once per second. The duration dialog keeps its state only in its
 * hour and minute TextViews, which every button re-reads and rewrites, capped at 12 hours.
 * Confirming returns a start time of now plus the chosen minutes through setResult, delete returns
 * isCancelBooking, and isAppointed decides which cards are visible.
 */
package com.brimevan.zd.view.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityChargeScheduleBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import java.util.Calendar

class ChargeScheduleActivity : BaseActivity() {
    private lateinit var binding: ActivityChargeScheduleBinding

    /**
     * Start time in HH:mm, filled from the "startTime" extra or by the dialog's confirm button,
     * and sent back as the "startTime" result extra.
     */
    private var mStarTime: String = "00:00"
    /**
     * Chooses which cards updateUIVisibility shows; it is set true only after a start time parses
     * to a nonzero value or the dialog is confirmed.
     */
    private var isAppointed: Boolean = false
    /**
     * Only one timer is kept: startCountdown cancels the previous one before replacing it, and
     * onDestroy cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The edit button subtracts the current time from this; while it is still 0 the difference is
     * negative and the dialog opens at 0:00.
     */
    private var targetEndTime: Long = 0L // 目标结束时间戳（毫秒）


    override fun getView(): View {
        binding = ActivityChargeScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The start time is read only when the caller sets "check"; a missing "startTime" falls
        // back to "00:00", which parses to the next midnight.
        if (intent.getBooleanExtra("check", false)) {
            mStarTime = intent.getStringExtra("startTime") ?: "00:00"
            // Start countdown if startTime is provided
            startCountdownFromStartTime(mStarTime)
        }
        // Runs after the countdown setup so the cards match isAppointed; if parsing failed, the
        // set-schedule card stays visible.
        updateUIVisibility()
    }

    override fun initEvent() {
        // A fresh dialog opens at 0 hours 0 minutes, so its confirm button refuses until a
        // duration is picked.
        binding.btnSetSchedule.setOnNoMultiClick {
            onMultiClick {
                Log.v("ChargeScheduleActivity","设置预约充电")
                // 打开dialog_duration_setting弹框
                showDurationSettingDialog()
            }
        }

        // Cancel Appointment
        binding.llDelete.setOnNoMultiClick {
            onMultiClick {
                Log.v("ChargeScheduleActivity","取消预约")
                // Return result to indicate cancellation
                val intent = Intent()
                intent.putExtra("isCancelBooking", true)
                setResult(RESULT_OK, intent)
                onBackPressed()
            }
        }

        // Edit Appointment
        binding.llEdit.setOnNoMultiClick {
            onMultiClick {
                // Calculate current remaining time
                val currentTimeMillis = System.currentTimeMillis()
                val remainingMillis = targetEndTime - currentTimeMillis
                // Ceiling division: 61,000 ms left gives (61,000 + 59,999) / 60,000 = 2 minutes,
                // the same value the countdown label shows.
                val remainingMinutes = if (remainingMillis > 0) {
                    // 向上取整，避免因为毫秒级差异导致显示的分钟数少1分钟
                    // 使用 Long 类型进行计算，然后转换为 Int
                    val millisPerMinute = 60 * 1000L
                    ((remainingMillis + millisPerMinute - 1) / millisPerMinute).toInt()
                } else {
                    0
                }
                
                // Convert remaining minutes to hours and minutes
                val initialHours = remainingMinutes / 60
                val initialMinutes = remainingMinutes % 60
                
                // Open dialog with current remaining time
                showDurationSettingDialog(initialHours, initialMinutes)
            }
        }
    }

    /**
     * 解析开始时间字符串（"HH:mm"）为时间戳
     * @param startTime 开始时间字符串，格式为 "HH:mm"，例如 "07:22"
     * @return 时间戳（毫秒），如果是今天之前的时间则返回明天的同一时间；解析失败返回0
     */
    private fun parseStartTimeToMillis(startTime: String): Long {
        // A non-numeric part throws NumberFormatException, which the catch turns into 0;
        // startCountdownFromStartTime treats 0 as no appointment.
        return try {
            val parts = startTime.split(":")
            // Strings such as "7:22:00" or "0722" return 0 here without throwing.
            if (parts.size != 2) {
                return 0L
            }
            val hour = parts[0].toInt()
            val minute = parts[1].toInt()
            
            val calendar = Calendar.getInstance()
            val targetTime = Calendar.getInstance()
            // Calendar is lenient by default, so values such as "25:00" roll into the next day
            // instead of throwing.
            targetTime.set(Calendar.HOUR_OF_DAY, hour)
            targetTime.set(Calendar.MINUTE, minute)
            targetTime.set(Calendar.SECOND, 0)
            targetTime.set(Calendar.MILLISECOND, 0)
            
            // 如果目标时间已经过了，说明是明天的时间
            if (targetTime.before(calendar)) {
                targetTime.add(Calendar.DAY_OF_MONTH, 1)
            }
            
            targetTime.timeInMillis
        } catch (e: Exception) {
            Log.e("ChargeScheduleActivity", "解析开始时间失败: $startTime", e)
            0L
        }
    }
    
    /**
     * 从开始时间字符串启动倒计时
     * @param startTime 开始时间字符串，格式为 "HH:mm"
     */
    private fun startCountdownFromStartTime(startTime: String) {
        val endTimeMillis = parseStartTimeToMillis(startTime)
        // On a parse failure nothing changes, so isAppointed stays false and no timer starts.
        if (endTimeMillis > 0) {
            isAppointed = true
            setAppointed(true)
            startCountdown(endTimeMillis)
        }
    }
    
    /**
     * 启动倒计时
     * @param endTimeMillis 结束时间戳（毫秒）
     */
    private fun startCountdown(endTimeMillis: Long) {
        // Stored before the early return, so the edit button still sees the target when the time
        // has already passed.
        targetEndTime = endTimeMillis
        
        // 取消之前的定时器
        countDownTimer?.cancel()
        
        // 计算倒计时时长（毫秒）
        val currentTime = System.currentTimeMillis()
        val countdownDuration = endTimeMillis - currentTime
        
        // With no time left, the label shows zero and no new timer is created.
        if (countdownDuration <= 0) {
            // 如果已经过了结束时间，直接显示剩余0
            updateCountdownDisplay(0)
            return
        }
        
        // 创建倒计时定时器（每1000ms更新一次）
        countDownTimer = object : CountDownTimer(countdownDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdownDisplay(millisUntilFinished)
            }
            
            override fun onFinish() {
                updateCountdownDisplay(0)
            }
        }.start()
    }
    
    /**
     * 设置定时弹窗
     * 
     * @param initialHour 初始小时（默认为0）
     * @param initialMinute 初始分钟（默认为0）
     */
    private fun showDurationSettingDialog(initialHour: Int = 0, initialMinute: Int = 0) {
        // 创建无标题Dialog
        val dialog = Dialog(this, R.style.TransparentDialog)
        // The content is set before show, and the child views are looked up after show.
        dialog.setContentView(R.layout.dialog_duration_setting)

        // 设置Dialog窗口属性
        val window = dialog.window
        window?.let {
            // 设置透明背景
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // 设置Dialog位置：顶部居中，偏下
            it.setGravity(Gravity.TOP)
            val layoutParams = it.attributes
            // 设置顶部偏移，使弹框靠下
            layoutParams.y = 350 // 增加顶部偏移量，使弹框更靠下
            it.attributes = layoutParams
        }

        // 设置Dialog为模态，用户必须选择（防止点击外部关闭）
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()

        // 初始化UI元素
        val tvHourValue = dialog.findViewById<TextView>(R.id.tv_hour_value)
        val tvMinuteValue = dialog.findViewById<TextView>(R.id.tv_minute_value)
        val btn10Min = dialog.findViewById<TextView>(R.id.btn_10min)
        val btn30Min = dialog.findViewById<TextView>(R.id.btn_30min)
        val btn1Hour = dialog.findViewById<TextView>(R.id.btn_1hour)
        val btn2Hour = dialog.findViewById<TextView>(R.id.btn_2hour)

        // 设置初始时间值（根据传入的初始值设置，默认为0小时0分）
        val initialTotalMinutes = (initialHour * 60 + initialMinute).coerceIn(0, 12 * 60) // 最大12小时 = 720分钟
        val finalInitialHour = initialTotalMinutes / 60
        val finalInitialMinute = initialTotalMinutes % 60
        tvHourValue.text = "%02d".format(finalInitialHour)
        tvMinuteValue.text = "%02d".format(finalInitialMinute)

        // 快速选择按钮列表（用于更新选中状态）
        val quickButtons = listOf(
            Triple(R.id.btn_10min, 10, 0),
            Triple(R.id.btn_30min, 30, 0),
            Triple(R.id.btn_1hour, 60, 0),
            Triple(R.id.btn_2hour, 120, 0)
        )

        // 辅助函数：从UI读取当前时间值并更新快速选择按钮状态
        fun updateQuickButtonsState() {
            // 从UI读取小时和分钟值
            val currentHour = tvHourValue.text.toString().toInt()
            val currentMinute = tvMinuteValue.text.toString().toInt()
            
            // 计算当前总分钟数（用于快速选择）
            val currentTotalMinutes = currentHour * 60 + currentMinute
            
            // 更新快速选择按钮的选中状态
            updateQuickSelection(quickButtons, dialog, currentTotalMinutes)
        }

        // 初始化快速选择按钮选中状态
        updateQuickButtonsState()

        // 设置快速选择按钮点击事件
        btn10Min?.setOnClickListener {
            updateTime(tvHourValue, tvMinuteValue, 10) // 10分钟 = 0小时10分
            updateQuickButtonsState() // 使用统一的选中状态更新函数
        }

        btn30Min?.setOnClickListener {
            updateTime(tvHourValue, tvMinuteValue, 30) // 30分钟 = 0小时30分
            updateQuickButtonsState() // 使用统一的选中状态更新函数
        }

        btn1Hour?.setOnClickListener {
            updateTime(tvHourValue, tvMinuteValue, 60) // 1小时 = 1小时0分
            updateQuickButtonsState() // 使用统一的选中状态更新函数
        }

        btn2Hour?.setOnClickListener {
            updateTime(tvHourValue, tvMinuteValue, 120) // 2小时 = 2小时0分
            updateQuickButtonsState() // 使用统一的选中状态更新函数
        }

        // 小时加减按钮
        val ivHourPlus = dialog.findViewById<ImageView>(R.id.iv_hour_plus)
        // Going from 11:xx to 12 forces the minutes to 00 so the total never exceeds 720; at 12
        // the press does nothing.
        ivHourPlus?.setOnClickListener {
            // 从UI动态读取当前值
            val currentHour = tvHourValue.text.toString().toInt()
            val currentMinute = tvMinuteValue.text.toString().toInt()
            val newHour = currentHour + 1
            // 限制最大12小时0分
            if (newHour <= 12) {
                if (newHour == 12) {
                    tvHourValue.text = "12"
                    tvMinuteValue.text = "00"
                } else {
                    tvHourValue.text = "%02d".format(newHour)
                }
                // 使用统一的选中状态更新函数
                updateQuickButtonsState()
            }
        }

        val ivHourMinus = dialog.findViewById<ImageView>(R.id.iv_hour_minus)
        // Minutes are kept when lowering the hour, so 1:45 becomes 0:45 and 0:45 stays 0:45.
        ivHourMinus?.setOnClickListener {
            // 从UI动态读取当前值
            val currentHour = tvHourValue.text.toString().toInt()
            val newHour = (currentHour - 1).coerceAtLeast(0)
            tvHourValue.text = "%02d".format(newHour)
            // 使用统一的选中状态更新函数
            updateQuickButtonsState()
        }

        // 分钟加减按钮
        val ivMinutePlus = dialog.findViewById<ImageView>(R.id.iv_minute_plus)
        ivMinutePlus?.setOnClickListener {
            // 从UI动态读取当前值
            var currentHour = tvHourValue.text.toString().toInt()
            var currentMinute = tvMinuteValue.text.toString().toInt()
            currentMinute += 1
            // Carry example: 1:59 becomes 2:00; at 12:00 the result 12:01 exceeds 720 and is
            // ignored.
            if (currentMinute >= 60) {
                currentHour += 1
                currentMinute -= 60
            }
            // 限制最大12小时0分
            if (currentHour * 60 + currentMinute <= 12 * 60) {
                tvHourValue.text = "%02d".format(currentHour)
                tvMinuteValue.text = "%02d".format(currentMinute)
                // 使用统一的选中状态更新函数
                updateQuickButtonsState()
            }
        }

        val ivMinuteMinus = dialog.findViewById<ImageView>(R.id.iv_minute_minus)
        ivMinuteMinus?.setOnClickListener {
            // 从UI动态读取当前值
            var currentHour = tvHourValue.text.toString().toInt()
            var currentMinute = tvMinuteValue.text.toString().toInt()
            currentMinute -= 1
            // Borrow example: 2:00 becomes 1:59, while 0:00 stays 0:00.
            if (currentMinute < 0) {
                if (currentHour > 0) {
                    currentHour -= 1
                    currentMinute = 59
                } else {
                    currentMinute = 0
                }
            }
            // 不能低于0小时0分
            if (currentHour >= 0) {
                tvHourValue.text = "%02d".format(currentHour)
                tvMinuteValue.text = "%02d".format(currentMinute)
                // 使用统一的选中状态更新函数
                updateQuickButtonsState()
            }
        }
        
        // 取消按钮逻辑
        val btnCancel = dialog.findViewById<LinearLayout>(R.id.btn_cancel)
        btnCancel?.setOnClickListener {
            dialog.dismiss()
        }

        // 确定按钮逻辑
        val btnConfirm = dialog.findViewById<LinearLayout>(R.id.btn_confirm)
        btnConfirm?.setOnClickListener {
            // 从UI动态读取当前值
            val currentHour = tvHourValue.text.toString().toInt()
            val currentMinute = tvMinuteValue.text.toString().toInt()

            // 计算总时长：小时 * 60 + 分钟
            var totalMinutes = currentHour * 60 + currentMinute

            // 检查时长不能为0
            if (totalMinutes == 0) {
                LogUtil.toastError("预约时长不能为0！")
                return@setOnClickListener
            }

            // 限制最大时长：12小时 = 720分钟
            if (totalMinutes > 12 * 60) {
                totalMinutes = 12 * 60
            }

            // 计算结束时间：当前时间 + 时长
            val endTimeCal = Calendar.getInstance()
            // Adding minutes carries into hour and day, so 23:50 plus 30 minutes gives 00:20 the
            // next day and mStarTime becomes "00:20".
            endTimeCal.add(Calendar.MINUTE, totalMinutes)
            val endTimeMillis = endTimeCal.timeInMillis

            // 开始时间：倒计时结束的时刻
            val formatTime = { calendar: Calendar ->
                "%02d:%02d".format(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            }
            // The start time sent back is the moment the countdown ends, not the moment of
            // confirming.
            mStarTime = formatTime(endTimeCal)
            // 标记为预约状态并启动倒计时
            isAppointed = true
            setAppointed(true)
            // The cards behind the dialog switch to the appointment view, and the countdown begins
            // from now.
            startCountdown(endTimeMillis)

            Log.d("ChargeScheduleActivity", "设置倒计时 $totalMinutes 分钟，开始时间 $mStarTime，目标时间戳 $endTimeMillis")

            // 返回预约结果
            val intent = Intent()
            intent.putExtra("startTime", mStarTime)
            // These extras are fixed and do not depend on the chosen duration; only "startTime"
            // varies.
            intent.putExtra("endTime", "00:00") // 充满为止
            intent.putExtra("immediate", false)
            intent.putExtra("full", true)
            intent.putExtra("single", true)
            setResult(RESULT_OK, intent)

            // 关闭当前页面
            onBackPressed()

            dialog.dismiss()
        }
    }

    /**
     * 更新快速选择按钮的选中状态
     *
     * @param quickButtons 快速选择按钮列表
     * @param dialog 当前Dialog
     * @param currentTotalMinutes 当前时长（分钟）
     */
    private fun updateQuickSelection(
        quickButtons: List<Triple<Int, Int, Int>>,
        dialog: Dialog,
        currentTotalMinutes: Int
    ) {
        // Buttons are looked up by id on every call. A button is selected only on an exact match:
        // 60 highlights the 1-hour button, 70 highlights none.
        quickButtons.forEach { (buttonId, targetMinutes, _) ->
            val button = dialog.findViewById<TextView>(buttonId)
            button?.let {
                if (currentTotalMinutes == targetMinutes) {
                    // 匹配到快速选择按钮，选中该按钮（字体白色）
                    it.setBackgroundResource(R.drawable.bg_quick_selected_button)
                    it.setTextColor(Color.WHITE)
                } else {
                    // 未选中的按钮，恢复默认样式
                    it.setBackgroundResource(R.drawable.bg_quick_button)
                    it.setTextColor(Color.parseColor("#ff2d3748"))
                }
            }
        }
    }

    /**
     * 更新时间显示
     *
     * @param tvHour 小时显示TextView
     * @param tvMinute 分钟显示TextView
     * @param totalMinutes 总分钟数（例如：60 = 1小时0分）
     */
    private fun updateTime(tvHour: TextView, tvMinute: TextView, totalMinutes: Int) {
        // Only an upper cap is applied; all four presets are below 720, so they pass through
        // unchanged.
        val finalTotalMinutes = totalMinutes.coerceAtMost(12 * 60) // 限制最大12小时
        val hours = finalTotalMinutes / 60
        val minutes = finalTotalMinutes % 60
        tvHour.text = "%02d".format(hours)
        tvMinute.text = "%02d".format(minutes)
    }

    /**
     * 更新倒计时显示
     * @param millisUntilFinished 剩余时间（毫秒）
     */
    fun updateCountdownDisplay(millisUntilFinished: Long) {
        // 向上取整，避免因为毫秒级差异导致显示的分钟数少1分钟
        val millisPerMinute = 60 * 1000L
        // Same ceiling as the edit button: 7,260,000 ms is 121 minutes, shown as "2小时01分钟"; 59,001
        // ms shows 1 minute.
        val remainingMinutes = if (millisUntilFinished > 0) {
            (millisUntilFinished + millisPerMinute - 1) / millisPerMinute
        } else {
            0L
        }
        val hours = remainingMinutes / 60
        val minutes = remainingMinutes % 60
        
        // The zero branch produces the same text the format string would give for 0 and 0.
        val displayText = if (hours == 0L && minutes == 0L) {
            "0小时00分钟"
        } else {
            "%d小时%02d分钟".format(hours, minutes)
        }
        
        binding.textAppointmentClock.text = displayText
    }
    
    /**
     * Cancelling stops further ticks from writing to the binding after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理定时器
        countDownTimer?.cancel()
    }

    /**
     * Swaps two pairs of views: the set-schedule card and instructions versus the appointment card
     * and its edit/delete row.
     */
    private fun updateUIVisibility() {
        if (isAppointed) {
            // Show appointment status
            binding.cardSchedule.visibility = View.GONE
            binding.containerInstructions.visibility = View.GONE
            binding.cardScheduleAppointment.visibility = View.VISIBLE
            binding.llOperation.visibility = View.VISIBLE
        } else {
            // Show set appointment
            binding.cardSchedule.visibility = View.VISIBLE
            binding.containerInstructions.visibility = View.VISIBLE
            binding.cardScheduleAppointment.visibility = View.GONE
            binding.llOperation.visibility = View.GONE
        }
    }

    /**
     * Keeps the flag and the visible cards in step; the callers set isAppointed just before
     * calling this.
     */
    fun setAppointed(appointed: Boolean) {
        this.isAppointed = appointed
        updateUIVisibility()
    }
}
