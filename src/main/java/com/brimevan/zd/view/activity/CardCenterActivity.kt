/*
 * Shows the coupons that can be exchanged for points and exchanges the one the user confirms.
 * Opening the screen shows a progress dialog and requests the coupon list. The couponList observer
 * hides that dialog and refills the list the adapter draws from. Tapping an item opens a detail
 * dialog whose confirm button shows progress and requests the exchange by coupon number. The
 * exchangeCoupon observer then hides the progress and shows a success toast.
 */
package com.brimevan.zd.view.activity

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.adapter.CouponListAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityCardCenterBinding
import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.IntegralViewModel
import org.koin.android.ext.android.inject

class CardCenterActivity : BaseActivity() {
    private lateinit var binding: ActivityCardCenterBinding
    val mModel: IntegralViewModel by inject()
    /**
     * The adapter holds this same list object, so updates must change it in place rather than
     * replace it.
     */
    private val mCouponList = ArrayList<CouponBean>()
    /**
     * Lazy, so it is first created when initUI attaches it to the RecyclerView.
     */
    private val mCouponListAdapter: CouponListAdapter by lazy {
        CouponListAdapter(this, R.layout.item_card_center, mCouponList)
    }

    override fun getView(): View {
        binding = ActivityCardCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        // Stays visible until the couponList observer dismisses it.
        ProgressDialogUtil.showProgressDialog(this)
        mModel.couponList()
    }

    override fun initUI() {
        binding.rvList.adapter = mCouponListAdapter
        binding.tvCouponRule.setOnNoMultiClick {
            onMultiClick { }
        }
        mCouponListAdapter.setOnItemClickListener(object : OnItemClickListener<CouponBean> {
            override fun onItemClick(view: View, position: Int, item: CouponBean) {
                showDialog(item)
            }
        })
    }

    override fun initViewModel() {
        mModel.couponList.observe(this) {
            ProgressDialogUtil.dismiss()
            // Clearing and refilling in place keeps the adapter's reference valid; a new list
            // would not reach the adapter.
            mCouponList.clear()
            mCouponList.addAll(it)
            // An empty result switches the adapter to its empty view.
            mCouponListAdapter.setIsVisibleEmpty(mCouponList.isEmpty())
            mCouponListAdapter.notifyDataSetChanged()
        }
        mModel.exchangeCoupon.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastNormal("兑换成功，可到“支付宝-卡包-优惠券”查看使用")
        }
    }

    private fun showDialog(item: CouponBean) {
        // Tapping outside does not close the dialog, so it is closed through its cancel or confirm
        // buttons.
        val dialog = MaterialDialog(this)
            .customView(R.layout.dialog_exchange_coupon, noVerticalPadding = true)
            .cancelOnTouchOutside(false)

        val tvSure = dialog.findViewById<TextView>(R.id.tv_commit)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvTip = dialog.findViewById<TextView>(R.id.tv_tip)
        val tvName = dialog.findViewById<TextView>(R.id.tv_name)
        val tvNum = dialog.findViewById<TextView>(R.id.tv_num)
        val tvDesc = dialog.findViewById<TextView>(R.id.tv_desc)
        val tvTime = dialog.findViewById<TextView>(R.id.tv_time)

        // The second argument starts with a double quote followed by the type name and amount;
        // with 100 points, type "Cash" and amount 5, the arguments are "100" and "\"Cash5".
        tvTip.text = getString(R.string.coupon_tip, item.exchangePoints.toString(), "\"${item.couponTypeName}${item.prizeAmount}")
        // With the same coupon this reads "5元/Cash".
        tvName.text = "${item.prizeAmount}元/${item.couponTypeName}"
        tvTime.text = getString(R.string.coupon_endtime, item.startUseTime.toString(), item.endUseTime.toString())

        // Builds two lines: a bold currency sign at 12 dp, a 2 dp gap and the bold amount at 16
        // dp, then the rule text at 10 dp; the dp values are converted to pixels for the font
        // sizes.
        SpanUtils.with(tvNum)
            .append("￥")
            .setFontSize(ScreenUtil.dp2px(this, 12))
            .setBold()
            .appendSpace(ScreenUtil.dp2px(dialog.context, 2))
            .append(item.prizeAmount.toString())
            .setFontSize(ScreenUtil.dp2px(this, 16))
            .setBold()
            .appendLine()
            .append(resources.getString(R.string.tv_coupon_rule, item.prizeAmount.toString()))
            .setFontSize(ScreenUtil.dp2px(this, 10))
            .create()

        tvCancel.setOnNoMultiClick {
            onMultiClick {
                dialog.dismiss()
            }
        }
        // The progress shown here is dismissed by the exchangeCoupon observer; the dialog closes
        // right after the request is made, without waiting for the result.
        tvSure.setOnNoMultiClick {
            onMultiClick {
                ProgressDialogUtil.showProgressDialog(this@CardCenterActivity)
                mModel.exchangeCoupon(item.couponNo.toString())
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
