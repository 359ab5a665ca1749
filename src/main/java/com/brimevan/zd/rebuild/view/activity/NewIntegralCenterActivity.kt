/*
 * Shows the user's points balance, a seven-day sign-in streak and up to nine floating balls for
 * points still waiting to be claimed, and sends taps on these views to the injected
 * IntegralViewModel. initEvent starts the first loads, and the observers registered in
 * initViewModel turn each result into UI updates. A claim can come from the center ball (claim
 * all) or from one ball. isReceiveAll, position and mFloatBall carry that choice from the click
 * handler to the getIntegralModel observer. The receive observer then re-queries the pending list
 * and the balance, so the ball view is refreshed through that same observer.
 */
package com.brimevan.zd.rebuild.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityIntegralCenterBinding
import com.brimevan.zd.model.FloatBall
import com.brimevan.zd.rebuild.model.IntegralModel
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.SpanUtils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.AddFriendActivity
import com.brimevan.zd.view.activity.CardCenterActivity
import com.brimevan.zd.view.activity.IntegralListActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.IntegralViewModel
import org.koin.android.ext.android.inject

class NewIntegralCenterActivity : BaseActivity() {

    /**
     * Assigned in getView, and every other method reads it, so they depend on getView having run
     * first.
     */
    private lateinit var binding:ActivityIntegralCenterBinding
    private val mModel: IntegralViewModel by inject()
    /**
     * Holds the pending entries in the same order as the balls, so ball index i maps to entry i.
     */
    var mReceiveList: List<IntegralModel> = ArrayList()
    /**
     * When true, the next getIntegralModel emission rebuilds every ball. A single-ball tap sets it
     * to false, so that emission only resets the tapped ball.
     */
    var isReceiveAll= true
    /**
     * Together with position, this remembers the tapped ball so resetSingleView can restore it
     * once the claim finishes. position stays -1 until a ball is tapped.
     */
    private var mFloatBall: FloatBall?=null
    private var position = -1
    override fun getView(): View {
        binding = ActivityIntegralCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        // These three requests only start the loads. Their results arrive through the observers
        // registered in initViewModel.
        mModel.myIntegral()
        mModel.getSignInInfo()
        mModel.queryWaitingBeClaimedIntegral()
        binding.ballview.centerBallView.setOnNoMultiClick {
            onMultiClick {
                // With nothing pending, the user gets a warning toast and no request or progress
                // dialog is started.
                if (mReceiveList.size>0){
                    ProgressDialogUtil.showProgressDialog(this@NewIntegralCenterActivity)
                    isReceiveAll =true
                    val list = mutableListOf<Int>()
                    for (bean in mReceiveList){
                        list.add(bean.id)
                    }
                    mModel.claimIntegral()
                }else{
                    LogUtil.toastWarning("暂时没有积分可领取")
                }
            }
        }
        // The position passed in is used directly as an index into mReceiveList. For example,
        // tapping the third ball (position 2) claims the id of mReceiveList[2].
        binding.ballview.setmClickListener { position,float->
            ProgressDialogUtil.showProgressDialog(this)
            isReceiveAll = false
            mFloatBall = float
            this.position = position
            mModel.claimIntegral( mReceiveList[position].id)
        }

    }
    override fun initStatus() {
        super.initStatus()
        // reset clears earlier ImmersionBar settings before the toolbar padding and dark
        // status-bar text are applied.
        ImmersionBar.with(this).apply {
            reset()
            titleBar(binding.toolbar.toolbar).statusBarDarkFont(true)
        }.init()
    }

    override fun initUI() {
        binding.constraintLayout2.visibility= View.INVISIBLE
        binding.tvMineIntegral.setOnNoMultiClick {
            onMultiClick { }
        }
        binding.tvRule.setOnNoMultiClick {
            onMultiClick {
                Go2H5Util.go2AppletH5(this@NewIntegralCenterActivity,"积分规则","https://app.example:6660/#/pages/pointsRule/index")
            }
        }
        binding.tvRuleDetail.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@NewIntegralCenterActivity,IntegralListActivity::class.java))
            }
        }
        binding.tvGoExchange.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@NewIntegralCenterActivity,CardCenterActivity::class.java))
            }
        }
        binding.tvSign.setOnNoMultiClick {
            onMultiClick {
                ProgressDialogUtil.showProgressDialog(this@NewIntegralCenterActivity)
                mModel.signInAndClaimIntegral()
            }
        }
        binding.includeBuy.ivLeft.setImageResource(R.mipmap.ic_integreal_buy)
        binding.includeBuy.tvType.text = "购买私人充电桩"
        binding.includeBuy.tvGo.setOnNoMultiClick {
            onMultiClick {
                // startActivity throws when no installed app handles this URI scheme. The catch
                // turns that into a toast asking the user to install Taobao.
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val content_url = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=YOUR_SHOP_ID"
                    intent.data = Uri.parse(content_url)
                    startActivity(intent)
                }catch (e:Exception){
                    LogUtil.toastWarning("请先安装淘宝")
                }
            }
        }
        binding.includeApplet.ivLeft.setImageResource(R.mipmap.ic_integreal_aqpplet)
        binding.includeApplet.tvType.text = "收藏易充小程序"
        binding.includeApplet.tvGo.setOnNoMultiClick {
            onMultiClick {
                // Same pattern as the Taobao entry: a missing handler for the scheme is caught and
                // shown as an install-Alipay toast.
                try{
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // Opens the mini program in Alipay
                    val url = "alipays://platformapi/startApp?appId=YOUR_APP_ID"
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }catch (e:Exception){
                    LogUtil.toastWarning("请先安装支付宝")
                }
            }
        }
        binding.includeFriend.ivLeft.setImageResource(R.mipmap.ic_integreal_friend)
        binding.includeFriend.tvType.text = "添加亲友，完成共享"
        binding.includeFriend.tvGo.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@NewIntegralCenterActivity,AddFriendActivity::class.java))
            }
        }
    }

    override fun initViewModel() {
        mModel.myIntegral.observe(this){
            // A null balance is shown as "0" rather than as empty text.
            binding.tvIntegralTotal.text = it?:"0"
        }
        // After signing in, the streak and balance are reloaded. The progress dialog opened by the
        // tvSign tap is closed later by the getSignInInfo observer.
        mModel.signIn.observe(this){
            mModel.getSignInInfo()
            mModel.myIntegral()
        }
        mModel.getSignInInfo.observe(this){
            ProgressDialogUtil.dismiss()
            // All seven day views receive the same streak value.
            binding.tvDay1.setSign(it)
            binding.tvDay2.setSign(it)
            binding.tvDay3.setSign(it)
            binding.tvDay4.setSign(it)
            binding.tvDay5.setSign(it)
            binding.tvDay6.setSign(it)
            binding.tvDay7.setSign(it)
            // Builds one line with the streak count between two five-space gaps and colored with
            // secondColor. For example, a value of 3 shows 3 in that color between the two fixed
            // texts.
            SpanUtils.with(binding.tvTopDay)
                .append("已连续签到")
                .appendSpace(5)
                .append(it.toString()).setForegroundColor(resources.getColor(R.color.secondColor))
                .appendSpace(5).append("天")
                .create()
        }
        // The list is replaced only on non-null data while every ball is rebuilt, so a null result
        // or a single-ball reset keeps the previous entries aligned with the ball positions.
        // isReceiveAll decides whether every ball is rebuilt or only the tapped one is reset.
        mModel.getIntegralModel.observe(this){
            if (it!=null&&isReceiveAll){mReceiveList = it.toMutableList()
            }
            if (isReceiveAll){
                if (it==null||it.isEmpty()){
                    binding.ballview.reset()
                }else{
                    val assembly = mutableListOf<FloatBall>()
                    // i counts the entries already turned into balls. Only indices 0 to 8 are
                    // accepted, so with 12 pending entries 9 balls are shown while mReceiveList
                    // still keeps all 12.
                    var i =0
                    for (bean in it){
                        when(i){
                            in 0..8->{
                                val b = FloatBall("+"+bean.integralValue,bean.integralWayDesc)
                                assembly.add(b)
                            }
                            else->{
                                break
                            }
                        }
                        i++
                    }
                    binding.ballview.setDatas(assembly)
                }
            }else{
                binding.ballview.resetSingleView(position,mFloatBall)
            }
        }
        // A successful claim closes the dialog and re-queries the pending list and the balance.
        // That re-query is then handled by the getIntegralModel observer, using whatever
        // isReceiveAll value the last tap set.
        mModel.receive.observe(this){
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("领取成功")
            mModel.queryWaitingBeClaimedIntegral()
            mModel.myIntegral()
        }
    }

}
