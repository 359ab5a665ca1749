/*
 * Shows a horizontally snapping list of EquityServer cards and lets the user buy an equity package
 * for the card in view, paying through Alipay or WeChat. initUI reads the fromPile extra, binds
 * the card adapter and attaches a snap helper that records the chosen card in mPosition. initEvent
 * registers a local receiver for WeChat results, asks the view model for cards and packages, and
 * wires the buttons. The observers in initViewModel refill the two lists the adapters hold. A
 * paymentResult then starts the matching payment SDK. The bottom-sheet pay button goes through
 * PaymentNoMultiClick, which reads mPackageList, mEquityServerList and mPosition before calling
 * mModel.payment.
 */
package com.brimevan.zd.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.adapter.EquityPackageAdapter
import com.brimevan.zd.adapter.EquityServerAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityEquityServerBinding
import com.brimevan.zd.model.EquityServer
import com.brimevan.zd.model.PackageBean
import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.EquityServerViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class EquityServerActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin on first access.
     */
    internal val mModel: EquityServerViewModel by inject()

    /**
     * Internal so PaymentNoMultiClick can index it with mPosition; the adapter holds this same
     * instance, so it is only cleared and refilled, never replaced.
     */
    internal val mEquityServerList = ArrayList<EquityServer>()

    private val mAdapter: EquityServerAdapter by lazy {
        EquityServerAdapter(this, R.layout.item_equity_server, mEquityServerList)
    }

    /**
     * Each bean's checked flag marks the selected package; PaymentNoMultiClick reads the selection
     * from here.
     */
    internal val mPackageList = ArrayList<PackageBean>()

    internal val mPackageAdapter: EquityPackageAdapter by lazy {
        EquityPackageAdapter(this, R.layout.item_package, mPackageList)
    }

    /**
     * Created once and reused, so the show block below looks up its views and attaches handlers
     * again on every opening.
     */
    internal val mServerDialog: MaterialDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(R.layout.dialog_equity_server)
    }

    /**
     * Last position returned by the snap helper's findTargetSnapPosition; starts at 0, the first
     * card.
     */
    internal var mPosition = 0

    /**
     * Read from the fromPile intent extra in initUI, defaulting to false.
     */
    private var mFromPile = false

    private var wechatPayReceiver: WechatPayReceiver? = null

    private lateinit var binding: ActivityEquityServerBinding

    override fun getView(): View {
        binding = ActivityEquityServerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        wechatPayReceiver = WechatPayReceiver()
        // The action string must match the broadcast that carries WeChat results; the receiver is
        // unregistered in onDestroy through unRegist.
        LocalBroadcastManager.getInstance(this).registerReceiver(wechatPayReceiver!!, IntentFilter("wechat_payment_action"))

        // Sends 0 when opened with fromPile true, otherwise 1; the value depends on initUI having
        // read the extra before this runs.
        mModel.pileUseInfo(if (mFromPile) 0 else 1)
        mModel.pileUsePackage()

        binding.tvServerDetail.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@EquityServerActivity, EquityDetailActivity::class.java))
            }
        }
        binding.tvActivate.setOnNoMultiClick {
            onMultiClick {
                mServerDialog.show {
                    val dialogView = getCustomView()
                    dialogView.findViewById<RecyclerView>(R.id.rv_package).adapter = mPackageAdapter
                    val cbPolicy = dialogView.findViewById<CheckBox>(R.id.cb_policy)
                    val rgPayment = dialogView.findViewById<RadioGroup>(R.id.rg_payment)
                    // Inside the show block, this is the MaterialDialog, so the close view
                    // dismisses the dialog itself.
                    dialogView.findViewById<View>(R.id.iv_close).setOnNoMultiClick(DialogNoMultiClick(this))
                    dialogView.findViewById<View>(R.id.tv_pay)
                        .setOnNoMultiClick(PaymentNoMultiClick(cbPolicy, this@EquityServerActivity, rgPayment))
                }
            }
        }
        binding.tvRecord.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@EquityServerActivity, TransactionRecordActivity::class.java))
            }
        }
    }

    override fun initUI() {
        mFromPile = intent.getBooleanExtra("fromPile", false)

        binding.rvPile.adapter = mAdapter

        // Single selection: a tap sets checked only on beans whose packageId equals the tapped one
        // and clears all others.
        mPackageAdapter.setOnItemClickListener(object : OnItemClickListener<PackageBean> {
            override fun onItemClick(view: View, position: Int, item: PackageBean) {
                for (bean in mPackageList) {
                    bean.checked = bean.packageId == item.packageId
                }
                mPackageAdapter.notifyDataSetChanged()
            }
        })

        // Keeps PagerSnapHelper's behaviour and copies each target position it computes into
        // mPosition.
        val helper: SnapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
                val targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                mPosition = targetSnapPosition
                return targetSnapPosition
            }
        }
        helper.attachToRecyclerView(binding.rvPile)
    }

    override fun initViewModel() {
        super.initViewModel()

        // The list is refilled in place because the adapter keeps a reference to
        // mEquityServerList.
        mModel.equityServerList.observe(this) {
            mEquityServerList.clear()
            mEquityServerList.addAll(it)
            mAdapter.notifyDataSetChanged()
        }

        mModel.packageList.observe(this) {
            // The end-time line is written only when a non-empty "network_end_time" is stored;
            // otherwise tvEndTime keeps its current text. The colour applies to the appended end
            // time.
            if (MMKVUtil.decodeString("network_end_time").isNotEmpty()) {
                SpanUtils.with(binding.tvEndTime)
                    .append("本期桩权益 ")
                    .append(MMKVUtil.decodeString("network_end_time"))
                    .setForegroundColor(resources.getColor(R.color.secondColor))
                    .append(" 到期")
                    .create()
            }
            mPackageList.clear()
            mPackageList.addAll(it)
            // The adapter is refreshed only while the dialog is visible; otherwise the refilled
            // list is read when the dialog is next shown.
            if (mServerDialog.isShowing) {
                mPackageAdapter.notifyDataSetChanged()
            }
        }

        // The two checks are independent, so a result with both aliBody and appid non-empty starts
        // both flows.
        mModel.paymentResult.observe(this) {
            if (it.aliBody.isNotEmpty()) {
                ProgressDialogUtil.showProgressDialog(this, "支付宝支付")
                askAliPayRequest(it.aliBody)
            }
            if (it.appid.isNotEmpty()) {
                ProgressDialogUtil.showProgressDialog(this, "微信支付")
                askForWeChatRequest(it)
            }
        }
    }

    private fun askAliPayRequest(orderStr: String) {
        // payV2 blocks until Alipay returns, so it runs on a new thread; with no observeOn, the
        // observer callbacks run on that thread as well.
        Observable.just(orderStr).flatMap {
            val alipay = PayTask(this)
            val result = alipay.payV2(it, true)
            Observable.just(result)
        }.subscribeOn(Schedulers.newThread()).subscribe(object : Observer<Map<String, String>> {
            override fun onComplete() {
                mServerDialog.dismiss()
            }

            // The progress dialog is closed as soon as the subscription starts, before payV2
            // returns.
            override fun onSubscribe(d: Disposable) {
                ProgressDialogUtil.dismiss()
            }

            override fun onNext(t: Map<String, String>) {
                if ("9000" == t["resultStatus"]) {
                }
            }

            override fun onError(e: Throwable) {
                onPayError("支付宝支付异常~")
            }
        })
    }

    /**
     * Builds a PayReq from the server's fields with a fixed packageValue and hands it to the
     * WeChat app. The outcome is handled by WechatPayReceiver.
     */
    private fun askForWeChatRequest(payString: PaymentResult) {
        LogUtil.e("sfy::WechatPayBean")
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, null, false)
        api.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            nonceStr = payString.noncestr
            partnerId = payString.partnerid
            packageValue = "Sign=WXPay"
            prepayId = payString.prepayid
            timeStamp = payString.timestamp
            sign = payString.sign
        }
        api.sendReq(request)
        // sendReq does not wait for payment, so the progress dialog is closed right after sending.
        ProgressDialogUtil.dismiss()
    }

    /**
     * Called from the Rx thread in the Alipay flow, so the toast is posted to the UI thread.
     */
    private fun onPayError(message: String) {
        runOnUiThread {
            LogUtil.toastError(message)
        }
        ProgressDialogUtil.dismiss()
    }

    /**
     * 反注册广播
     */
    private fun unRegist() {
        // The null check and reset make repeated calls harmless.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegist()
    }

    inner class WechatPayReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // With no "code" extra the value is 100. Any code dismisses both dialogs, and only -2
            // has its own branch, which just logs.
            val code = intent.getIntExtra("code", 100)
            LogUtil.e("sfy::onReceive::code" + code)
            ProgressDialogUtil.dismiss()
            mServerDialog.dismiss()
            when (code) {
                -2 -> {
                    LogUtil.d("sfy::onReceive")
                    LogUtil.e("未支付")
                }
            }
        }
    }

}
