/*
 * Runs a device settings screen that sends each row click to another activity and can unbind the
 * device. initUI reads the pile code and two flags from the launching intent and stores the pile
 * code through MMKVUtil. The sharing, Wi-Fi and audio handlers read those flags, so initUI must
 * run before any click. Unbinding asks for confirmation, shows a progress dialog and calls the
 * view model. Its unBindSuccess event, observed in initViewModel, shows a success toast, sets
 * RESULT_OK and goes back.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityDeviceSettingBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

class DeviceSettingActivity : BaseActivity() {

    /**
     * Resolved lazily by Koin on first access, so the unbind call and the observer share one
     * instance.
     */
    val mModel: DeviceViewModel by inject()

    private lateinit var binding: ActivityDeviceSettingBinding

    /**
     * Both are set only in initUI, and reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPermission: String
    lateinit var mBluetoothPairFlag: String

    override fun getView(): View {
        binding = ActivityDeviceSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.tvSub.setOnNoMultiClick {
            Intent(this@DeviceSettingActivity, EquityServerActivity::class.java).apply {
                putExtra("fromPile", true)
                startActivity(this)
            }
        }
        binding.tvFriend.setOnNoMultiClick {
            // Blocks only when a flag equals exactly "N". The same check guards the Wi-Fi and
            // audio rows.
            if (mPermission == "N" || mBluetoothPairFlag=="N") {
                LogUtil.toastWarning(getString(R.string.permissions_other))
                return@setOnNoMultiClick
            }
            startActivity(Intent(this@DeviceSettingActivity, ShareFriendsActivity::class.java))
        }
        binding.tvWifi.setOnNoMultiClick {
            if (mPermission == "N" || mBluetoothPairFlag=="N") {
                LogUtil.toastWarning(getString(R.string.permissions_other))
                return@setOnNoMultiClick
            }
            startActivity(Intent(this@DeviceSettingActivity, WifiSettingActivity::class.java))
        }
        binding.tvAudio.setOnNoMultiClick {
            if (mPermission == "N" || mBluetoothPairFlag=="N") {
                LogUtil.toastWarning(getString(R.string.permissions_other))
                return@setOnNoMultiClick
            }
            Intent(this@DeviceSettingActivity, AudioSettingActivity::class.java).apply {
                putExtra("fromLocal", false)
                startActivity(this)
            }
        }
        binding.tvNotes.setOnNoMultiClick {
            startActivity(Intent(this@DeviceSettingActivity, ChargeRecordActivity::class.java))
        }
        binding.tvEle.setOnNoMultiClick {
            startActivity(Intent(this@DeviceSettingActivity, EleSettingActivity::class.java))
        }
        binding.tvUnbind.setOnNoMultiClick {
            // The unbind request is sent only after the user confirms, and its outcome arrives
            // through unBindSuccess rather than a return value.
            TipDialog.showDialog(this@DeviceSettingActivity, 1, object : TipDialog.OnSureClickListener {
                override fun onSureClick() {
                    ProgressDialogUtil.showProgressDialog(this@DeviceSettingActivity, "解绑中")
                    mModel.unBindPile()
                }
            })
        }
    }

    override fun initUI() {
        val pileCode = intent.getStringExtra("pileCode")
        // A missing Permission extra counts as "Y" and a missing pairing flag becomes an empty
        // string, so neither blocks the guarded rows.
        mPermission = intent.getStringExtra("Permission") ?: "Y"
        mBluetoothPairFlag = intent.getStringExtra("bluetoothPairFlag") ?: ""
        // The extra is saved under the key "pileCode" as read, even when it is null because it was
        // absent.
        MMKVUtil.encode("pileCode", pileCode)

    }

    override fun initViewModel() {
        super.initViewModel()
        // RESULT_OK is set before onBackPressed closes the screen, so the caller receives it.
        mModel.unBindSuccess.observe(this) {
            LogUtil.toastSuccess("解绑成功")
            setResult(RESULT_OK)
            onBackPressed()
        }
    }

}
