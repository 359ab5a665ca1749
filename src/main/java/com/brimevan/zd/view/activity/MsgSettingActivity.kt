/*
 * Shows the per-customer warning configurations and lets each one be switched on or off. initEvent
 * asks custWarnConfig for the list, and msgConfigList delivers it into the adapter. Each toggle
 * arrives as a MsgBus on the "msgEvent" LiveEventBus channel and is sent through
 * custWarnConfigOnOff behind a progress dialog. setSuccess closes the dialog. On failure it
 * fetches the list again, so the rows are rebuilt from the freshly loaded configs.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.adapter.MsgConfigAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMsgSettingBinding
import com.brimevan.zd.model.MsgBus
import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.MsgViewModel
import org.koin.android.ext.android.inject

class MsgSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityMsgSettingBinding
    private val mModel: MsgViewModel by inject()
    /**
     * The adapter is given this same list, so updates change it in place and then call
     * notifyDataSetChanged.
     */
    private val mMsgList = ArrayList<MsgConfig>()
    /**
     * Built on first access, which is the assignment in initUI.
     */
    private val mAdapter: MsgConfigAdapter by lazy {
        MsgConfigAdapter(
            this@MsgSettingActivity,
            R.layout.item_msg_config,
            mMsgList
        )
    }

    override fun getView(): View {
        binding = ActivityMsgSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewModel() {
        super.initViewModel()
        // Observers are tied to this activity's lifecycle, so toggles are handled only while it is
        // active.
        LiveEventBus.get("msgEvent", MsgBus::class.java).observe(this) {
            ProgressDialogUtil.showProgressDialog(this, "正在设置...")
            mModel.custWarnConfigOnOff(it.custConfigId, it.onOff, it.id)
        }

        mModel.msgConfigList.observe(this) {
            mMsgList.clear()
            mMsgList.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
        mModel.setSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            if (!it) {
                LogUtil.toastError("设置失败！")
                // Fetching again replaces mMsgList through the msgConfigList observer.
                mModel.custWarnConfig()
            } else {
                LogUtil.toastSuccess("设置成功！")
            }
        }
    }

    override fun initEvent() {
        mModel.custWarnConfig()
    }

    override fun initUI() {
        binding.rvMsgConfig.adapter = mAdapter
    }
}
