/*
 * Lets the user read and change a pile's compatibility mode and CP fault switch, either over the
 * network through DeviceViewModel or, when opened with fromLocal, over BLE to bleAddress. initUI
 * starts a read. On the network path the result arrives in the getStatus observer, while the BLE
 * path chains two queries through myNotifyCallBack. Saving takes the same split and writes the
 * mode first, then the CP value only after the mode step succeeds. Each path opens the progress
 * dialog for a later observer or callback to close, and refreshUi copies the shared fields
 * mCompatibleMode, cpFault and the two show flags onto the views.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.HexUtil
import cn.com.heaton.blelibrary.ble.zdutils.MsgUtil
import cn.com.heaton.blelibrary.ble.zdutils.ZDNotifyCallBack
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityCompatibleSetBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

class CompatibleSetActivity : BaseActivity() {
    private lateinit var binding: ActivityCompatibleSetBinding
    lateinit var bleAddress: String
    private var cpSettingShow = false
    private var diodeSettingShow = false
    var mCompatibleMode = 0
    private var mFromLocal = false
    val mBle: Ble<BleDevice> = Ble.getInstance()
    /**
     * Set to 0x0E when the switch is on and 0xFF when it is off; refreshUi treats any value other
     * than 0x0E as off.
     */
    var cpFault = 0xFF
    private var paramType = "00"

    /**
     * 设置
     */
    fun setCompatibleType() {
        // Only rb_normal maps to 0, and rb_compatible, any other id or no selection (-1) all give
        // 1.
        mCompatibleMode = if (binding.rgRadio.checkedRadioButtonId == R.id.rb_normal) 0 else if (binding.rgRadio.checkedRadioButtonId == R.id.rb_compatible) 1 else 1
        cpFault = if (binding.swMore.isChecked) 0x0E else 0xFF
        // Network path: the reply reaches the setStatus observer, which may chain the CP write.
        if (!mFromLocal) {
            paramType = "01"
            //网络控制
            ProgressDialogUtil.showProgressDialog(this)
            mModel.setPileCompatibility(mCompatibleMode)
        } else {
            ProgressDialogUtil.showProgressDialog(this)
            val s1: String = MsgUtil.setCompatibleModeMsg(mCompatibleMode)
            // BLE path: the reply reaches on8047SetCompatibleNotify, which then writes the CP
            // value.
            BleUtils.write0047New("1.2.34", "0022", s1, mBle.getBleDevice(bleAddress))
        }
    }

    override fun getView(): View {
        binding = ActivityCompatibleSetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        mFromLocal = intent.getBooleanExtra("fromLocal", false)
        if (mFromLocal) {
            bleAddress = intent.getStringExtra("bleAddress") ?: ""
            // Only local mode takes the show flags from the intent: 1 shows the diode group, 2 the
            // CP group, 99 both, and any other value neither. The network path gets them from
            // getStatus instead.
            when (intent.getIntExtra("hasNationalStandardCompatibility", 0)) {
                1 -> {
                    diodeSettingShow = true
                }
                2 -> {
                    cpSettingShow = true
                }
                99 -> {
                    cpSettingShow = true
                    diodeSettingShow = true
                }
                else -> {
                    cpSettingShow = false
                    diodeSettingShow = false
                }
            }
            // Registered before the first write, so the reply to the 0x04/0x26 query reaches
            // on8047GetCompatibleNotify.
            BleUtils.reSetCallBack(myNotifyCallBack)
            ProgressDialogUtil.showProgressDialog(this@CompatibleSetActivity)
            val s = MsgUtil.Get0047QueryCommon(HexUtil.numToHex16(0x04, 0x26))
            BleUtils.write0047New("1.2.34", "0022", s, mBle.getBleDevice(bleAddress))
        } else {
            ProgressDialogUtil.showProgressDialog(this@CompatibleSetActivity)
            mModel.getPileCompatibility()
        }
        // Runs right after the async read is started, so the intent value is shown until a reply
        // overwrites mCompatibleMode and calls refreshUi.
        mCompatibleMode = intent.getIntExtra("mCompatibleMode", 0)
        refreshUi()
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.setCPStatus.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess(it.statusRemark)
            // Leaves the screen only when the stored transfer_result flag is true; otherwise it
            // stays open after the toast.
            if (MMKVUtil.decodeBoolean("transfer_result", false)) {
                onBackPressed()
            }
        }
        mModel.setStatus.observe(this) {
            // The CP write is chained only when the CP group is shown, and the dialog stays open
            // until setCPStatus. Without the CP group the flow ends here with the mode result.
            if (cpSettingShow) mModel.setCp(cpFault) else {
                //没有CP机制 直接返回
                ProgressDialogUtil.dismiss()
                LogUtil.toastSuccess(it.statusRemark)
            }

        }
        mModel.getStatus.observe(this) {
            ProgressDialogUtil.dismiss()
            // Round-trips the response through Gson into a JsonObject so fields are read by name,
            // and missing fields fall back to mode 0, cpFault 0xFF and hidden groups.
            val jsonObject = GsonUtils.fromJson(Gson().toJson(it), JsonObject::class.java)
            mCompatibleMode = jsonObject?.get("pileCompatibilityStatus")?.asInt ?: 0
            cpFault = jsonObject?.get("cpFault")?.asInt ?: 0xFF
            cpSettingShow = jsonObject?.get("cpSettingShow")?.asBoolean ?: false
            diodeSettingShow = jsonObject?.get("diodeSettingShow")?.asBoolean ?: false
            refreshUi()
        }
    }

    private val mModel: DeviceViewModel by inject()
    fun refreshUi() {
        // Example: mode 1 with cpFault 0x0E checks rb_compatible and turns the switch on, while
        // cpFault 0xFF leaves it off.
        binding.rgRadio.check(if (mCompatibleMode == 0) R.id.rb_normal else R.id.rb_compatible)
        binding.swMore.isChecked = cpFault == 0x0E
        binding.groupCp.visibility = if (cpSettingShow) View.VISIBLE else View.GONE
        binding.groupDiode.visibility = if (diodeSettingShow) View.VISIBLE else View.GONE
    }

    private val myNotifyCallBack: ZDNotifyCallBack by lazy {
        object : ZDNotifyCallBack() {
            override fun on8047GetCompatibleNotify(isSuccess: Boolean, isUse: Int) {
                super.on8047GetCompatibleNotify(isSuccess, isUse)
                // On success a second query (0x04/0x28) reads the CP value, and its reply lands in
                // on8047GetCpNotify, which closes the dialog. On failure the chain stops here.
                if (isSuccess) {
                    mCompatibleMode = isUse
                    //查询cp开关
                    val s: String = MsgUtil.Get0047QueryCommon(HexUtil.numToHex16(0x04, 0x28))
                    BleUtils.write0047New("1.2.34", "0022", s, mBle.getBleDevice(bleAddress))
                } else {
                    ProgressDialogUtil.dismiss()
                    LogUtil.toastWarning("获取兼容模式失败")
                }
            }

            override fun on8047SetCompatibleNotify(isSuccess: Boolean) {
                super.on8047SetCompatibleNotify(isSuccess)
                // Sent after every successful mode write, whether or not the CP group is shown.
                if (isSuccess) {
                    //设置CP开关
                    val s: String = MsgUtil.setCPMsg(cpFault)
                    BleUtils.write0047New("1.2.32", "0022", s, mBle.getBleDevice(bleAddress))
                } else {
                    ProgressDialogUtil.dismiss()
                    LogUtil.toastError("设置失败！")
                }
            }

            override fun on8047GetCpNotify(isSuccess: Boolean, status: Int) {
                super.on8047GetCpNotify(isSuccess, status)
                ProgressDialogUtil.dismiss()
                // A failed read keeps the previous cpFault but still refreshes, so the mode from
                // the first reply is shown.
                if (isSuccess) {
                    cpFault = status
                }
                refreshUi()
            }

            override fun on8047SetCpNotify(isSuccess: Boolean) {
                super.on8047SetCpNotify(isSuccess)
                ProgressDialogUtil.dismiss()
                if (isSuccess) {
                    LogUtil.toastSuccess("设置成功！")
                } else {
                    LogUtil.toastError("设置失败！")
                }
            }
        }
    }


    override fun initEvent() {
        binding.tvSaveSetting.setOnNoMultiClick {
            setCompatibleType()
        }
    }
}
