/*
 * Shows the details of one warning message passed in through the intent and marks it as read.
 * initUI reads the parcelable "msgDetail" extra into mMsgContent and fills the text views and icon
 * from it. initEvent then sends that message's warnNo to readByNos. initViewModel logs when
 * setSuccess fires. initEvent relies on initUI having set mMsgContent first; if it runs earlier,
 * the list it sends is empty.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMsgDetailBinding
import com.brimevan.zd.model.MsgContent
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.viewmodel.MsgViewModel
import org.koin.android.ext.android.inject

class MsgDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityMsgDetailBinding
    private val mModel: MsgViewModel by inject()
    /**
     * Stays null if the intent has no "msgDetail" extra, and every use below is null-safe.
     */
    private var mMsgContent: MsgContent? = null
    override fun getView(): View {
        binding = ActivityMsgDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        // Holds at most one warnNo, because only this message is marked read.
        val list = ArrayList<String>()
        mMsgContent?.apply {
            list.add(this.warnNo)
        }
        mModel.readByNos(list)
    }

    override fun initUI() {
        mMsgContent = intent.getParcelableExtra("msgDetail")
        binding.tvTypeName.text = mMsgContent?.warnDetailTypeName
        // With a null message, Kotlin string concatenation shows the literal text "null" after the
        // label.
        binding.tvMsgContent.text = "通知：" + mMsgContent?.content
        binding.tvMsgStatus.text = "设备状态：" + mMsgContent?.warnTypeName
        binding.tvMsgTime.text = "时间：" + mMsgContent?.createdWhen
        // Icon chosen by warning type code
        binding.ivMsg.setImageResource(
            when (mMsgContent?.warnType) {
                "05" -> {
                    R.mipmap.ic_msg_error2
                }
                "01" -> {
                    R.mipmap.ic_msg_error3
                }
                "02" -> {
                    R.mipmap.ic_msg_error1
                }
                else -> {
                    R.mipmap.ic_msg_error2
                }
            }
        )
    }

    override fun initViewModel() {
        mModel.setSuccess.observe(this) {
            LogUtil.w("消息已读")
        }
    }
}
