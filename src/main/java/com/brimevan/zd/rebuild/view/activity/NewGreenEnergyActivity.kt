/*
 * Shows green-energy and electricity totals and a monthly chart drawn by a bundled HTML page
 * inside a WebView. initUI first sets up the WebView, then subscribes to three view-model LiveData
 * streams. When the page finishes loading, the WebViewClient fires the three matching requests.
 * Two of the results fill text views directly. The monthly list is turned into JavaScript array
 * literals and pushed into the page's setData function.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityGreenEnergyBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.viewmodel.GreenEnergyViewModel
import org.koin.android.ext.android.inject

class NewGreenEnergyActivity : BaseActivity() {

    private lateinit var binding: ActivityGreenEnergyBinding

    private val mModel: GreenEnergyViewModel by inject()

    override fun getView(): View {
        binding = ActivityGreenEnergyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        setWebview()
        mModel.antEnergyDataStats.observe(this) {
            if (it != null) {
                binding.tvGreenEnergy.text = it.totalGreenEnergy.toString()
                binding.tvElectricityEnergy.text = it.totalElectricity.toString()
            }

        }
        mModel.countGreenEnergyAndElectricityMonth.observe(this) {
            if (it != null) {
                binding.tvGreenEnergyMonth.text = it.greenEnergyMonth.toString()
                binding.tvElectricityEnergyMonth.text = it.electricityMonth.toString()
            }
        }
        mModel.antEnergyDataStatsGroupByMonth.observe(this) {
            // Builds parallel label and value arrays. For entries (date "A", amount 3) and (date
            // "B", amount 5), it yields ['A','B'] and [3,5]. An empty list gives [] and [].
            val xBuffer = StringBuilder()
            xBuffer.append("[")
            val yBuffer = StringBuilder()
            yBuffer.append("[")
            for (i in it) {
                xBuffer.append("'").append(i.date).append("'")
                yBuffer.append(i.amount)

                // A comma is added after every entry except the one at the last index, so the
                // array literals stay valid.
                val pos = it.indexOf(i)
                if (pos != it.lastIndex) {
                    xBuffer.append(",")
                    yBuffer.append(",")
                }
            }
            xBuffer.append("]")
            yBuffer.append("]")
            // Evaluates setData inside the loaded page rather than navigating away. This needs the
            // page's script to exist already, which holds because the requests are only issued
            // from onPageFinished.
            binding.wvPower.loadUrl("javascript:setData($xBuffer,$yBuffer)")
            LogUtil.e("sfy:::$xBuffer")
            LogUtil.e("sfy:::$yBuffer")
        }
    }

    override fun initEvent() {

    }

    private fun setWebview() {
        // Software rendering is forced for this WebView only.
        binding.wvPower.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.wvPower.settings.run {
            // JavaScript must be on, or the page's chart script and the later javascript: call
            // would not run.
            javaScriptEnabled = true
        }
        binding.wvPower.setBackgroundResource(R.color.colorPrimary)
        binding.wvPower.loadUrl("file:///android_asset/GreenEnergy.html")
        binding.wvPower.settings.setSupportZoom(false)
        // Data is requested only once the chart page is ready to receive it
        binding.wvPower.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                mModel.antEnergyDataStats()
                mModel.countGreenEnergyAndElectricityMonth()
                mModel.antEnergyDataStatsGroupByMonth()
            }
        }
    }

}
