package com.brimevan.zd.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.DialogTipsBinding
import com.brimevan.zd.databinding.DialogZhifuProtocolBinding
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.utils.AppUtils
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.utils.showToast
import com.brimevan.zd.view.activity.CheckOutActivity
import com.brimevan.zd.view.activity.SettingActivity
import com.brimevan.zd.view.widget.CommonDialog

class DeviceFragment :BaseFragment(){
    private var commonDialog:CommonDialog?=null
    private var chargeTipDialog: CommonDialog? = null
    private var errorDialog: CommonDialog? = null
    var mChargeDetail: ChargeDetail? = null
    private var redBigDialog: CommonDialog? = null

    private fun onRedBigDialogItemClick(dialog: CommonDialog, v: View) {
        when (v.id) {
            R.id.iv_close -> {
                redBigDialog?.dismiss()
                // Closing records event 3 for page 20. Event 2 is recorded only when the external
                // link actually opens.
                mModel.pageViewCountNew(20, 3)

            }
            R.id.tv_go_ali -> {
                // The dialog is dismissed before the jump, so a failed launch leaves only the
                // toast.
                redBigDialog?.dismiss()
                //跳转支付宝
                Utils.handleExternalLink("alipays://platformapi/startapp?url=https%3A%2F%2Frender.alipay.com%2Fp%2Fc%2F180020240000126737%2Fhome.html&appId=20000067",
                    onOk = {
                        mModel.pageViewCountNew(20, 2)
                    },
                    onFailed = {
                        requireActivity().showToast("\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u4ece\u5e94\u7528\u5546\u5e97\u66f4\u65b0")
                    })
            }

        }


    }

    fun showShareDialog() {
        val binding = DialogZhifuProtocolBinding.inflate(LayoutInflater.from(requireContext()))
        // The dialog is shown first and then its content is replaced with the inflated binding.
        // From here on, every view is reached through binding, not through the layout id passed to
        // the constructor.
        commonDialog = CommonDialog(
            requireContext(), R.layout.dialog_zhifu_protocol,
            null, false, false
        ).apply { show() }
        commonDialog?.setContentView(binding.root)
        val mDialogLayout = binding.dialogLayout
        val params = mDialogLayout?.layoutParams as FrameLayout.LayoutParams
        // Sets 20dp side margins. At a density of 3 that is 60px on each side.
        params.marginStart = ScreenUtil.dp2px(requireContext(), 20)
        params.marginEnd = ScreenUtil.dp2px(requireContext(), 20)
        // Reassigning layoutParams is what requests a new layout, so the margins take effect.
        mDialogLayout?.layoutParams = params
        Utils.setViewShape(
            binding.btnLeft,
            ScreenUtil.dp2px(requireContext(), 23).toFloat(), Color.WHITE, 1f, resources.getColor(R.color.colorAccent)
        )
        Utils.setViewShape(
            binding.btnRight,
            ScreenUtil.dp2px(requireContext(), 23).toFloat(), resources.getColor(R.color.colorAccent)
        )

        Utils.addTouchAlphaEffect(binding.btnLeft)
        Utils.addTouchAlphaEffect(binding.btnRight)
        binding.tvAgree.visibility=View.GONE
        binding.cbAgree.visibility=View.GONE
        binding.tvTitle.visibility=View.GONE
        binding.btnRight.setText("同意")
        binding.btnLeft.setText("不同意")

        // Uses the clicked view's context, so the document can open without touching the fragment.
        val clickableSpan= View.OnClickListener {
            CheckOutActivity.start(it.context,
                url = AppUtils.getProtocolUrl(100),
                title = "个人信息共享授权书"
            )
        }
        // create() writes the built text into tvContent. setClickSpan applies only to the segment
        // appended just before it, so only the bracketed title is clickable, and it is not
        // underlined.
        SpanUtils.with(binding.tvContent)
            .append("尊敬的用户:")
            .appendLine()
            .appendLine()
            .append("为了给您提供更优质的数字化服务，保证App、支付宝小程序等终端的数字化体验一致性，我们需要将您的个人信息进行共享，具体请见")
            .append("《个人信息共享授权书》")
            .setClickSpan(
                resources.getColor(R.color.circle_theme),
                false,
                clickableSpan
            )
            .append("，请您仔细阅读。")
            .create()
        binding.btnLeft.setOnNoMultiClick {
            onMultiClick {
                // Declining leaves this dialog open and stacks a confirmation tip on top of it.
                showTipDialog()
            }
        }
        binding.btnRight.setOnNoMultiClick {
            onMultiClick {
                //同意
                mModel.postShareAgree(lifecycleScope)
            }
        }

    }

    private fun showTipChargeError(desc:String) {
        val binding = DialogTipsBinding.inflate(LayoutInflater.from(requireContext()))
        chargeTipDialog =
            CommonDialog(activity, R.layout.dialog_tips, intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, true)
                .apply { show() }
        chargeTipDialog?.setContentView(binding.root)
        binding.tvTitle.setText("【家充无忧】服务通知")
        binding.tvTitle.textSize=20f
        binding.tvTitle.typeface=Typeface.DEFAULT_BOLD
        val mDialogLayout = binding.dialogLayout
        (mDialogLayout?.layoutParams as FrameLayout.LayoutParams).apply {
            marginStart = ScreenUtil.dp2px(activity as Context, 20)
            marginEnd = ScreenUtil.dp2px(activity as Context, 20)

            mDialogLayout?.layoutParams = this
        }
        binding.tvContent.setTextColor(requireContext().resources.getColor(R.color.textColor))
        binding.tvContent.setText("您当前有${desc}账单，充电桩已暂停使用，请尽快确保支付宝余额充足，扣款后将立即恢复。")
        binding.tvCommit.setText("查看详情")
        binding.tvCancel.setText("知道了")
        // Back press and outside taps cannot close this notice.
        getChargeTipDialog()?.setCancelable(false)
        binding.tvCancel.setOnNoMultiClick {
            onMultiClick {
                mModel.setJumpCount(1404)
            }
        }
        binding.tvCommit.setOnNoMultiClick {
            onMultiClick {
                mModel.setJumpCount(1403)
                // If aliLinkAddressActivity is null, the intent has no data. The resolveActivity
                // check skips startActivity when no app can handle the intent, which avoids
                // ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW, mChargeDetail?.aliLinkAddressActivity?.toUri())
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }


    private fun showTipDialog() {
        CommonDialog(activity, R.layout.dialog_tips, intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, false).apply {
            show()
            // Views are looked up by id only after show(), because the dialog's content is set up
            // by then.
            findViewById<TextView>(R.id.tv_content).let { contentTv ->
                val tvTitle = findViewById<TextView>(R.id.tv_title)

                val mDialogLayout = findViewById<ConstraintLayout>(R.id.dialog_layout)
                tvTitle.text = "提示"

                val params = mDialogLayout?.layoutParams as FrameLayout.LayoutParams
                params.marginStart = ScreenUtil.dp2px(activity as Context, 20)
                params.marginEnd = ScreenUtil.dp2px(activity as Context, 20)

                mDialogLayout?.layoutParams = params

                contentTv.text = "即将跳转至支付宝，请确认操作"
                setCancelable(false)

                setOnDialogItemClickListener(object : CommonDialog.OnDialogItemClickListener {
                    override fun onItemClick(dialog: CommonDialog?, v: View?) {
                        when (v?.id) {
                            R.id.tv_cancel -> {
                                cancel()
                                // Uses the same jump codes as the charge notice: 1404 for cancel
                                // and 1403 for commit.
                                mModel.setJumpCount(1404)
                            }

                            R.id.tv_commit -> {
                                mModel.setJumpCount(1403)
                                // The tip is cancelled before leaving the app, so it is not
                                // showing when the user returns.
                                cancel()
                                val intent = Intent(Intent.ACTION_VIEW, mChargeDetail?.aliLinkAddressActivity?.toUri())
                                if (intent.resolveActivity(requireContext().packageManager) != null) {
                                    startActivity(intent)
                                }
                            }
                        }
                    }

                })

            }


        }

    }

    private fun showTipDialogError() {
        // At most one error dialog exists while errorDialog is set. A repeat call returns before
        // inflating anything.
        if (errorDialog!=null)
            return
        val binding = DialogTipsBinding.inflate(LayoutInflater.from(requireContext()))
        errorDialog =
            CommonDialog(activity, R.layout.dialog_tips, intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, true)
                .apply { show() }
        errorDialog?.setContentView(binding.root)
        binding.tvTitle.setText("检测到二极管异常")
        val mDialogLayout = binding.dialogLayout
        (mDialogLayout?.layoutParams as FrameLayout.LayoutParams).apply {
            marginStart = ScreenUtil.dp2px(activity as Context, 20)
            marginEnd = ScreenUtil.dp2px(activity as Context, 20)

            mDialogLayout?.layoutParams = this
        }
        binding.tvContent.setText("请联系客服热线400-000-0000咨询\n或手动修改「兼容性设置】")
        binding.tvCommit.setText("去设置")
        binding.tvCancel.setText("电话客服")
        // Only the two buttons respond. Back press and outside taps are ignored.
        getErrorDialog()?.setCancelable(false)
        binding.tvCancel.setOnNoMultiClick {
            onMultiClick {
                mModel.setJumpCount(1404)
                Utils.dailSystemPhoneNew()
            }
        }
        binding.tvCommit.setOnNoMultiClick {
            onMultiClick {
                // Commit records 1405 rather than 1403, which keeps it apart from the
                // charge-detail jump.
                mModel.setJumpCount(1405)
                requireActivity().startActivity(Intent(requireContext(), SettingActivity::class.java))
            }
        }

    }

}
