/*
 * Compliance screen whose rows open the user agreement, privacy policy, its digest, the
 * personal-information list, the sharing list, a consent-withdrawal dialog and the permissions
 * screen. Four rows pass an address and title to Utils.handleExternalLink, two go through
 * Go2H5Util.go2AppletH5, and withdrawal clears stored consent before closing activities.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityProtocolBinding
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.TipDialog

/**
 * 合规
 */

class ProtocolActivity : BaseActivity() {

    /**
     * Assigned only in getView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProtocolBinding

    /**
     * Inflates the layout, keeps the binding for initUI and returns its root as the content.
     */
    override fun getView(): View {
        binding = ActivityProtocolBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {

        // Each row registers its action inside onMultiClick, given to setOnNoMultiClick.
        binding.tvUserProtocol.setOnNoMultiClick {
            onMultiClick {
                Utils.handleExternalLink(
                    "https://cdn.vendor.example/zdj4/policy/privacy_new_01.html",
                    "用户协议"
                )
            }
        }

        binding.tvPrivateProtocol.setOnNoMultiClick {
            onMultiClick {
                Utils.handleExternalLink(
                    "https://cdn.vendor.example/zdj4/policy/privacy_new_02.html",
                    "隐私政策"
                )
            }
        }

        binding.tvPrivateProtocolDigest.setOnNoMultiClick {
            onMultiClick {
                Utils.handleExternalLink(
                    "https://cdn.vendor.example/zdj4/policy/privacy_new_03.html",
                    "隐私政策摘要"
                )
            }
        }

        binding.tvInformationList.setOnNoMultiClick {
            onMultiClick {
                // Passes an empty title, while the download row below opens the same address with
                // a string-resource title.
                Go2H5Util.go2AppletH5(this@ProtocolActivity,"","https://portal.vendor.example:6660/#/pages/infoCheckList/index")
            }
        }

        binding.tvInformationShare.setOnNoMultiClick {
            onMultiClick {
                Utils.handleExternalLink(
                    "https://cdn.vendor.example/zdj4/policy/privacy_new_05.html",
                    "个人信息共享清单"
                )
            }
        }

        binding.tvInformationDown.setOnNoMultiClick {
            onMultiClick {
                Go2H5Util.go2AppletH5(this@ProtocolActivity,getString(R.string.tv_information_down),"https://portal.vendor.example:6660/#/pages/infoCheckList/index")
            }
        }
        binding.tvProtocolWithdraw.setOnNoMultiClick {
            onMultiClick {
                // The listener runs only on confirm: it sets launcher true, USER_AGREE false and
                // token empty, then calls removeAllActivity, so the next launch asks for consent
                // again.
                TipDialog.showDialog(this@ProtocolActivity,16,object : TipDialog.OnSureClickListener{
                    override fun onSureClick() {
                        MMKVUtil.encode("launcher", true)
                        MMKVUtil.encode("USER_AGREE", false)
                        MMKVUtil.encode("token", "")
                        ActivityCollector.removeAllActivity()
                    }
                })
                // Restyles the buttons of the dialog just shown through the static mDialog; the
                // safe calls make this a no-op if it is null or lacks the views.
                TipDialog.mDialog?.findViewById<TextView>(R.id.tv_cancel)?.textSize = 12f
                TipDialog.mDialog?.findViewById<TextView>(R.id.tv_commit)?.textSize = 12f
            }
        }

        binding.tvProtocolPermissions.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@ProtocolActivity, PermissionsActivity::class.java))
            }
        }
    }

    /**
     * Left empty because every listener is registered in initUI.
     */
    override fun initEvent() {

    }
}
