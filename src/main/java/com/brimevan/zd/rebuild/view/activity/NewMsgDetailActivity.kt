/*
 * Shows one message notification passed in the intent under "msgDetail", picking an icon from its
 * type code, then marks it read on the server. initUI reads the extra and fills the views.
 * initEvent sends oneClickRead with the receiverId, which depends on mMsgContent having been set
 * first. initViewModel only logs once the read succeeds.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMsgDetailBinding
import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.viewmodel.MsgViewModel
import org.koin.android.ext.android.inject

class NewMsgDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityMsgDetailBinding

    private val mModel: MsgViewModel by inject()

    private var mMsgContent: MsgNotifyModel? = null

    override fun getView(): View {
        binding = ActivityMsgDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // A missing extra makes this non-null cast throw, so the screen cannot open without one.
        mMsgContent = intent.getSerializableExtra("msgDetail") as MsgNotifyModel

        binding.tvTypeName.text = mMsgContent?.messageNotificationDetail?.title
        // Null fields appear as the text "null" after the label, because string templates print
        // null that way.
        binding.tvMsgContent.text = "通知：${mMsgContent?.messageNotificationDetail?.content}"
        binding.tvMsgStatus.text = "设备状态：${mMsgContent?.messageNotificationDetail?.chargingPileStatus}"
        binding.tvMsgTime.text = "时间：${mMsgContent?.messageNotificationDetail?.time}"

        binding.ivMsg.setImageResource(
            when (mMsgContent?.messageNotificationTypeCode) {
                "01" -> R.mipmap.ic_msg_error1
                "02" -> R.mipmap.ic_msg_error2
                "03" -> R.mipmap.ic_msg_error3
                else -> R.mipmap.ic_msg_error2
            }
        )
    }

    override fun initEvent() {
        // If mMsgContent is still null, no read request is sent.
        mMsgContent?.let { mModel.oneClickRead(it.receiverId) }
    }

    override fun initViewModel() {
        mModel.setSuccess.observe(this) {
            LogUtil.w("消息已读")
        }
    }

}
