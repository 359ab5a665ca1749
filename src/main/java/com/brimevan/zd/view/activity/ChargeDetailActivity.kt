/*
 * Shows one charging order's details and draws its voltage and current history in a local HTML
 * page. initUI stores the order number and loads the page with JavaScript enabled. initEvent asks
 * RecordViewModel for the order. Each result the LiveData delivers is stored and passed to
 * setData. setData fills the text fields and calls the page's setData function with three array
 * literals built from areaDataList.
 */
package com.brimevan.zd.view.activity

import android.text.TextUtils
import android.view.View

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityChargeDetailBinding
import com.brimevan.zd.model.OrderDetail
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.viewmodel.RecordViewModel

import org.koin.android.ext.android.inject

class ChargeDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityChargeDetailBinding

    override fun getView(): View {
        binding = ActivityChargeDetailBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun initUI() {
        // A missing extra becomes an empty string, which is still sent to the view model in
        // initEvent.
        mOrderNo = intent.getStringExtra("orderNo") ?: ""
        setWebview()
    }


    override fun initViewModel() {
        super.initViewModel()
        // Each emission replaces the stored order and redraws both the text fields and the chart.
        mModel.orderDetail.observe(this) {
            mOrderDetail = it
            setData()
        }
    }

    override fun initEvent() {
        mModel.orderDetail(mOrderNo)
    }

    private var mOrderDetail: OrderDetail? = null

    private fun setData() {
        // Nothing is updated until an order has arrived.
        if (mOrderDetail == null) return
        binding.tvName.text = mOrderDetail?.custName
        binding.tvTypeName.visibility =
            if (TextUtils.isEmpty(mOrderDetail?.custTypeName)) View.GONE else View.VISIBLE
        binding.tvTypeName.text = mOrderDetail?.custTypeName
        binding.mtvNo.text = mOrderDetail?.pileCode
        binding.tvDuration.text = "${mOrderDetail?.chargeMin}分钟"
        binding.tvChargingEle.text = mOrderDetail?.chargeVal.toString()
        binding.tvR1.text = mOrderDetail?.beginTime
        binding.tvR2.text = mOrderDetail?.endTime
        binding.tvR3.text = mOrderDetail?.startWayName
        binding.tvR4.text = mOrderDetail?.chargeOverReason

        // Build JS array literals for the chart page
        val xBuilder = StringBuilder()
        xBuilder.append("[")
        val rightBuilder = StringBuilder()
        rightBuilder.append("[")
        val bottomBuilder = StringBuilder()
        bottomBuilder.append("[")
        // For two points with times t1 and t2, pressures 220 and 221, and currents 5 and 6, the
        // arrays become ['t1','t2'], [220,221] and [5,6]; a null or empty list leaves all three as
        // [].
        mOrderDetail?.areaDataList?.let { areaDataList ->
            areaDataList.forEach {
                xBuilder.append("'${Utils.getHourTime(it.createdWhen)}'")
                rightBuilder.append(it.pressureUa)
                bottomBuilder.append(it.currentLa)
                // A comma follows every element except the last, keeping each literal a valid
                // array.
                if (areaDataList.indexOf(it) != areaDataList.lastIndex) {
                    xBuilder.append(",")
                    rightBuilder.append(",")
                    bottomBuilder.append(",")
                }
            }
        }
        xBuilder.append("]")
        rightBuilder.append("]")
        bottomBuilder.append("]")
        val xArray = xBuilder.toString()
        val rightArray = rightBuilder.toString()
        val bottomArray = bottomBuilder.toString()
        LogUtil.e("sfy:::$xArray")
        LogUtil.e("sfy:::$rightArray")
        LogUtil.e("sfy:::$bottomArray")
        // The arrays are spliced into a javascript: URL, so time labels are quoted strings and the
        // numbers are emitted raw.
        binding.wvOrder.loadUrl("javascript:setData($xArray,$rightArray,$bottomArray)")
    }

    private fun setWebview() {
        binding.wvOrder.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.wvOrder.settings.javaScriptEnabled = true
        binding.wvOrder.setBackgroundResource(R.color.colorPrimary)
        // The page defines the setData function that setData later calls through the javascript:
        // URL.
        binding.wvOrder.loadUrl("file:///android_asset/record.html")
        binding.wvOrder.settings.setSupportZoom(false)
    }

    private val mModel: RecordViewModel by inject()
    private var mOrderNo = ""
}
