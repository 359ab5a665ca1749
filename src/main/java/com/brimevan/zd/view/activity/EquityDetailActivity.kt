/*
 * Shows two lists of equity entries in one RecyclerView and switches between them when one of two
 * header images is tapped. initUI builds both lists, attaches the first list's adapter and adds a
 * PagerSnapHelper. initEvent wires the two images. The `selected` flag records which list is on
 * screen. Each tap slides both images, and only when the slide ends do the flag, the adapter and
 * the checked or unchecked icons change together.
 */
package com.brimevan.zd.view.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.brimevan.zd.R
import com.brimevan.zd.adapter.EquityAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityEquityDetailBinding
import com.brimevan.zd.model.EquityDetail
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.setOnNoMultiClick

class EquityDetailActivity : BaseActivity() {
    lateinit var binding: ActivityEquityDetailBinding
    private lateinit var mIotList: ArrayList<EquityDetail>
    private lateinit var mWarrantyList: ArrayList<EquityDetail>
    /**
     * True while mIotAdapter is attached and false while mWarrantyAdapter is. Each click handler
     * returns early when its own list is already shown, so a tap on the active image starts no
     * animation.
     */
    var selected = true
    /**
     * Created lazily, so the first access must come after initUI assigns mIotList, or reading the
     * lateinit list throws. initUI attaches this adapter only after building the list.
     */
    private val mIotAdapter:EquityAdapter by lazy {
        EquityAdapter(this,R.layout.item_equity_detail,mIotList)
    }
    /**
     * First used in the end callback of the second image's slide, by which time initUI has filled
     * mWarrantyList.
     */
    private val mWarrantyAdapter:EquityAdapter by lazy {
        EquityAdapter(this,R.layout.item_equity_detail,mWarrantyList)
    }
    override fun getView(): View {
        binding = ActivityEquityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("Recycle")
    override fun initEvent() {
        // 100 dp in pixels. Choosing the second image moves both images left by this amount
        // (translationX -transX), and choosing the first moves both back to 0.
        val transX = ScreenUtil.dip2px(this, 100f).toFloat()
        binding.ivEquity1.setOnNoMultiClick {
            onMultiClick {
                if (selected) return@onMultiClick
                // This animator has no listener. The state switch depends only on ivEquity1's
                // animation ending, and both animations last 200 ms.
                ObjectAnimator.ofFloat(binding.ivEquity2, "translationX", 0f).setDuration(200).start()
                var tran = ObjectAnimator.ofFloat(binding.ivEquity1, "translationX", 0f)
                tran.setDuration(200).addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        // The flag is set here, after the slide, not when the click arrives.
                        selected = true
                        binding.rvContent.adapter = mIotAdapter
                        binding.ivEquity1.setImageResource(R.mipmap.ic_iot_server)
                        binding.ivEquity2.setImageResource(R.mipmap.ic_warranty_server_uncheck)
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}

                })
                tran.start()
            }
        }
        binding.ivEquity2.setOnNoMultiClick {
            onMultiClick {
                if (!selected) return@onMultiClick
                // Both images slide left by the same distance, so they keep their spacing while
                // shifting as a pair.
                ObjectAnimator.ofFloat(binding.ivEquity2, "translationX", -transX).setDuration(200).start()
                var tran = ObjectAnimator.ofFloat(binding.ivEquity1, "translationX", -transX)
                tran.setDuration(200).addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        // Flipping to false here makes the first image's guard let its next tap
                        // through and makes this image's guard block further taps.
                        selected = false
                        binding.rvContent.adapter = mWarrantyAdapter
                        binding.ivEquity1.setImageResource(R.mipmap.ic_iot_server_uncheck)
                        binding.ivEquity2.setImageResource(R.mipmap.ic_warranty_server)
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}

                })
                tran.start()
            }
        }
    }

    override fun initUI() {
        // Five entries share one section title. Each has a subtitle and a text block whose parts
        // are separated by blank lines.
        mIotList = arrayListOf(
            EquityDetail("桩联网服务","联网订阅服务","权益介绍\n" +
                    "联网订阅服务在免费期限到期后，可选择是否购买套餐服务，继续享受桩联网服务权益，可在APP内可进行充电数据分析、充电数据统计、桩故障告警通知,远程控制充电桩预约充电等\n" +
                    "\n" +
                    "\n" +
                    "使用指南APP，个人中心--桩权益服务，查看权益内容及开通套餐服务"),
            EquityDetail("桩联网服务","充电数据分析","权益介绍\n" +
                    "APP“数据统计”模块，查看个人及亲友账号数据总计、峰平谷时段占比、充电电量趋势、充电时长趋势\n" +
                    "\n" +
                    "\n" +
                    "使用指南星源APP底部导航栏“数据统计”，查看数据分析"),
            EquityDetail("桩联网服务","充电数据统计","权益介绍\n" +
                    "查看所有账号（全部、亲友、个人）的历史充电记录，月份单位总计充电电量和时长，单笔充电记录数据具体统计及分析\n" +
                    "\n" +
                    "\n" +
                    "使用指南打开星源APP，个人中心--充电记录/首页--桩设置--充电记录"),
            EquityDetail("桩联网服务","故障告警通知","权益介绍\n" +
                    "远程实时接收桩的故障或告警类异常状态提示，可自定义设置较关系的异常类型，选择性接收提醒\n" +
                    "\n" +
                    "\n" +
                    "使用指南APP个人中心--消息通知查看消息内容，个人中心--我的设置--信息设置，进行自定义消息设置"),
            EquityDetail("桩联网服务","远程控制充电","权益介绍\n" +
                    "联网服务可以远程启停充电、预约充电时间、查看充电实时数据，未开启联网服务仅支持人在桩体附近蓝牙控制充电\n" +
                    "\n" +
                    "\n" +
                    "使用指南APP首页，控制充电；首页--桩图片，充电详情查看充电数据")
        )
        // A single entry with an empty subtitle.
        mWarrantyList = arrayListOf(
            EquityDetail("桩质保服务","","权益介绍\n" +
                    "质保到期后，可选择购买质保服务包套餐延保，质保范围相同\n" +
                    "\n" +
                    "\n" +
                    "使用指南APP个人中心--桩权益增值服务，购买服务包延保，首页--桩设置--基础设置，查看质保期限")
            )
        // Matches the initial `selected = true`, so the first image's list is shown before any
        // tap.
        binding.rvContent.adapter = mIotAdapter
        // Snaps scrolling so that one item settles in view at a time, like paging.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.rvContent)
    }
}
