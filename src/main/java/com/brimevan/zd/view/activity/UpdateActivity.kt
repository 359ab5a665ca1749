/*
 * Drives a firmware upgrade screen for one device, which is identified by a pile code and a
 * material number from the launching intent. Once storage permission is granted, the screen fills
 * its labels and asks the injected view model for the latest version. The observed result decides
 * whether an update description or an up-to-date status is shown, and it records the version and a
 * local package file. A progress dialog opened by checkVersion is closed when that result arrives,
 * and every refresh path re-enters checkVersion.
 */
package com.brimevan.zd.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SpanUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityUpdateBinding
import com.brimevan.zd.model.LatestVersionBean
import com.brimevan.zd.utils.FileUtil
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject
import java.io.File

class UpdateActivity : BaseActivity() {

    /**
     * Assigned only in getView; reading it before then throws.
     */
    lateinit var binding: ActivityUpdateBinding

    val mModel: DeviceViewModel by inject()

    /**
     * Read from outside this class, for example by DownloadUpgradeClick.
     */
    var mPileCode = ""

    var materialNo=""

    var mDeviceName=""
    private var firmwareVersion = ""

    private var mIndex: Int = 0

    var isNewPile = true //默认新桩


    override fun getView(): View {
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // Falls back to the pile code stored in MMKV when the intent has none; an empty pile code
        // later switches version checks to the intent's firmware version.
        mPileCode = intent.getStringExtra("pileCode") ?: MMKVUtil.decodeString("pileCode")
        materialNo = intent.getStringExtra("materialNo") ?: ""
        firmwareVersion = intent.getStringExtra("firmware_version") ?: ""
        mDeviceName = intent.getStringExtra("ble_name") ?: ""
        isNewPile = intent.getBooleanExtra("IS_NEW_PILE",true)

        binding.tvHelp.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(this@UpdateActivity, HelpeActivity::class.java))
            }
        }

        binding.tvName.setOnNoMultiClick {
            onMultiClick { }
        }
        binding.tvOffline.setOnNoMultiClick {
            onMultiClick(UpdateButtonClickListener(this@UpdateActivity))
        }
        binding.tvOnline.setOnNoMultiClick {
            onMultiClick(UpdateStatusClickListener(this@UpdateActivity))
        }
        binding.tvVerRefresh.setOnNoMultiClick {
            onMultiClick(CheckVersionClickListener(this@UpdateActivity))
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        // Each current-version result is shown at once and then triggers a fresh latest-version
        // lookup.
        mModel.getCurrentVersion.observe(this) {
            binding.tvVer.text = it.versionNo
            checkVersion()
        }

        mModel.getLatestVersionInfo.observe(this) {
            // Closes the dialog opened by checkVersion.
            ProgressDialogUtil.dismiss()
            // Without a pile code the server's verdict is replaced by a local comparison. Every
            // lowercase v is stripped from versionNo, so firmware "1.2" against "v1.2" means no
            // update, while "1.3" against "v1.2" means one is needed.
            if (mPileCode.isEmpty()){
                it.softVersion = firmwareVersion
                it.isNeedUpdate = !firmwareVersion.equals(it.versionNo.replace("v",""))
            }
            binding.tvVer.text = it.softVersion
            binding.clVerDes.isVisible = it.isNeedUpdate
            binding.tvVerStatus.isVisible = !it.isNeedUpdate
            if (it.isNeedUpdate) {
                setLatestVersionInfo(it)
            }

        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either of these request/result pairs re-runs the version check; any other pair is
        // ignored.
        if (requestCode == 1 && resultCode == 1) {
            checkVersion()
        }
        if (requestCode == 0 && resultCode == 0) {
            checkVersion()
        }
    }

    private val mOptions: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            mIndex = options1
            setUI()
        }.setSubmitText("确定").setCancelText("取消").setTitleText("")
            .setCancelColor(
                resources.getColor(R.color.colorAccent)
            )
            .setSubmitColor(
                resources.getColor(R.color.colorAccent)
            )
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .build()
    }

    override fun initEvent() {
        requestPermission()
    }


    private fun requestPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(  permissions: MutableList<String>,all: Boolean) {
                        // setUI runs only if every requested permission was granted; a partial
                        // grant leaves the screen unfilled.
                        if (all) {
                            setUI()
                        }
                    }

                    override fun onDenied( permissions: MutableList<String>,never: Boolean) {
                        // A permanent refusal opens the permission settings page; a plain refusal
                        // closes the screen.
                        if (never) {
                            LogUtil.toastError("被永久拒绝授权，请手动授予存储权限")
                            XXPermissions.startPermissionActivity(this@UpdateActivity,  permissions)
                        } else {
                            LogUtil.toastError("未授权将无法使用此功能！")
                            onBackPressed()
                        }
                    }
                })
    }


    /**
     * Set by setLatestVersionInfo only when an update is needed; a later result saying none is
     * needed does not clear it.
     */
    var latestVersionBean: LatestVersionBean? = null
    var file: File? = null


    @SuppressLint("SetTextI18n")
    private fun setLatestVersionInfo(data: LatestVersionBean) {
        latestVersionBean = data
        binding.tvVerName.text = data.pileTypeName
        binding.tvVerSize.text = data.fileSize
        binding.tvContent.text = "版本更新内容：\n" + data.versionDesc
        // The package name joins the pile code shown in tvImei with versionNo, so pile P01 and
        // version v2 give P01v2 under the base path. tvImei must already hold the pile code, which
        // setUI sets.
        val path =
            FileUtil.getAPKbasePath() + File.separator + binding.tvImei.text + data.versionNo
        file = File(path)
        // An existing file turns the offline button into a two-line label whose second line is
        // small and red.
        if (file!!.exists()) {
            SpanUtils.with(binding.tvOffline).append("离线升级").appendLine().append("(已下载安装包)")
                .setFontSize(ScreenUtil.dp2px(this, 10), false)
                .setForegroundColor(resources.getColor(R.color.errorColor)).create()
        } else {
            binding.tvOffline.text = "下载升级包"
        }
    }

    private fun setUI() {
        binding.tvName.text = mDeviceName//设备名称
        binding.tvImei.text = mPileCode//PILEID
        // Without a pile code, the intent's firmware version is shown in place of a server value.
        if (mPileCode.isEmpty()){
            binding.tvVer.text = firmwareVersion
        }
        checkVersion()
    }


    /**
     * Nothing is returned here; the result arrives through the getLatestVersionInfo observer,
     * which also dismisses the dialog shown here.
     */
    fun checkVersion() {
        ProgressDialogUtil.showProgressDialog(
            this@UpdateActivity,
            "查找最新版本"
        )
        mModel.getLatestVersionInfo(
            mPileCode, materialNo
        )
    }


}
