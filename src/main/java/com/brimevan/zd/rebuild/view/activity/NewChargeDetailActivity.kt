/*
 * Shows one charging record as text fields plus a chart drawn in a WebView. initUI reads the
 * request from the intent and loads the local record.html page. Once that page finishes, the
 * record is requested. The record observer then requests the dictionary, and the dictionary
 * observer calls setData. So the screen is filled only after the page, the record and the way
 * dictionary are all available.
 */
package com.brimevan.zd.rebuild.view.activity

import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityChargeDetailBinding
import com.brimevan.zd.model.RecordDetailRequest
import com.brimevan.zd.rebuild.model.ChargeRecord
import com.brimevan.zd.rebuild.model.ChargeWayModel
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.viewmodel.RecordViewModel

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import org.koin.android.ext.android.inject

class NewChargeDetailActivity : BaseActivity() {

    private val mModel: RecordViewModel by inject()

    private var recordDetailRequest:RecordDetailRequest? = null

    private lateinit var binding: ActivityChargeDetailBinding

    private var mOrderDetail: ChargeRecord? = null

    private var mChargeWayModel: ChargeWayModel? = null

    override fun getView(): View {
        binding = ActivityChargeDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The non-null cast requires the caller to put a RecordDetailRequest under "orderNo"; a
        // missing extra throws here.
        recordDetailRequest  = intent.getSerializableExtra("orderNo") as RecordDetailRequest
        setWebview()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Storing the record and only then fetching the dictionary ensures setData always sees a
        // record when the way names arrive.
        mModel.chargeRecordDetail.observe(this) {
            mOrderDetail = it
            mModel.batchGetDictDetail()
        }
        mModel.batchGetDictDetail.observe(this) {
            mChargeWayModel = it
            setData()
        }
    }

    override fun initEvent() {
    }

    private fun setData() {
        // Without a record nothing is filled, so a dictionary arriving alone has no effect.
        mOrderDetail?:return
        binding.tvName.setText(mOrderDetail?.chargePoint?.chargePointName)
        // The label shows whenever ifMaster is non-null; 1 selects the master text, any other
        // value the relative text.
        binding.tvTypeName.isVisible = !TextUtils.isEmpty(mOrderDetail?.user?.ifMaster?.toString())
        binding.tvTypeName.text = if (mOrderDetail?.user?.ifMaster == 1) "主账号" else "亲友账号"
        binding.mtvNo.text = mOrderDetail?.chargePoint?.chargePointId
        binding.tvDuration.text = (mOrderDetail?.let { Utils.secondsToMin(it.chargeDuration.toInt()) } ?: "0").toString() +"分钟"
        binding.tvChargingEle.text = mOrderDetail?.chargingEnergyValue.toString()
        binding.tvR1.text = mOrderDetail?.startTimeStr
        binding.tvR2.text = mOrderDetail?.endTimeStr
        // The start and stop way codes are looked up as keys in the dictionary maps, so an unknown
        // code leaves the field empty.
        binding.tvR3.text = mChargeWayModel?.start_way?.get(mOrderDetail?.startWay)
        binding.tvR4.text = mChargeWayModel?.stop_way?.get(mOrderDetail?.endWay)

        val sb1 = StringBuilder()
        sb1.append("[")

        val sb2 = StringBuilder()
        sb2.append("[")

        val sb3 = StringBuilder()
        sb3.append("[")

        // Builds three parallel JavaScript array literals, for example ['10:00:00','10:00:05'],
        // [220,221] and [16,15] for two samples.
        val data = mOrderDetail?.electricData
        data?.forEach {
            val instant = Instant.ofEpochMilli(it.time)
            val zoneId = ZoneId.systemDefault()
            val zdt = instant.atZone(zoneId)

            // Each sample time in epoch milliseconds is shown in the device's default time zone.
            val formatter = DateTimeFormatter.ofPattern("HH:mm:ss") // 自定义格式化器
            val formattedDate = zdt.format(formatter)
            sb1.append("'")
                .append(formattedDate)
                .append("'")

            sb2.append(it.voltageA)

            sb3.append(it.currentA)

            // A comma goes between entries but not after the last one, keeping each literal valid.
            if (data.indexOf(it) != data.lastIndex) {
                sb1.append(",")

                sb2.append(",")

                sb3.append(",")
            }
        }
        sb1.append("]")

        sb2.append("]")

        sb3.append("]")

        LogUtil.e("sfy:::${sb1}")
        LogUtil.e("sfy:::${sb2}")
        LogUtil.e("sfy:::${sb3}")
        // Calls the page's own setData function with the three arrays as arguments.
        binding.wvOrder.loadUrl("javascript:setData(${sb1},${sb2},${sb3})")

    }

    private fun setWebview() {
        binding.wvOrder.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val webSet = binding.wvOrder.settings
        webSet.javaScriptEnabled = true
        binding.wvOrder.setBackgroundResource(R.color.colorPrimary)
        binding.wvOrder.loadUrl("file:///android_asset/record.html")
        webSet.setSupportZoom(false)
        binding.wvOrder.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The request is sent only after the page has loaded, so its setData function
                // exists when the record returns.
                mModel.getChargeRecordDetailById(recordDetailRequest?.orderNo.toString(),recordDetailRequest?.month.toString())
            }
        })
    }
}
