/*
 * Shows the user's charge piles and lets them bind a new pile by scanning its QR code, open the
 * install and local-device screens, or jump to Alipay. A scan comes back to onActivityResult under
 * request 119, which parses the code and calls mModel.bindPile. The bindChargePoint observer then
 * refreshes the server list. For piles other than "v1" it merges the pile into the JSON list
 * stored under KEY_BLE_BIND and may offer Bluetooth pairing through BleListActivity (129) or
 * LocalListActivity (125). The fields scanCode and mBindBleName carry values from the scan into
 * the later dialogs. localPileBean mirrors the stored JSON and is reloaded in onResume and before
 * each merge.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.reflect.TypeToken
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.FragmentDeviceListBinding
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.rebuild.model.BindDetailModel
import com.brimevan.zd.rebuild.model.DeviceListModel
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.rebuild.view.adapter.DeviceListAdapter
import com.brimevan.zd.utils.Constants
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.BleListActivity
import com.brimevan.zd.view.activity.DeviceListActivity
import com.brimevan.zd.view.activity.InstallOrderActivity
import com.brimevan.zd.view.activity.LocalListActivity
import com.brimevan.zd.view.activity.ScannerActivity
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.NewDeviceViewModel
import org.koin.android.ext.android.inject

class NewDeviceListFragment : BaseFragment() {

    companion object {
        fun newInstance() = NewDeviceListFragment()
    }

    private lateinit var binding: FragmentDeviceListBinding

    private val mModel by inject<NewDeviceViewModel>()

    /**
     * The adapter holds this same list, so it is changed in place and each change must be followed
     * by notifyDataSetChanged.
     */
    private val mPileList = arrayListOf<DeviceListModel>()
    /**
     * Lazy because requireContext only works once the fragment is attached; initUI is the first
     * place that touches it.
     */
    private val mPileAdapter by lazy {
        DeviceListAdapter(requireContext(), R.layout.item_pile, mPileList)
    }
    /**
     * Bluetooth name taken from the last scan. showTipDialog uses it to choose between picking a
     * device first and going straight to the local list. The 129 result path clears it after use.
     */
    private var mBindBleName = ""
    /**
     * In-memory copy of the KEY_BLE_BIND JSON. getLocalBean must fill it before bindLocalList
     * runs, because the merge result overwrites the stored value.
     */
    private val localPileBean = arrayListOf<LocalPileBean>()

    /**
     * 扫码集合
     */
    private val scanCodeList = listOf("ZDT", "ZDC", "https://pile.vendor.example/ktz?")
    /**
     * Raw text of the last scan. bindLocalList and showTipDialog read it after the bind request
     * returns.
     */
    private var scanCode = ""

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentDeviceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUI(view: View) {
        binding.rvDevice.adapter = mPileAdapter
    }

    override fun initEvent() {
        //显示在线安装页面
        binding.vInstall.setOnNoMultiClick {
            startActivity(Intent(context, InstallOrderActivity::class.java))
        }
        //显示本地设备页面
        binding.vLocal.setOnNoMultiClick {
            // The flag is saved only after the user confirms the dialog, so later clicks open the
            // local list directly.
            val isAllow = MMKVUtil.decodeBoolean("is_allow_ble", false)
            if (isAllow) {
                startActivity(Intent(context, LocalListActivity::class.java))
            } else {
                TipDialog.showDialog(
                    activity as AppCompatActivity,
                    7,
                    object : TipDialog.OnSureClickListener {
                        override fun onSureClick() {
                            MMKVUtil.encode("is_allow_ble", true)
                            startActivity(Intent(context, LocalListActivity::class.java))
                        }
                    })
            }
        }
        //显示扫码绑定页面
        binding.vBind.setOnNoMultiClick {
            // Both branches open ScannerActivity with the same extra under request 119, which
            // onActivityResult handles.
            if (PermissionUtils.isGranted("android.permission.CAMERA")) {
                val intent = Intent(activity, ScannerActivity::class.java)
                intent.putExtra("input_imei", true)
                startActivityForResult(intent, 119)
            } else {
                TipDialog.showDialog(
                    activity as AppCompatActivity,
                    5,
                    object : TipDialog.OnSureClickListener {
                        override fun onSureClick() {
                            // The rationale callback passes again(false), so no rationale
                            // re-request is made. onDenied is empty, so a refusal simply leaves
                            // the scanner closed.
                            PermissionUtils.permission("CAMERA")
                                .callback(object : PermissionUtils.SimpleCallback {
                                    override fun onGranted() {
                                        val intent =
                                            Intent(activity, ScannerActivity::class.java)
                                        intent.putExtra("input_imei", true)
                                        startActivityForResult(intent, 119)
                                    }

                                    override fun onDenied() {

                                    }
                                })
                                .rationale { _, shouldRequest -> shouldRequest.again(false) }
                                .request()
                        }
                    })
            }
        }

        //跳转支付宝前的确认提示
        binding.vAli.setOnNoMultiClick {
            showTipDialog()
        }
        // Choosing a pile whose id differs from the stored "pileCode" makes it the default, and
        // the setDefaultChargePoint observer then reloads the user's default. Choosing the current
        // pile only reloads it.
        mPileAdapter.setOnItemClickListener(object : OnItemClickListener<DeviceListModel> {
            override fun onItemClick(view: View, position: Int, item: DeviceListModel) {
                if (activity is NewMainActivity)
                    if (MMKVUtil.decodeString("pileCode") != item.chargePointId) {
                        item.chargePointId?.let { mModel.setDefaultChargePoint(it) }
                    } else {
                        mModel.getUserDefaultChargePoint()
                    }
                else if (activity is DeviceListActivity) {
                    if (MMKVUtil.decodeString("pileCode") != item.chargePointId) {
                        item.chargePointId?.let { mModel.setDefaultChargePoint(it) }
                        (activity as DeviceListActivity).onBackPressed()
                    } else {
                        (activity as DeviceListActivity).onBackPressed()
                    }
                }
            }
        })
    }

    override fun initViewModel() {
        mModel.listChargePointByUserId.observe(this) {
            // A null or empty list shows the empty-state tip and hides the second tip. The list is
            // cleared in both branches so stale rows never remain.
            if (it == null || it.isEmpty()) {
                binding.tvTip1.text = getString(R.string.device_list_tip1)
                binding.tvTip2.visibility = View.GONE
                mPileList.clear()
            } else {
                binding.tvTip1.text = getString(R.string.tv_your_pile)
                binding.tvTip2.visibility = View.VISIBLE
                mPileList.clear()
                mPileList.addAll(it)
            }
            mPileAdapter.notifyDataSetChanged()
        }
        mModel.bindChargePoint.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("绑定成功")
            mModel.listChargePointByUserId()
            // "v1" piles stop after the list refresh: they get no local record and no pairing
            // prompt.
            if (it.pileVersionNo == "v1") return@observe
            // The stored list is reloaded just before merging, so entries saved elsewhere since
            // onResume are kept when the list is written back.
            getLocalBean()
            bindLocalList(it)
        }
        mModel.setDefaultChargePoint.observe(this) {
            mModel.getUserDefaultChargePoint()
        }
    }

    /**
     * 绑定 本地数据
     */
    private fun bindLocalList(bindBean: BindDetailModel) {
        val bean = LocalPileBean()
        bean.deviceName = bindBean.bluetoothName ?: ""
        bean.bind4g = true
        bean.pileCode = bindBean.chargePointId ?: ""
        // Every "v" is removed before parsing, so "v2" gives 2. Any other non-digit left in the
        // string makes toInt throw.
        bean.versionNo = bindBean.pileVersionNo?.replace("v", "")?.toInt()
        // An explicit bluetoothSupport value decides: anything except "N" counts as new. Without
        // it, the material number is looked up in the cached function config.
        if (bindBean.bluetoothSupport != null) {
            bean.isNew = bindBean.bluetoothSupport != "N"
        } else {
            bean.isNew = isNewCompose(bindBean.materialNumber.toString())
        }
        // The scanned text is stored only for material numbers listed in Constants.materialNo200.
        if (Constants.materialNo200.contains(bindBean.materialNumber)) {
            bean.scanCode = scanCode
        }
        var isBind = false
        var bindBle = false
        // Entries are matched by deviceName. A match gets the 4G-bound fields copied in but keeps
        // its own bindBle. For example, an existing "BLE01" entry with bindBle true is updated and
        // no pairing dialog follows. If several entries share the name, all are updated and
        // bindBle comes from the last one.
        localPileBean.forEach { b ->
            if (b.deviceName == bean.deviceName) {
                isBind = true
                b.bind4g = bean.bind4g
                b.pileCode = bean.pileCode
                b.isNew = bean.isNew
                b.scanCode = bean.scanCode
                b.versionNo = bean.versionNo
                bindBle = b.bindBle
            }
        }
        if (!isBind) {
            localPileBean.add(bean)
        }
        // The pairing dialog appears when no entry matched, or when the matched entry is not yet
        // Bluetooth-bound.
        if (!bindBle) {
            showTipDialog(bindBean, bean.isNew)
        }
        val json = GsonUtils.toJson(localPileBean)
        // The whole list is serialized again and replaces the stored value.
        MMKVUtil.encode("KEY_BLE_BIND", json)
    }

    private fun getLocalBean() {
        val json = MMKVUtil.decodeString("KEY_BLE_BIND")
        localPileBean.clear()
        // When nothing is stored, the list stays empty instead of being parsed.
        if (json.isNotEmpty()) {
            val pileList: List<LocalPileBean> =
                GsonUtils.fromJson(json, object : TypeToken<List<LocalPileBean>>() {}.type)
            localPileBean.addAll(pileList)
        }
        LogUtil.e("sfy:localPileBean::$json")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 119 && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, which falls through to the error toast
            // below.
            scanCode = data?.getStringExtra("pileCode") ?: ""

            LogUtil.e("sfy::pileCode:::$scanCode")
            val isKnownPrefix = scanCodeList.any {
                scanCode.startsWith(it)
            }
            if (isKnownPrefix) {
                // Known-prefix codes are slash-separated fields. The URL form has its prefix
                // stripped first. For example, "ZDT/a/b/C9/d/e/BLE01" splits into 7 parts: index 3
                // "C9" is the pile code and index 6 "BLE01" is the Bluetooth name.
                val pileUrl = if (URLUtil.isValidUrl(scanCode)) {
                    scanCode.replace("https://pile.vendor.example/ktz?", "").split("/")
                } else {
                    scanCode.split("/")
                }
                // Fewer than 6 parts, for example "ZDT/a/b", is rejected with a toast and no bind
                // request.
                if (pileUrl.size >= 6) {
                    val merId = pileUrl[1]
                    val termialId = pileUrl[4]
                    val riskProviderId = pileUrl[5]
                    val pileCode = pileUrl[3]
                    if (pileUrl.size >= 7) {
                        // Spaces are stripped. An empty result or "*" means no Bluetooth name, so
                        // mBindBleName is cleared and the later pairing dialog sends the user to
                        // pick a device.
                        val bluetooth = pileUrl[6].replace(" ", "")
                        if (bluetooth.isNotEmpty() && "*" != bluetooth) {
                            mBindBleName = bluetooth
                            ProgressDialogUtil.showProgressDialog(
                                activity as AppCompatActivity,
                                "绑定中"
                            )
                            mModel.bindPile(bluetooth, pileCode)
                        } else {
                            mBindBleName = ""
                            ProgressDialogUtil.showProgressDialog(
                                activity as AppCompatActivity,
                                "绑定中"
                            )
                            mModel.bindPile("", pileCode)
                        }
                    } else {
                        ProgressDialogUtil.showProgressDialog(
                            activity as AppCompatActivity,
                            "绑定中"
                        )
                        mModel.bindPile("", pileCode)
                    }
                } else {
                    LogUtil.toastError("请扫描正确的二维码！")
                }
            } else {
                // A code without a known prefix is sent whole as the pile code, unless it is
                // empty.
                if (scanCode.isEmpty()) {
                    LogUtil.toastError("请扫描正确的二维码！")
                    return
                }
                ProgressDialogUtil.showProgressDialog(activity as AppCompatActivity, "绑定中")
                mModel.bindPile("", scanCode)
            }
        } else if (requestCode == 129 && resultCode == Activity.RESULT_OK) {
            // Result of the device picker opened from showTipDialog. An empty name aborts with a
            // toast.
            mBindBleName = data?.getStringExtra("ble_name") ?: ""
            val bluetoothCode = data?.getStringExtra("bluetoothCode") ?: ""
            val mIsNew = data?.getBooleanExtra("mIsNew", false)
            if (mBindBleName.isEmpty()) {
                LogUtil.toastError("蓝牙设备错误！")
                return
            }
            val intent = Intent(activity, LocalListActivity::class.java)
            intent.putExtra("fromBind", true)
            intent.putExtra("bleName", mBindBleName)
            intent.putExtra("bluetoothCode", bluetoothCode)
            intent.putExtra("mIsNew", mIsNew)
            (activity as AppCompatActivity).startActivityForResult(intent, 125)
            // Cleared so the next bind does not reuse this device name.
            mBindBleName = ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so the local and server lists stay current after
        // the other screens close.
        getLocalBean()
        mModel.listChargePointByUserId()
    }

    /**
     * 按物料号从功能配置中判断桩是否为新款
     */
    private fun isNewCompose(materialNo: String): Boolean {
        // Defaults to true, so a material number missing from the config counts as new. The config
        // JSON is parsed again on each call, and if several entries match, the last one wins.
        var isNew = true
        val json = MMKVUtil.decodeString("FUNCTION_BEAN")
        val pileList: List<FunctionBean> =
            GsonUtils.fromJson(json, object : TypeToken<List<FunctionBean>>() {}.type)
        for (bean in pileList) {
            if (bean.pileMaterialNo == materialNo) {
                isNew = bean.bluetoothPairFlag_2
            }
        }
        return isNew
    }

    /**
     * With no Bluetooth name known, the user first picks a device (129, handled here). Otherwise
     * LocalListActivity opens at once through the host activity (125) with the pile's details.
     */
    private fun showTipDialog(bindBean: BindDetailModel, isNew: Boolean) {
        TipDialog.showDialog(
            activity as AppCompatActivity,
            2,
            object : TipDialog.OnSureClickListener {
                override fun onSureClick() {
                    if (mBindBleName.isEmpty()) {
                        val intent = Intent(activity, BleListActivity::class.java)
                        intent.putExtra("bluetoothCode", "111111")
                        startActivityForResult(intent, 129)
                    } else {
                        val intent = Intent(activity, LocalListActivity::class.java)
                        intent.putExtra("fromBind", true)
                        intent.putExtra("bleName", mBindBleName)
                        intent.putExtra("bluetoothCode", "111111")
                        intent.putExtra("mIsNew", isNew)
                        intent.putExtra("materialNo", bindBean.materialNumber)
                        intent.putExtra("scanCode", scanCode)
                        (activity as AppCompatActivity).startActivityForResult(
                            intent,
                            125
                        )
                    }
                }
            })
    }

    /**
     * Confirmation step before leaving the app for Alipay.
     */
    fun showTipDialog() {
        val dialog = CommonDialog(
            activity,
            R.layout.dialog_tips,
            intArrayOf(R.id.tv_cancel, R.id.tv_commit),
            false,
            false
        )
        dialog.show()
        val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
        val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
        val dialog_layout = dialog.findViewById<ConstraintLayout>(R.id.dialog_layout)
        tv_title.text = "提示"
        // The root's parent is expected to give FrameLayout params. The cast applies 20dp start
        // and end margins.
        dialog_layout?.layoutParams = (dialog_layout?.layoutParams as FrameLayout.LayoutParams).apply {
            marginStart = ScreenUtil.dp2px(activity as Context, 20)
            marginEnd = ScreenUtil.dp2px(activity as Context, 20)
        }
        tv_content.text = "即将跳转至支付宝，请确认操作"

        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.setOnDialogItemClickListener { dialog, view ->
            when (view?.id) {
                R.id.tv_cancel -> {
                    dialog.cancel()
                }
                R.id.tv_commit -> {
                    dialog.cancel()
                    // Confirming opens Alipay through its URI scheme with an ACTION_VIEW intent.
                    val uri = Uri.parse("alipays://platformapi/startApp?appId=YOUR_ALIPAY_APP_ID")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }
}
