/*
 * Account deregistration screen. Tapping the confirm text shows a progress dialog and asks
 * PersonViewModel to log out. The observer registered in initViewModel handles the result: it
 * restarts the login flow on success or shows an error toast. The other button just goes back. The
 * view model is injected lazily with no locking.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityLogoutBinding
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.PersonViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class LogoutActivity : BaseActivity() {

    private lateinit var binding: ActivityLogoutBinding
    val mModel by inject<PersonViewModel>(mode = LazyThreadSafetyMode.NONE)

    override fun getView(): View {
        // Because binding is lateinit, this has to run before initEvent touches binding.
        binding = ActivityLogoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.apply {
            //注销
            tvLogout.setOnNoMultiClick {
                onMultiClick {
                    ProgressDialogUtil.showProgressDialog(this@LogoutActivity, "正在注销...")
                    mModel.logOut()
                }
            }
            //点错了,返回上一页
            tvAwait.setOnNoMultiClick { onMultiClick { onBackPressed() } }
        }

    }

    override fun initUI() {}

    override fun initViewModel() {
        super.initViewModel()
        // The observer is bound to this activity's lifecycle, and a true flag means deregistration
        // succeeded.
        mModel.logOutSuccess.observe(this) {
            if (it.flag)
                ActivityCollector.restartLogin()
            else
                LogUtil.toastError("注销失败，请重试！")
        }
    }
}
