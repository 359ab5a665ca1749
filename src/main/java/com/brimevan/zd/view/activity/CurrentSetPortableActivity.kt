/*
 * Lets the user pick a charging current on one of two marker sliders, a 6–10 A one or a 6–16 A
 * one, chosen by the converterStatus launch extra. initUI reads the extras, builds both marker
 * lists, preselects the marker that matches the incoming maxCurrent and fills the notice texts,
 * while initEvent wires the sliders and the save button. Both sliders write into the shared
 * currentMode field. Saving returns currentMode as the "currentMode" result extra, but first shows
 * a confirmation dialog when the value exceeds the visible slider's default.
 */
package com.brimevan.zd.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.text.HtmlCompat
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityCurrentSetPortableBinding
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.customslider.MarkerItem

class CurrentSetPortableActivity: BaseActivity() {

    /**
     * Assigned only in getView, and initUI and initEvent both dereference it, so getView must have
     * run before them or the lateinit access throws.
     */
    private lateinit var binding: ActivityCurrentSetPortableBinding

    override fun getView(): View {
        binding = ActivityCurrentSetPortableBinding.inflate(layoutInflater)
        return binding.root
    }
    private var mFromLocal: Boolean = false
    //是否便携式
    private var mIsPortable: Boolean = false
    /**
     * Selected current in amps. It starts from the maxCurrent extra, is overwritten by either
     * slider's listener, and is what saveAndFinish returns.
     */
    var currentMode = 0
    /**
     * True shows the 10 A slider and uses slider10aDefaultValue as the warning threshold; false
     * shows the 16 A slider and uses slider16aDefaultValue.
     */
    var mConverterStatus = false
    /**
     * These defaults are marked on the sliders and also serve as the limit above which saving asks
     * for confirmation.
     */
    var slider10aDefaultValue = 8
    var slider16aDefaultValue = 13
    /**
     * Shows the current with one decimal, e.g. 14 becomes "14.0", and reports true for confirm or
     * false for cancel. The dialog is dismissed before the callback runs. Outside touches cannot
     * close it, but a back press still can, and that path never calls onConfirm.
     */
    private fun confirmCurrentSetting(current: Int = 0, onConfirm: (result: Boolean) -> Unit) {
        val dialog = Dialog(this, R.style.TransparentDialog)
        dialog.setContentView(R.layout.dialog_current_setting)
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<TextView>(R.id.tv_current_value).apply {
            text = String.format("%.1f", current.toFloat())
        }

        dialog.show()
        // The safe calls mean that if a button id is absent from the layout, that button simply
        // gets no listener.
        dialog.findViewById<LinearLayout>(R.id.btn_cancel)?.setOnClickListener { // 取消按钮点击事件
            dialog.dismiss()
            onConfirm(false)
        }

        dialog.findViewById<LinearLayout>(R.id.btn_confirm)?.setOnClickListener { // 确定按钮点击事件
            dialog.dismiss()
            onConfirm(true)
        }
    }
    override fun initEvent() {
        binding.apply {
            // Each slider moves to the tapped marker and stores that marker's value. The two
            // sliders share currentMode, so the last reported selection wins; only one slider is
            // visible at a time.
            slider10a.setOnMarkerSelectedListener { index, label, value, value1 ->
                slider10a.setCurrentMarkerIndex(index)
                currentMode = value
                true
            }
            slider16a.setOnMarkerSelectedListener { index, label, value, value1 ->
                slider16a.setCurrentMarkerIndex(index)
                currentMode = value
                true
            }
            llSaveButton.setOnNoMultiClick {
                onMultiClick {
                    // The threshold follows whichever slider is currently shown.
                    val maxCurrent = if (mConverterStatus) {
                        slider10aDefaultValue
                    } else {
                        slider16aDefaultValue
                    }
                    // The comparison is strict, so a value equal to the default saves directly. On
                    // the 10 A slider, 8 saves at once while 9 opens the dialog; on the 16 A
                    // slider, 14 exceeds 13 and opens it.
                    if (currentMode > maxCurrent){
                        confirmCurrentSetting(currentMode){
                            if (it){
                                saveAndFinish()
                            }
                        }
                    }else{
                        saveAndFinish()
                    }

                }
            }
        }
    }

    /**
     * The two-argument Html.fromHtml used below exists only from API 24, which is why the
     * annotation is here.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initUI() {
        mFromLocal = intent.getBooleanExtra("fromLocal", false)
        mIsPortable = intent.getBooleanExtra("mIsPortable", false)
        mConverterStatus = intent.getBooleanExtra("converterStatus", false)
        // Without the extra this is 0, which matches no marker, so no preselection happens; saving
        // without touching a slider then returns 0.
        currentMode = intent.getIntExtra("maxCurrent", 0)
        binding.apply {
            clCard10a.visibility = if (mConverterStatus) View.VISIBLE else View.GONE
            clCard16a.visibility = if (mConverterStatus) View.GONE else View.VISIBLE
            //设置slider10a轨道颜色
            slider10a.setTrackColors(
                Color.parseColor("#17DDAA"),//6A
                Color.parseColor("#6CBDFF"),//7A
                Color.parseColor("#D0D8F9"),//8A
                Color.parseColor("#C3A9F6"),//9A
                Color.parseColor("#F380D5")//10A
            )
            // Each item carries a label, a value in amps and a colour, in the same order as the
            // track colours above. setCurrentMarkerIndex later takes positions in this list.
            val markerItems = listOf(
                MarkerItem("6A", 6, Color.parseColor("#17DDAA"), endColor = Color.WHITE),
                MarkerItem(
                    "7A",
                    7,
                    Color.parseColor("#6CBDFF"),
                    endColor = Color.WHITE
                ),
                MarkerItem(
                    "8A",
                    8,
                    Color.parseColor("#D0D8F9"),
                    endColor = Color.WHITE
                ),
                MarkerItem(
                    "9A",
                    9,
                    Color.parseColor("#C3A9F6"),
                    endColor = Color.WHITE
                ),
                MarkerItem(
                    "10A",
                    10,
                    Color.parseColor("#F380D5"),
                    endColor = Color.WHITE
                )
            )
            slider10a.setMarkerItems(markerItems)
            slider10a.setDefaultValue(slider10aDefaultValue)
            slider10a.setDefaultLabel("(默认)")

            slider10a.setDefaultLabelPosition(3)
            slider10a.setDefaultLabelSize(12F)



            //设置slider16a轨道颜色
            slider16a.setTrackColors(
                Color.parseColor("#EEEEEE"),//6A
                Color.parseColor("#EEEEEE"),//7A
                Color.parseColor("#EEEEEE"),//8A
                Color.parseColor("#EEEEEE"),//9A
                Color.parseColor("#EEEEEE"),//10A
                Color.parseColor("#EEEEEE"),//11A
                Color.parseColor("#EEEEEE"),//12A
                Color.parseColor("#EEEEEE"),//13A
                Color.parseColor("#EEEEEE"),//14A
                Color.parseColor("#EEEEEE"),//15A
                Color.parseColor("#EEEEEE")//16A
            )
            // Only 6, 8, 10, 13 and 16 get visible labels; the unlabelled items still have values
            // and can still be selected.
            val markerItems16a = listOf(
                MarkerItem(
                    "6A",
                    6,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//6A
                MarkerItem(
                    "",
                    7,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//7A
                MarkerItem(
                    "8A",
                    8,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//8A
                MarkerItem(
                    "",
                    9,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//9A
                MarkerItem(
                    "10A",
                    10,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//10A
                MarkerItem(
                    "",
                    11,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//11A
                MarkerItem(
                    "",
                    12,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//12A
                MarkerItem(
                    "13A",
                    13,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//13A
                MarkerItem(
                    "",
                    14,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//14A
                MarkerItem(
                    "",
                    15,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//15A
                MarkerItem(
                    "16A",
                    16,
                    Color.parseColor("#EEEEEE"),
                    endColor = Color.WHITE
                ),//16A
            )
            slider16a.setMarkerItems(markerItems16a)
            slider16a.setDefaultValue(slider16aDefaultValue)
            slider16a.setDefaultLabel("(默认)")
            slider16a.setDefaultLabelPosition(1)
            slider16a.setDefaultLabelSize(8F)
            // indexOfFirst returns -1 when no marker equals currentMode. For example, maxCurrent
            // 12 with the converter on searches the 10 A list and leaves the slider at its own
            // initial position.
            val currentMarkers = if (mConverterStatus) markerItems else markerItems16a
            val currentSlider = if (mConverterStatus) slider10a else slider16a
            val index = currentMarkers.indexOfFirst { it.value == currentMode }
            if (index != -1) {
                currentSlider.setCurrentMarkerIndex(index)
            }
        }
        // In legacy mode the font tag colours only the leading sentence blue; the rest keeps the
        // view's text colour.
        binding.tvNoticeDesc2.text = Html.fromHtml("<font color='#1677FF'>观察实时充电电流，能否达到设定值。</font>若实时充电电流，长时间无法达到设定值，建议调低电流使用，避免电源长时间满载产生其他用电隐患。",HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvNoticeDesc3.text = Html.fromHtml("<font color='#1677FF'>观察充电过程中是否容易遇到充电中断。</font>若频繁遇到，建议适当调低充电电流，以降低对电源的影响。",HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvNoticeDesc4.text = Html.fromHtml("<font color='#1677FF'>观察用电高峰时段是否会出现跳闸现象。</font>若发生跳闸现象，建议使用预约充电功能，错峰充电。或者适当调低电流以减少对电源的影响。",HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    /**
     * The result is set before onBackPressed closes the screen, so the caller receives RESULT_OK
     * together with currentMode.
     */
    private fun saveAndFinish() {
        val intent = Intent()
        intent.putExtra("currentMode", currentMode)
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }


}
