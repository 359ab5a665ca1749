/*
 * Screen that shows green-energy and charging totals from GreenEnergyViewModel and draws a
 * per-week energy chart in a WebView. getView inflates the binding that initUI and setWebview use,
 * so it must run first. initUI starts loading the chart page and subscribes to three LiveData
 * streams. initEvent then requests stats three times (no argument, 1 and 2), and each result
 * reaches the screen only through those observers.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityGreenEnergyBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.viewmodel.GreenEnergyViewModel
import org.koin.android.ext.android.inject

class GreenEnergyActivity : BaseActivity() {

    private val mModel: GreenEnergyViewModel by inject()
    private lateinit var binding: ActivityGreenEnergyBinding

    override fun getView(): View {
        binding = ActivityGreenEnergyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        setWebview()
        // Only the first element of each posted list is read, so the model is expected to post at
        // least one entry.
        mModel.greenEnergyTotal.observe(this) {
            binding.tvGreenEnergy.text = it[0].totalEnergyVal.toString()
            binding.tvElectricityEnergy.text = it[0].totalChargeVal.toString()
        }
        mModel.greenEnergyMonth.observe(this) {
            binding.tvGreenEnergyMonth.text = it[0].totalEnergyVal.toString()
            binding.tvElectricityEnergyMonth.text = it[0].totalChargeVal.toString()
        }

        mModel.greenEnergyYear.observe(this) { list ->
            var week = StringBuilder()
            var count = StringBuilder()
            week.append("[")
            count.append("[")
            list.forEach {
                week.append("'")
                // Keeps only the last two characters of getWeek, so every getWeek must be at least
                // two characters long.
                week.append("第" + it.getWeek.substring(
                    it.getWeek.length - 2,
                    it.getWeek.length
                ) + "周")
                week.append("'")
                count.append(it.totalEnergyVal)
                if (list.indexOf(it) != list.lastIndex) {
                    week.append(",")
                    count.append(",")
                }
            }
            week.append("]")
            count.append("]")
            // Hand the week labels and energy values to the chart page
            binding.wvPower.loadUrl("javascript:setData($week,$count)")
            LogUtil.e("sfy:::$week")
            LogUtil.e("sfy:::$count")
        }
    }

    override fun initEvent() {
        mModel.getGreenEnergyStats()
        mModel.getGreenEnergyStats(1)
        mModel.getGreenEnergyStats(2)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebview() {
        binding.wvPower.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.wvPower.settings.javaScriptEnabled = true
        binding.wvPower.setBackgroundResource(R.color.colorPrimary)
        binding.wvPower.loadUrl("file:///android_asset/GreenEnergy.html")
        binding.wvPower.settings.setSupportZoom(false)
    }
}
