/*
 * Lets the user pick a display theme (uiMode 1 or 2) and a show mode (isShowMode 0 or 1 with the
 * switch on, 2 with it off), then either sends them through DeviceViewModel or hands them back to
 * the caller. initUI reads the intent extras and loads the current values. With fromLocal set, it
 * loads them over BLE, and the replies arrive in myNotifyCallBack. Otherwise it asks the view
 * model, and the observers in initViewModel update the state and start the next request. isScreen
 * chooses which view groups appear and whether the theme or the screen mode is requested.
 * paramType, shared between setUiType, initUI and the observers, tells a query reply from a save
 * reply.
 */
package com.brimevan.zd.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.brimevan.zd.adapter.ScreenAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityPileDisplayScreenBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

class PileDisplayScreenActivity : BaseActivity() {
    /**
     * Assigned in getView; every other method reaches the views through it.
     */
    lateinit var binding: ActivityPileDisplayScreenBinding
    var bleAddress: String? = null
    private var mFromLocal: Boolean = false
    /**
     * 1 when the tab1 option is checked and 2 otherwise; it starts from the "uiMode" extra, which
     * defaults to 0.
     */
    var uiMode: Int = 0
    val mBle: Ble<BleDevice> = Ble.getInstance()
    /**
     * 0 means rb_mode_one, 1 means rb_mode_two, and 2 means the switch is off; it stays at 2 until
     * a reply sets it.
     */
    var isShowMode: Int = 2
    /**
     * Taken from the "isScreen" extra, default 1. The values 1, 3 and 4 are tested below to pick
     * view groups and requests.
     */
    private var isScreen: Int = 1

    private val mModel: DeviceViewModel by inject()
    /**
     * "00" marks a theme query and "01" a save; the setPowerSuccess observer shows no toast while
     * it is "00".
     */
    private var paramType: String = "00"

    /**
     * Each tab gets a horizontal list of five preview images.
     */
    private fun initAdapter() {
        binding.tab1.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tab1.rvList
            .adapter = ScreenAdapter(
            this, R.layout.item_big_screen,
            listOf(R.mipmap.ic_normal_1, R.mipmap.ic_normal_2, R.mipmap.ic_normal_3, R.mipmap.ic_normal_4, R.mipmap.ic_normal_5)
        )
        binding.tab2.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tab2.rvList
            .adapter = ScreenAdapter(
            this, R.layout.item_big_screen,
            listOf(R.mipmap.ic_big_1, R.mipmap.ic_big_2, R.mipmap.ic_big_3, R.mipmap.ic_big_4, R.mipmap.ic_big_5)
        )
    }

    /**
     * Builds both values from the widgets at save time. For example, the switch on with
     * rb_mode_two gives isShowMode 1, and the switch off gives 2 whatever the radio shows.
     */
    fun setUiType() {
        uiMode = if (binding.tab1.cbUi.isChecked) {
            1
        } else {
            2
        }
        isShowMode = if (binding.cbSwitch.isChecked) {
            if ((binding.rgRadio.checkedRadioButtonId == R.id.rb_mode_one)) {
                0
            } else {
                1
            }
        } else {
            2
        }
        // The local path sends nothing: it returns uiMode and isShowMode as RESULT_OK extras and
        // closes.
        if (!mFromLocal) {
            ProgressDialogUtil.showProgressDialog(this)
            // isScreen 4 saves only the theme. In the other cases the screen mode is saved first,
            // and the setStatus observer then saves the theme.
            if (isScreen == 4) {
                paramType = "01"
                mModel.themeControl("01", uiMode)
            } else {
                mModel.setPileScreenMode(isShowMode)
            }
        } else {
            val intent = Intent()
            intent.putExtra("uiMode", uiMode)
            intent.putExtra("isShowMode", isShowMode)
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }

    override fun getView(): View {
        binding = ActivityPileDisplayScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.tvSaveSetting.setOnNoMultiClick {
            onMultiClick {
                setUiType()
            }
        }
        // Shows or hides the extra group only for isScreen 3 or 1; for other values the switch
        // changes no visibility.
        binding.cbSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isScreen == 3) {
                binding.groupSleep2.visibility = if (!isChecked) View.GONE else View.VISIBLE
            } else {
                if (isScreen == 1) binding.groupEmpty.visibility = if (!isChecked) View.GONE else View.VISIBLE
            }
        }

        // Updates isShowMode at once even while the switch is off, but setUiType recomputes it on
        // save.
        binding.rgRadio.setOnCheckedChangeListener { _, checkedId ->
            isShowMode = if (checkedId == R.id.rb_mode_one) 0 else 1
        }
    }

    /**
     * Pushes isShowMode into the widgets. A value of 2 unchecks the switch and leaves rb_mode_two
     * selected, because only 0 selects mode one.
     */
    fun initShowMode() {
        binding.cbSwitch.isChecked = isShowMode != 2
        binding.rgRadio.check(if (isShowMode == 0) R.id.rb_mode_one else R.id.rb_mode_two)
        if (isScreen == 3) {
            binding.groupSleep2.visibility = if (isShowMode == 2) View.GONE else View.VISIBLE
            binding.groupSkin.visibility = if (isScreen == 3) View.GONE else View.VISIBLE
        } else {
            if (isScreen == 1) binding.groupEmpty.visibility = if (isShowMode == 2) View.GONE else View.VISIBLE
            if (isScreen == 4) {
                binding.groupSleep.visibility = if (isScreen == 4) View.GONE else View.VISIBLE
                binding.groupSleep2.visibility = if (isScreen == 4) View.GONE else View.VISIBLE
            }
        }


    }

    /**
     * Lazy, so it is built only when the local path registers it with BleUtils.reSetCallBack.
     */
    private val myNotifyCallBack by lazy {
        object : ZDNotifyCallBack(

        ) {
            /**
             * The second query is sent whether this reply succeeded or not, so the theme reply
             * always follows the screen-mode reply.
             */
            override fun on8047GetScreenModeNotify(success: Boolean, status: Int) {
                super.on8047GetScreenModeNotify(success, status)
                if (success) {
                    isShowMode = status
                    initShowMode()
                } else {
                    LogUtil.toastWarning("获取显示模式失败")
                }
                BleUtils.write0047New(
                    "1.2.32", "0023",
                    MsgUtil.Get0047QueryCommon(HexUtil.numToHex16(4, 35)), mBle.getBleDevice(bleAddress)
                )
            }

            /**
             * A status other than 1 or 2 is stored in uiMode but leaves both checkboxes unchanged.
             */
            override fun on8047GetScreenNotify(success: Boolean, status: Int) {
                super.on8047GetScreenNotify(success, status)
                if (success) {
                    uiMode = status
                    when (uiMode) {
                        1 -> {
                            binding.tab1.cbUi.isChecked = true
                        }

                        2 -> {
                            binding.tab2.cbUi.isChecked = true
                        }
                    }
                } else {
                    LogUtil.toastWarning("获取主题失败")
                }

            }
        }
    }

    override fun initUI() {
        mFromLocal = intent.getBooleanExtra("fromLocal", false)
        uiMode = intent.getIntExtra("uiMode", 0)
        isScreen = intent.getIntExtra("isScreen", 1)
        // Local path: it queries the screen mode over BLE, and myNotifyCallBack handles the reply.
        if (mFromLocal) {
            bleAddress = intent.getStringExtra("bleAddress")
            BleUtils.reSetCallBack(myNotifyCallBack)
            BleUtils.write0047New(
                "1.2.34", "0023",
                MsgUtil.Get0047QueryCommon(HexUtil.numToHex16(4, 39)), mBle.getBleDevice(bleAddress)
            )
        } else {
            // The progress dialog is dismissed by the observers in initViewModel when a reply
            // arrives.
            ProgressDialogUtil.showProgressDialog(this)
            if (isScreen == 4) {
                mModel.themeControl("00", 0)
            } else {
                mModel.getPileScreenMode()
            }
        }

        binding.tab1.tvTitle.text = "标准模式"
        binding.tab1.tvMode.text = "该模式下信息简洁，数据清晰美观。"
        binding.tab2.tvTitle.text = "易读模式"
        binding.tab2.tvMode.text = "卡片式风格，画面对比度更强，信息显示更直白易懂。"
        // the two theme options are mutually exclusive
        binding.tab1.cbUi.setOnCheckedChangeListener { _, isChecked ->
            binding.tab2.cbUi.isChecked = !isChecked
        }
        // Checking one option unchecks the other. The feedback stops because setting a
        // CompoundButton to the state it already has does not call its listener again.
        binding.tab2.cbUi.setOnCheckedChangeListener { _, isChecked ->
            binding.tab1.cbUi.isChecked = !isChecked
        }
        initAdapter()
        // Marks the first theme reply as a query, so it updates the checkboxes without a toast.
        paramType = "00"
        // Runs before any reply arrives, so the widgets first show isShowMode's default of 2.
        initShowMode()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Handles theme replies to both queries and saves; a non-empty paramValue replaces uiMode
        // before the checkboxes are set.
        mModel.setPowerSuccess.observe(this@PileDisplayScreenActivity,
            Observer {
                ProgressDialogUtil.dismiss()
                if (it.paramValue?.isNotEmpty() == true) uiMode = it.paramValue.toString().toInt()
                when (uiMode) {
                    1 -> {
                        binding.tab1.cbUi.isChecked = true
                    }

                    2 -> {
                        binding.tab2.cbUi.isChecked = true
                    }
                }
                if (paramType == "00") {
                    return@Observer
                }
                // A true "transfer_result" flag in MMKV suppresses the result toast.
                if (MMKVUtil.decodeBoolean("transfer_result", false)) return@Observer
                if (it.flag) {
                    LogUtil.toastSuccess("模式设置成功")
                } else {
                    LogUtil.toastWarning(it.remark)
                }
            }
        )
        // Round-trips the reply through Gson into a JsonObject to read screenSleepMode; a missing
        // field gives 0. For isScreen other than 3, it then starts the theme query.
        mModel.getStatus.observe(this@PileDisplayScreenActivity, Observer {
            ProgressDialogUtil.dismiss()
            val json: JsonObject? = GsonUtils.fromJson(Gson().toJson(it), JsonObject::class.java)
            isShowMode =
                json?.get("screenSleepMode")?.asInt ?: 0

            if (!mFromLocal && isScreen != 3) {
                mModel.themeControl("00", 0)
            }
            initShowMode()
        })
        // Reply to setPileScreenMode. A true "transfer_result" flag closes the screen at once.
        // Otherwise the theme save is chained when isShowMode is not 2 and isScreen is not 3. In
        // every other case the dialog is dismissed here.
        mModel.setStatus.observe(this@PileDisplayScreenActivity, Observer {
            if (MMKVUtil.decodeBoolean("transfer_result", false)) {
                onBackPressed()
                return@Observer
            }
            if (isShowMode != 2) {
                paramType = "01"
                if (isScreen != 3) {
                    mModel.themeControl("01", uiMode)
                } else {
                    ProgressDialogUtil.dismiss()
                }
            } else {
                ProgressDialogUtil.dismiss()
            }
            // Shown on every reply that is not closed early by transfer_result, before any chained
            // theme reply.
            LogUtil.toastSuccess(it.statusRemark)
        })
    }
}
