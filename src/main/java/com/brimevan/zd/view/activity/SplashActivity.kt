/*
 * Runs the splash screen, which picks one of three waits and then routes the user onward. Once the
 * layout is inflated, it watches the settings map from LoginViewModel. If entry "13" has openFlag
 * "Y", it shows a BeiZis SDK splash ad. Otherwise entry "1" may supply an image ad loaded with
 * Glide. If neither applies, a delayed task simply navigates after showTime. Every path ends in
 * startNextPage, and the shared mNextPageTask, guessTimer and canJumpImmediately are cancelled or
 * reset so that only one path triggers navigation.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import com.beizi.fusion.AdListener
import com.beizi.fusion.BeiZiInitCallBack
import com.beizi.fusion.BeiZis
import com.beizi.fusion.SplashAd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.databinding.ActivitySplashBinding
import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.viewmodel.LoginViewModel
import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity() {

    /**
     * Injected lazily through Koin; the listSetting LiveData decides which splash variant runs.
     */
    private val mModel: LoginViewModel by inject()

    /**
     * Posted on binding.root with a showTime delay, and removed whenever an ad takes over so
     * startNextPage does not fire twice.
     */
    var mNextPageTask: Runnable? = null
    var showTime: Long = 2500     //启动页面等待的时间
    /**
     * Passed to SplashAd as its total time budget in milliseconds.
     */
    private var mTotalTime: Long = 5000
    private var isNew = false
    /**
     * Set to false in onPause and to true in onResume, so a closed ad can tell whether the
     * activity is in the foreground.
     */
    private var canJumpImmediately = false
    private var splashAd: SplashAd? = null
    lateinit var binding: ActivitySplashBinding

    override fun getView(): View {
        // On a failed signature check this only toasts and schedules an exit; the layout is still
        // inflated so getView returns a valid view.
        if (!Utils.verifyApkSignature(this)) {
            LogUtil.toastError("APP签名错误，请重新安装！")
            Utils.exitAppDelayed()
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.tvSkip.setOnNoMultiClick {
            onMultiClick {
                // The timer is cancelled first so that its onFinish cannot call startNextPage a
                // second time.
                guessTimer.cancel()
                startNextPage()
            }
        }
    }

    override fun initStatus() {
        super.initStatus()
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init()
    }

    // 倒计时显示跳过按钮，结束后跳转下一页
    val guessTimer = object : CountDownTimer(6000, 1000) {
        // Counts down 6000 ms in 1000 ms ticks; integer division truncates, so 5400 ms left shows
        // as "5s".
        override fun onTick(millisUntilFinished: Long) {
            binding.tvSkip.text = "${(millisUntilFinished / 1000).toInt()}s\t跳过"
        }

        override fun onFinish() {
            startNextPage()
        }
    }


    fun startNextPage() {
        // Route choice: the "launcher" flag (default true) wins. Otherwise a stored token leads to
        // MainActivity or LocalListActivity depending on KEY_PREFERENCE (default true), and no
        // token leads to LoginActivity.
        startActivity(
            Intent(
                this,
                if (MMKVUtil.decodeBoolean("launcher", true)) LauncherActivity::class.java else
                    if (isUserLoggedIn()) {
                        if (MMKVUtil.decodeBoolean("KEY_PREFERENCE", true)) {
                            MainActivity::class.java
                        } else {
                            LocalListActivity::class.java
                        }
                    } else {
                        LoginActivity::class.java
                    }
            )
        )

        // Finishing keeps the back button from returning to the splash screen.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun initUI() {
        binding.tvVersion.text = "V\t${Utils.getVersionName(this@SplashActivity)}"
        mNextPageTask = Runnable {
            //跳转下一页面
            startNextPage()
            mNextPageTask?.let { binding.root.removeCallbacks(it) }
        }
        // The SDK ad is used only when entry "13" is open. The image ad is used when entry "1"
        // exists and is not "N". Otherwise the plain delay applies.
        mModel.listSetting.observe(this) { map ->
            if (map.isNullOrEmpty() || map["13"] == null || (map["13"] as AdvertisementBean?)?.openFlag != "Y") {
                if (map.isEmpty() || map["1"] == null || (map["1"] as AdvertisementBean).openFlag == "N") {
                    binding.root.postDelayed(mNextPageTask, showTime)
                } else {
                    val bean = map["1"] as AdvertisementBean
                    mNextPageTask?.let {
                        // Drops any plain delayed navigation because the image ad now controls
                        // timing.
                        binding.root.removeCallbacks(it)
                    }
                    binding.apply {
                        // With openFlag "Y" the logo is hidden and the skip button is shown; any
                        // other non-"N" value does the reverse.
                        groupLogo.visibility =
                            if (bean.openFlag != "Y") View.VISIBLE else View.GONE
                        tvSkip.visibility =
                            if (bean.openFlag != "Y") View.GONE else View.VISIBLE
                    }
                    // Gives the skip button a 20dp rounded, half-transparent black background.
                    Utils.setViewShape(binding.tvSkip, ScreenUtil.dp2px(this, 20), Color.parseColor("#80000000"))
                    Glide.with(this).load(bean.pictureUrl).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable, transition: Transition<in Drawable>?
                        ) {
                            // The countdown starts only once the image is ready, so skipping and
                            // auto-navigation follow what the user actually sees.
                            guessTimer.start()
                            binding.splashRoot.background = resource
                            binding.splashRoot.setOnNoMultiClick {
                                onMultiClick {
                                    Utils.handleExternalLink(bean.jumpUrl.toString())
                                }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.splashRoot.background = placeholder
                        }

                        // Falls back to the logo and the plain delay when the image cannot load.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            guessTimer.cancel()
                            binding.tvSkip.visibility = View.GONE
                            binding.groupLogo.visibility = View.VISIBLE
                            binding.root.postDelayed(mNextPageTask, showTime)
                        }
                    })
                }
            } else {
                openAD()
            }
        }
        mModel.listSetting()
        mModel.function()
        // Writes the current isNew value under "transfer_result".
        MMKVUtil.encode("transfer_result", isNew)
    }


    /**
     * Ad, countdown and pending task are all stopped so none of them calls back into a destroyed
     * activity.
     */
    override fun onDestroy() {
        //关闭当前页时，调用SplashAd的cancel方法
        splashAd?.cancel(this)
        guessTimer.cancel()
        mNextPageTask?.let { binding.root.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("BeiZisDemo", "onPause canJumpImmediately== $canJumpImmediately")
        canJumpImmediately = false
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("BeiZisDemo", "onResume canJumpImmediately== $canJumpImmediately")
        // Example: first onResume sets the flag to true. Tapping the ad leaves the app and onPause
        // sets it to false. onAdClosed then finds false and sets it to true, so this check
        // navigates when the user returns.
        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true
    }

    private fun jump() {
        startNextPage()
    }

    /**
     * 设置一个变量来控制当前开屏页面是否可以跳转，
     * 点击广告离开当前app后，在onResume中执行跳转的逻辑
     * **/
    private fun jumpWhenCanClick() {
        LogUtil.d("BeiZisDemo", "jumpWhenCanClick canJumpImmediately== $canJumpImmediately")
        // When in the foreground, a closed ad navigates at once.
        if (canJumpImmediately) {
            startNextPage()
        } else {
            canJumpImmediately = true
        }
    }

    fun openAD() {
        // The ad SDK is touched only after the user has agreed, which is stored as USER_AGREE;
        // otherwise the plain delay runs.
        if (MMKVUtil.decodeBoolean("USER_AGREE", false)) {
            // The process-wide flag in MyApplication prevents a second SDK initialisation.
            if (!MyApplication.IS_INIT_ALLSDK) {
                BeiZis.asyncInit(this, "122413",
                    object : BeiZiInitCallBack {
                        override fun success() {
                            MyApplication.IS_INIT_ALLSDK = true
                            crateSplashAd()
                        }

                        override fun fail(errCode: Int, errMsg: String?) {
                            MyApplication.IS_INIT_ALLSDK = false
                            LogUtil.e("初始化失败$errMsg$errCode")
                            // A failed initialisation falls back to delayed navigation instead of
                            // blocking on the splash screen.
                            binding.root.postDelayed(mNextPageTask, showTime)
                        }
                    })
            } else {
                LogUtil.e("初始化SplashActivity创建广告")
                crateSplashAd()
            }
        } else {
            binding.root.postDelayed(mNextPageTask, showTime)
        }
    }

    //创建开屏广告
    private fun crateSplashAd() {
        // Recorded so that onAdLoaded can log how long loading took.
        val startTime = System.currentTimeMillis()
        splashAd = SplashAd(
            this,
            null,
            "120300",
            object : AdListener {
                override fun onAdShown() {
                    LogUtil.i("BeiZisDemo", "onAdShown")
                }

                override fun onAdClicked() {
                    LogUtil.i("BeiZisDemo", "onAdClick")
                }

                override fun onAdClosed() {
                    LogUtil.i("BeiZisDemo", "onAdClosed")
                    jumpWhenCanClick()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    LogUtil.i("BeiZisDemo", "onAdFailedToLoad:$errorCode")
                    // A failed ad load navigates immediately, without the showTime delay.
                    jump()
                }

                override fun onAdLoaded() {
                    LogUtil.i(
                        "BeiZisDemo",
                        "onAdLoaded ecpm:${splashAd!!.ecpm}; 耗时：${System.currentTimeMillis() - startTime}"
                    )
                    splashAd?.let {
                        toHit()
                        // isDecideToShow always returns true, so a loaded ad is shown inside
                        // splashRoot.
                        if (isDecideToShow) {
                            it.show(binding.splashRoot)
                        } else {
                            it.reportNotShow()
                        }
                    }
                }

                override fun onAdTick(millisUnitFinished: Long) {}
            },
            mTotalTime
        )
        // Requests an ad sized to the full screen, converted from pixels to dp.
        splashAd?.loadAd(
            ScreenUtil.px2dip(this, ScreenUtil.getScreenWidth(this)),
            ScreenUtil.px2dip(this, ScreenUtil.getScreenHeight(this))
        )

    }

    fun toHit() {
        // Clears the logo, the skip button, the pending task and the countdown, leaving navigation
        // to the ad's close or failure callbacks.
        binding.groupLogo.visibility = View.GONE
        binding.tvSkip.visibility = View.GONE
        mNextPageTask?.let {
            binding.root.removeCallbacks(it)
        }
        guessTimer.cancel()
    }

    private val isDecideToShow: Boolean
        get() = true

    /**
     * 判断用户是否已登录
     * @return 如果用户已登录返回 true，否则返回 false
     */
    private fun isUserLoggedIn(): Boolean {
        // A non-empty stored token counts as logged in.
        val sharedPreferences = MMKVUtil.decodeString("token")
        return sharedPreferences.isNotEmpty()
    }

}
