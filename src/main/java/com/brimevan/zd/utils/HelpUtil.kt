package com.brimevan.zd.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.brimevan.zd.view.activity.ChargeRecordActivity
import com.brimevan.zd.view.activity.IntegralCenterActivity
import com.brimevan.zd.view.activity.MsgListActivity
import com.brimevan.zd.view.activity.MyCarActivity
import com.brimevan.zd.view.activity.PreferenceSettingActivity
import com.brimevan.zd.view.activity.ProtocolActivity
import com.brimevan.zd.view.activity.UpdateActivity
import com.brimevan.zd.view.fragment.OpenPersonInfoClick
import com.brimevan.zd.view.fragment.OpenSettingClick
import com.brimevan.zd.view.fragment.PersonWhiteFragment

/**
 * 「我的」页各入口的跳转
 */
object HelpUtil {

    // 跳转方式
    const val JUMP_ACTIVITY = 1

    // 页面
    const val GONE_INTEGRAL = 1          // 积分商城
    const val CHARGED_RECORD = 2         // 充电记录
    const val ZS_SHOP = 3                // 私桩商城（淘宝店铺）
    const val MESSAGE_NOTICE = 4         // 消息通知
    const val CAR_MANAGE = 5             // 车辆管理
    const val DEVICE_MANAGE = 6          // 设置
    const val PRIVACY_POLICY = 7         // 用户协议
    const val SET_USERNAME = 8           // 我的信息
    const val CHARGE_SECURITY = 9        // 充电安全
    const val PILE_UPDATE = 10           // 电桩升级
    const val DEFAULT_PREFERENCES = 11   // 偏好设置
    const val MY_CHARGE = 12             // 我的自用桩
    const val MY_SHARE = 13              // 我的分享桩
    const val SHARE_PROFIT_SUMMARY = 14  // 分润流水
    const val ZS_GOODS = 15              // 商品订单

    // CommonWebActivity 的参数
    const val URL_EXTRA_KEY = "url"
    const val HEAD_EXTRA_LAYOUT_KEY = "head_layout"
    const val DYNAMIC_BEAN_EXTRA_KEY = "dynamic_bean"

    fun startPage(activity: Activity, page: Int, jumpType: Int) {
        if (jumpType != JUMP_ACTIVITY) return
        when (page) {
            GONE_INTEGRAL -> activity.startActivity(Intent(activity, IntegralCenterActivity::class.java))
            CHARGED_RECORD -> activity.startActivity(
                Intent(activity, ChargeRecordActivity::class.java).putExtra("fromMy", true)
            )
            ZS_SHOP -> Utils.handleExternalLink(Constants.ZHIDA_TAOBAO)
            MESSAGE_NOTICE -> activity.startActivity(Intent(activity, MsgListActivity::class.java))
            CAR_MANAGE -> activity.startActivity(Intent(activity, MyCarActivity::class.java))
            PRIVACY_POLICY -> activity.startActivity(Intent(activity, ProtocolActivity::class.java))
            // These two carry the person tab's user info and version, so they go through its clicks.
            DEVICE_MANAGE -> personFragment(activity)?.let { OpenSettingClick(it).invoke(null) }
            SET_USERNAME -> personFragment(activity)?.let { OpenPersonInfoClick(it).invoke(null) }
            CHARGE_SECURITY -> Go2H5Util.go2SafetyH5(activity)
            PILE_UPDATE -> activity.startActivity(Intent(activity, UpdateActivity::class.java))
            DEFAULT_PREFERENCES -> activity.startActivity(Intent(activity, PreferenceSettingActivity::class.java))
            MY_CHARGE -> Go2H5Util.go2SharedOrderH5(activity, "我的充电", "2")
            MY_SHARE -> Go2H5Util.go2SharedOrderH5(activity, "我的共享", "1")
            SHARE_PROFIT_SUMMARY -> Go2H5Util.go2AppletH5(
                activity, "共享收益", "https://sharing.vendor.example:6660/#/pages/sharedBenefits/index"
            )
            ZS_GOODS -> Utils.handleExternalLink("商品订单")
        }
    }

    private fun personFragment(activity: Activity): PersonWhiteFragment? {
        return (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<PersonWhiteFragment>()?.firstOrNull()
    }
}
