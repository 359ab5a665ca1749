/*
 * Builds a settings screen that sends taps to other screens, clears stored session values on
 * logout or consent withdrawal, and switches personalized ads on or off. getView must set binding
 * before initViewModel, initEvent and initUI, which all use it. initViewModel observes the version
 * and logout results of the injected DeviceViewModel. initEvent wires the clicks and then requests
 * the app version, whose reply can mark the version row. The stored transfer_result flag decides
 * which person-info type is read and which screen is opened.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.beizi.fusion.BeiZis
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivitySettingBinding
import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.model.AppVersion
import com.brimevan.zd.model.PersonInfo
import com.brimevan.zd.rebuild.model.UserInfoModel
import com.brimevan.zd.rebuild.view.activity.NewPersonInfoActivity
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

class SettingActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingBinding

    private val mModel: DeviceViewModel by inject()

    /**
     * Holds a UserInfoModel when transfer_result is true at initUI time and a Parcelable
     * otherwise, so it is typed Any to fit both.
     */
    var mPersonInfo: Any? = null
    /**
     * The starting 3 is always replaced in initUI before it is read.
     */
    private var versionNo: Int? = 3
    /**
     * Replaced by each version reply that initViewModel observes.
     */
    var mAppVersion: AppVersion? = null

    override fun getView(): View {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewModel() {
        // Fires after mModel.appVersion, called at the end of initEvent, posts a result.
        mModel.getAppVersion.observe(this) {
            mAppVersion = it
            // The red dot is added only when flag is set and never removed here. The version row
            // offers the download under the same flag.
            if (it.flag) {
                binding.tvCurrentVersion.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.point_red,
                    0,
                    0,
                    0
                )
            }
        }

        // Any logout result, whatever its content, returns the user to login.
        mModel.logout.observe(this) {
            ActivityCollector.restartLogin()
        }
    }

    override fun initEvent() {
        binding.tvPersonInfo.setOnNoMultiClick {
            onMultiClick {
                val intent: Intent?
                if (MMKVUtil.decodeBoolean("transfer_result", false)) {
                    intent =
                        Intent(this@SettingActivity, NewPersonInfoActivity::class.java)
                } else {
                    intent = Intent(this@SettingActivity, PersonInfoActivity::class.java)
                    // Reached only when transfer_result is false, where initUI stored a
                    // Parcelable. If that extra was absent, none is passed on and the screen
                    // loads the info itself.
                    intent.putExtra("personInfo", mPersonInfo as PersonInfo?)
                }
                startActivity(intent)
            }
        }

        binding.tvAccountSetting.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@SettingActivity, AccountSettingActivity::class.java))
            }
        }

        binding.tvMsgSetting.setOnNoMultiClick {
            onMultiClick {
                val pileCode = MMKVUtil.decodeString("pileCode")
                val tranFlag = MMKVUtil.decodeBoolean("transfer_result", false)

                // Only transferred accounts with no stored pileCode are stopped, with an error
                // toast. When transfer_result is false the screen opens even without a pile code.
                if (tranFlag && pileCode.isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }

                startActivity(Intent(this@SettingActivity, MsgSettingActivity::class.java))
            }
        }

        binding.tvAccountLogout.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@SettingActivity, LogoutActivity::class.java))
            }
        }

        binding.tvAboutUs.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@SettingActivity, AboutUsActivity::class.java))
            }
        }

        binding.tvLogout.setOnNoMultiClick {
            onMultiClick {
                // Logs out locally by storing an empty token, without going through mModel, so the
                // logout observer is not involved here.
                MMKVUtil.encode("token", "")
                ActivityCollector.restartLogin()
            }
        }

        binding.tvPreferenceSetting.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@SettingActivity, PreferenceSettingActivity::class.java))
            }
        }
        binding.clVersion.setOnNoMultiClick {
            // Only acts when the server reported a newer version: offers the app download.
            onMultiClick(SettingUpgradeClick(this@SettingActivity))
        }
        binding.tvProtocol.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@SettingActivity, ProtocolActivity::class.java))
            }
        }
        binding.tvProtocolWithdraw.setOnNoMultiClick {
            onMultiClick {
                // Only the confirm callback changes stored values.
                TipDialog.showDialog(this@SettingActivity, 16, object : TipDialog.OnSureClickListener {
                    override fun onSureClick() {
                        // Marks launcher, revokes USER_AGREE and clears the token, then closes
                        // every activity instead of restarting login as tvLogout does.
                        MMKVUtil.encode("launcher", true)

                        MMKVUtil.encode("USER_AGREE", false)
                        MMKVUtil.encode("token", "")
                        ActivityCollector.removeAllActivity()
                    }
                })
            }
        }

        binding.swAd.setOnCheckedChangeListener { _, isChecked ->
            MMKVUtil.encode("personalized", isChecked)
            BeiZis.setSupportPersonalized(isChecked)
        }

        // Sends the current version name; the reply comes back through the getAppVersion observer.
        mModel.appVersion(Utils.getVersionName(this))
    }

    override fun initUI() {

        // The extra is read as the type that matches transfer_result, so the person-info click can
        // forward it in the form that screen expects.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            mPersonInfo = intent.getSerializableExtra("personInfo") as UserInfoModel?
        } else {
            mPersonInfo = intent.getParcelableExtra<Parcelable>("personInfo")
        }
        // Defaults to 3 when the caller passes no versionNO (a String). Only 1 hides the preference
        // entry.
        versionNo = intent.getStringExtra("versionNO")?.toIntOrNull() ?: 3
        binding.tvCurrentVersion.text = "v" + Utils.getVersionName(this)
        // A missing key yields true, so personalized ads start switched on.
        binding.swAd.isChecked = MMKVUtil.decodeBoolean("personalized", true)
        binding.tvPreferenceSetting.visibility =
            if (versionNo == 1) View.GONE else View.VISIBLE

        // The ad row shows only when entry "13" exists and its openFlag is exactly "Y"; a missing
        // entry or a value such as "N" hides it.
        val advertisementBean: AdvertisementBean? = Utils.getAdvertiseList()["13"]
        binding.clAd.visibility =
            if (advertisementBean == null || advertisementBean.openFlag != "Y") View.GONE else View.VISIBLE
    }

}
