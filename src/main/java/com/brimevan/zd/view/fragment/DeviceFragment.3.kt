package com.brimevan.zd.view.fragment

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.model.ChargeDetail
import kotlin.text.replace

class DeviceFragment : BaseFragment() {

    var mChargeDetail: ChargeDetail? = null

    private var immediate : Boolean = true
    private var full : Boolean = true

    // Fills the device screen's views from the current charge detail.
    @SuppressLint("SetTextI18n")
    private fun setData() {
        localScan()
        // Throws if mChargeDetail or sharePile is null, so this method needs a loaded detail with
        // sharePile set.
        binding.tvPileShare.visibility = if (mChargeDetail?.sharePile!!) View.VISIBLE else View.GONE
        binding.swPlan.isChecked = mChargeDetail?.onOff=="ON"
        binding.tvPileName.text = mChargeDetail?.pileName
        binding.tvImei.text = ("IMEI编码 " + mChargeDetail?.pileCode)

        val tvGreenStatus = binding.tvGreenStatus
        // Only an explicit false disables the card; a null isTrailblazer takes the enabled branch.
        if (mChargeDetail?.isTrailblazer==false){
            binding.cvRight.isEnabled = false
            tvGreenStatus.setTextColor(tvGreenStatus.resources.getColor(com.brimevan.zd.R.color.textColor))
            tvGreenStatus.alpha = 0.5f
        }else{
            binding.cvRight.isEnabled = true
            tvGreenStatus.setTextColor(tvGreenStatus.resources.getColor(com.brimevan.zd.R.color.colorAccent))
            tvGreenStatus.alpha = 1f
        }

        // The signal text changes only for "22" and the else branch; the other listed codes keep
        // whatever signal text was shown before.
        mChargeDetail?.pileStatusDetailCode?.let {
            when(it){
                "15"->{
                    binding.tvPileStatus.text = "故障"
                }
                "19"->{
                    binding.tvPileStatus.text = "充电等待中"
                }
                "16"->{
                    binding.tvPileStatus.text = "枪已连接车"
                }
                "22"->{
                    binding.tvPileStatus.text = "离线"
                    binding.tvSignalStatus.text = "桩离线"
                }
                "11"->{
                    binding.tvPileStatus.text = "充电中"
                }
                "12","13"->{
                    binding.tvPileStatus.text = "预约中"
                }
                else->{
                    binding.tvPileStatus.text = "空闲中"
                    binding.tvSignalStatus.text = "桩联网"
                }
            }
        }


        // Reads the switch state set from onOff above, so that assignment must run first.
        if(binding.swPlan.isChecked){
            binding.ivPlan.setImageResource(com.brimevan.zd.R.mipmap.ic_plan_check)
            binding.clPlan.setBackgroundResource(com.brimevan.zd.R.drawable.selected_bg)
        }else{
            binding.clPlan.setBackgroundResource(com.brimevan.zd.R.drawable.bg_color_10)

            binding.ivPlan.setImageResource(com.brimevan.zd.R.mipmap.ic_plan)
        }

        // Baseline button state from the status code; the plug-and-play and nonCharging checks
        // below run later and can override it.
        when(mChargeDetail?.pileStatusDetailCode){
            "12","13"->{
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = true
            }
            "11","19"->{
                binding.tvCharge.text = "停止充电"
                binding.tvCharge.isEnabled = true
            }

            "15"->{
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = false
            }
            "22"->{
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = false
            }
            else->{
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = true
            }
        }

        // Each refresh in the fault state triggers another diode alert check.
        if (mChargeDetail?.pileStatusDetailCode=="15"){
            binding.tvPileStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color.errorColor))

            mModel.checkPileDiodeAlert()

        }else if (mChargeDetail?.pileStatusDetailCode=="22"){
            //离线
            binding.tvPileStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color._DFDFDF))
            binding.tvSignalStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color._DFDFDF))
        }else{
            binding.tvPileStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color.white))
            binding.tvSignalStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color.colorAccent))
        }

        binding.tvPnp.apply {
            setCompoundDrawablesWithIntrinsicBounds(if (mChargeDetail?.plugAndPlay=="Y") com.brimevan.zd.R.mipmap.ic_pnp else com.brimevan.zd.R.mipmap.ic_pnp_uncheck , 0, 0, 0);
            setBackgroundResource(if (mChargeDetail?.plugAndPlay=="Y") com.brimevan.zd.R.drawable.selected_bg else com.brimevan.zd.R.drawable.bg_color_10)
        }

        // Plug-and-play locks the button even when the status would allow starting.
        if (mChargeDetail?.plugAndPlay=="Y"){

            binding.tvCharge.text = "即插即充开启中"
            binding.tvCharge.isEnabled = false
        }
        // Only versionNo "1" hides the plug-and-play toggle, while the inductive toggle shows only
        // for "3".
        binding.tvPnp.visibility = if (mChargeDetail?.versionNo!="1") View.VISIBLE else View.GONE

        binding.tvInductive.apply {
            setCompoundDrawablesWithIntrinsicBounds(if (mChargeDetail?.nonCharging=="Y") com.brimevan.zd.R.mipmap.ic_inductive_check else com.brimevan.zd.R.mipmap.ic_inductive , 0, 0, 0);
            setBackgroundResource(if (mChargeDetail?.nonCharging=="Y") com.brimevan.zd.R.drawable.selected_bg else com.brimevan.zd.R.drawable.bg_color_10)
        }
        if (mChargeDetail?.nonCharging=="Y"){
            // While charging ("11" or "19") the stop button stays; otherwise nonCharging
            // re-enables start, even over plug-and-play.
            if (mChargeDetail?.pileStatusDetailCode!="11"&&mChargeDetail?.pileStatusDetailCode!="19"){
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = true
            }
        }

        binding.tvInductive.visibility = if (mChargeDetail?.versionNo=="3") View.VISIBLE else View.GONE

        immediate = "ON" == mChargeDetail?.chargeNow
        full = ("01" == mChargeDetail?.chargeTypeCode)
        // For example, with chargeNow "ON", type "02" and end "06:00", this gives "即刻-06:00"; a
        // null time prints as "null".
        binding.tvPlanTime.text = "${if (immediate) "即刻" else mChargeDetail?.startChargeTime}-${if (full) "充满" else mChargeDetail?.endChargeTime}"
        if (mChargeDetail?.onOff == "ON") {
            binding.tvTimeTip.text = if (mChargeDetail?.repeatTypeCode == "11") "每天" else "仅一次"
        }else{
            binding.tvTimeTip.text = "点击设置预约时间"
        }

        // The URL is built even when the path is null, but it is only loaded inside the non-null
        // check.
        val url = "http://iot.example:6771/" + mChargeDetail?.pileImageUrlNew
        mChargeDetail?.pileImageUrlNew?.let {
            Glide.with(this)
                .load(url)
                .placeholder(com.brimevan.zd.R.mipmap.ic_pile1)
                .error(com.brimevan.zd.R.mipmap.ic_pile1)
                .into(binding.ivPile)
        }

        binding.tvVoltage.text = if (mChargeDetail?.pileOrderAppDto?.currentU.isNullOrEmpty()) "--" else mChargeDetail?.pileOrderAppDto?.currentU
        binding.tvCurrent.text = if (mChargeDetail?.pileOrderAppDto?.currentI.isNullOrEmpty()) "--" else mChargeDetail?.pileOrderAppDto?.currentI
        binding.tvTime.text = if (mChargeDetail?.pileOrderAppDto?.chargeHourMinute.isNullOrEmpty()) "--" else mChargeDetail?.pileOrderAppDto?.chargeHourMinute
        binding.tvChargingPower.text = if (mChargeDetail?.pileOrderAppDto?.chargeVal.isNullOrEmpty()) "--" else mChargeDetail?.pileOrderAppDto?.chargeVal
        binding.rippleBallView.visibility = if (mChargeDetail?.pileOrderAppDto?.isGreenEnergy == true) View.VISIBLE else View.GONE

        // Depends on the ripple visibility set just above, so the two lines must keep this order.
        binding.ivGreenStatus.visibility = if (!(binding.rippleBallView.visibility == View.VISIBLE) && mChargeDetail?.isTrailblazer == true) View.VISIBLE else View.GONE

        if (mChargeDetail?.pileOrderAppDto?.greenEnergyPer.isNullOrEmpty()){
            binding.rippleBallView.percent = 0f
        }else{
            // For example, "45%" becomes 45.0 / 100 = 0.45f; a non-numeric value throws.
            binding.rippleBallView.percent = mChargeDetail?.pileOrderAppDto?.greenEnergyPer?.replace("%","")?.toDouble()?.div(100)
                ?.toFloat() ?:0f
        }
    }

}
