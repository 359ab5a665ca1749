/*
 * Shows the user's bound piles in a list and hosts entry buttons that start scanning, Bluetooth
 * selection, wearable authorization and an Alipay jump. Button clicks start activities for result,
 * and onActivityResult turns the returned codes into DeviceViewModel calls whose LiveData results
 * come back through the observers set in initViewModel. Each successful bind is merged into a JSON
 * list of LocalPileBean kept in MMKV under KEY_BLE_BIND and may open the Bluetooth pairing prompt.
 * Behaviour forks on the host: inside DeviceListActivity a chosen code is returned as the activity
 * result, while inside MainActivity the fragment refreshes through that activity.
 */
package com.brimevan.zd.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.brimevan.zd.R
import com.brimevan.zd.adapter.PileAdapter
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.DialogDiscountCouponBinding
import com.brimevan.zd.databinding.FragmentDeviceListBinding
import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.model.BindBean
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.model.PrivatePileBean
import com.brimevan.zd.utils.Constants
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.AuthorizeLoginActivity
import com.brimevan.zd.view.activity.BleListActivity
import com.brimevan.zd.view.activity.DeviceListActivity
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.view.activity.LocalListActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.ScannerActivity
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.view.widget.WearosLinkDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class DeviceListFragment : BaseFragment(){

    /**
     * Injected by Koin, so each observer below listens to the LiveData of this one model instance.
     */
    private val mModel: DeviceViewModel by inject()
    /**
     * Backing list shared by reference with the adapter, so it is cleared and refilled in place
     * and then notifyDataSetChanged is called.
     */
    private val mPileList = arrayListOf<PrivatePileBean.ContentBean>()
    /**
     * Lazy because requireContext only works once the fragment is attached, and initUI is the
     * first place that touches it.
     */
    private val mPileAdapter by lazy { PileAdapter(requireContext(), R.layout.item_pile, mPileList) }
    private var _binding: FragmentDeviceListBinding? = null

    //蓝牙设备名称
    private var mBindBleName: String = ""

    //本地存储电桩数据
    private val localPileBean = arrayListOf<LocalPileBean>()

    /**
     * Throws if read before getView or after onDestroy, since _binding is only non-null between
     * the two.
     */
    internal val binding get() = _binding!!

    /**
     * A scanned code that starts with any of these prefixes is parsed as a slash-separated
     * structured code; any other non-empty code is sent to bindPile whole.
     */
    private val scanCodeList = listOf("ZDT", "ZDC", "https://ocharge.vendor.example/ktz?")

    /**
     * Last code returned by the scanner under request 119; kept so bindLocalList and the pairing
     * prompt can attach it to the saved pile.
     */
    private var scanCode=""

    /**
     * Code read by the scanner under request 132; reused when AuthorizeLoginActivity is opened
     * after confirmScan succeeds.
     */
    private var wearosCode = ""

    companion object {
        fun newInstance(): DeviceListFragment {
            return DeviceListFragment()
        }
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated against the container without attaching, so the base class decides where the
        // root view goes.
        _binding = FragmentDeviceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUI(view: View) {
        binding.rvDevice.adapter = mPileAdapter
    }

    override fun initEvent() {
        // When hosted by DeviceListActivity the fixed install address is handed back as pileCode
        // and the activity closes; otherwise the same page opens in the in-app H5 viewer.
        binding.vInstall.setOnNoMultiClick {
            onMultiClick {
                if (this@DeviceListFragment.activity is DeviceListActivity) {
                    val intent = Intent()
                    intent.putExtra("pileCode", "https://m.vendor.example/testpile/imeiBind")
                    (this@DeviceListFragment.activity as DeviceListActivity).setResult(Activity.RESULT_OK, intent)
                    (this@DeviceListFragment.activity as DeviceListActivity).onBackPressed()
                }else {
                    Go2H5Util.go2AppletH5(requireActivity(), "电桩安装", "https://m.vendor.example/testpile/imeiBind")
                }
            }
        }

        binding.vLocal.setOnNoMultiClick {
            onMultiClick {
                ActivityUtils.startActivity(Bundle().apply {
                    putBoolean("fromLocal",true)
                }, LocalListActivity::class.java)
            }
        }

        //扫码绑定电桩
        binding.vBind.setOnNoMultiClick {
            // input_imei asks the scanner to also allow manual entry; the result comes back to
            // this fragment under 119.
            onMultiClick {
                val intent = Intent(this@DeviceListFragment.activity, ScannerActivity::class.java)
                intent.putExtra("input_imei", true)
                startActivityForResult(intent, 119)
            }
        }

        binding.vAli.setOnNoMultiClick {
            onMultiClick {
                showTipDialog()
            }
        }

        //扫码获取手表授权码
        binding.vWearos.setOnNoMultiClick {
            // No extras are passed here, so the scanner result arrives under 132 and is treated as
            // a wearable login code rather than a pile code.
            onMultiClick {
                val intent = Intent(this@DeviceListFragment.activity, ScannerActivity::class.java)
                startActivityForResult(intent, 132)
            }
        }

        mPileAdapter.setOnItemClickListener(object : OnItemClickListener<PrivatePileBean.ContentBean> {
            override fun onItemClick(view: View, position: Int, item: PrivatePileBean.ContentBean) {
                // Inside DeviceListActivity a tap picks that pile and returns its pileCode to the
                // caller; inside MainActivity it shows progress and reruns the activity's
                // initEvent instead.
                if (activity is DeviceListActivity) {
                    val intent = Intent()
                    intent.putExtra("pileCode", item.pileCode)
                    (this@DeviceListFragment.activity as DeviceListActivity).setResult(Activity.RESULT_OK, intent)
                    (this@DeviceListFragment.activity as DeviceListActivity).onBackPressed()
                }else {
                    ProgressDialogUtil.showProgressDialog(this@DeviceListFragment.activity as MainActivity)
                    (this@DeviceListFragment.activity as MainActivity).initEvent()
                }
            }
        })
        // When the caller sets auto_open_scanner, the bind button is clicked programmatically so
        // the scanner opens as soon as the listeners above are in place.
        val bundle = arguments
        if (bundle != null) {
            val isScanner = bundle.getBoolean("auto_open_scanner", false)
            if (isScanner) {
                binding.vBind.performClick()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Fires after confirmScan succeeds; the stored wearosCode is forwarded as
        // LOGIN_REQUEST_ID_KEY and the authorization result returns under 133.
        mModel.confirmScanSuccess.observe(this){
            ProgressDialogUtil.dismiss()
            val intent = Intent(context as Context, AuthorizeLoginActivity::class.java)
            intent.putExtra("LOGIN_REQUEST_ID_KEY", wearosCode)
            startActivityForResult(intent, 133)
        }
        //绑定电桩成功
        mModel.bindSuccess.observe(this) {
            // Closes the progress dialog opened in onActivityResult before bindPile was called.
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("绑定成功")
            if(activity is MainActivity){
                (activity as MainActivity).refreshPile()
            }else{
                mModel.getPileList()
            }
            // A bind whose versionNo is "1" stops here, so it never reaches the local Bluetooth
            // list or the pairing prompt.
            if (it?.versionNo == "1") return@observe
            // Reloads localPileBean from MMKV first so bindLocalList merges into the stored list
            // instead of a stale copy.
            getLocalBean()
            bindLocalList(it)


        }
        mModel.pileList.observe(this) {
            val content = it?.content
            // A null or empty content list counts as no bound piles; in that case MainActivity
            // also gets the coupon dialog.
            if (content == null || content.isEmpty()) {
                binding.tvTip1.text = getString(R.string.device_list_tip1)
                binding.tvTip2.visibility = View.GONE
                mPileList.clear()
                //当前没有绑定电桩时，在首页显示优惠券弹窗
                if(activity is MainActivity ){
                    showCouponDialog()
                }
            } else {
                binding.tvTip1.text = getString(R.string.tv_your_pile)
                binding.tvTip2.visibility = View.VISIBLE
                mPileList.clear()
                mPileList.addAll(content)
            }
            // Runs on both branches, so the list view always matches mPileList after each server
            // response.
            mPileAdapter.notifyDataSetChanged()
        }
    }

    private fun bindFail200() {
        TipDialog.showDialog(this.activity as AppCompatActivity, 13, object : TipDialog.OnSureClickListener {
            override fun onSureClick() {
            }
        }, object : TipDialog.OnCancelClickListener {
            override fun onCancleClick() {
                val intent = Intent(this@DeviceListFragment.activity, ScannerActivity::class.java)
                intent.putExtra("input_imei", true)
                (this@DeviceListFragment).startActivityForResult(intent, 119)
            }
        })
    }

    /**
     * 绑定电桩成功添加蓝牙列表
     */
    private fun bindLocalList(bindBean1: BindBean) {
        // isFound records that a stored entry with the same device name exists; isCheckBle records
        // whether that entry was already paired over Bluetooth.
        var isFound = false
        var isCheckBle = false
        var bindBean = LocalPileBean()
        // pileMacId serves as the key that matches stored entries on a rebind.
        bindBean.deviceName = bindBean1.pileMacId
        bindBean.bind4g = true
        bindBean.pileCode = bindBean1.pileCode
        // A null versionNo leaves the field null, while a numeric string such as "2" becomes 2.
        bindBean.versionNo= bindBean1.versionNo?.toInt()
        // When the server sends a flag, any value other than "N" marks the pile as new; without a
        // flag, the materialNo lookup in isNewCompose decides.
        if (bindBean1.bluetoothPairFlag != null) {
            bindBean.isNew = bindBean1.bluetoothPairFlag != "N"
        } else {
            //老板电桩走这里判断
            bindBean.isNew = isNewCompose(bindBean1.materialNo)
        }
        // The scanned code is stored only for materials listed in Constants.materialNo200, so
        // other piles keep a null scanCode.
        if (Constants.materialNo200.contains(bindBean1.materialNo)) {
            bindBean.scanCode = scanCode
        }

        // Every entry with a matching device name is updated in place; if several match,
        // isCheckBle ends up with the bindBle of the last one.
        for (i in localPileBean.indices) {
            //重新扫码绑定，更新本地数据
            if (localPileBean[i].deviceName == bindBean.deviceName) {
                localPileBean[i].bind4g = bindBean.bind4g
                localPileBean[i].pileCode = bindBean.pileCode
                localPileBean[i].isNew = bindBean.isNew
                localPileBean[i].versionNo = bindBean.versionNo
                localPileBean[i].scanCode = bindBean.scanCode
                //当前蓝牙列表有绑定记录的
                isCheckBle = localPileBean[i].bindBle
                // When no entry matched, the new record is appended at the end of the list.
                isFound = true
            }
        }

        //本地列表没有该电桩记录时新增
        if (!isFound) {
            localPileBean.add(bindBean)
        }
        //本地未绑定蓝牙时弹出配网提示框
        if (!isCheckBle && bindBean1.isActivityPile != 1) {
            // Shown only when the pile has no Bluetooth pairing yet and the server does not mark
            // it with isActivityPile 1.
            showTipDialog(bindBean1,bindBean.isNew)
        }

        // The whole list is written back after every bind, replacing the previous KEY_BLE_BIND
        // value.
        val json1 = GsonUtils.toJson(localPileBean)
        MMKVUtil.encode("KEY_BLE_BIND", json1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 119 && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, which fails every prefix test and then hits
            // the empty check further down.
            scanCode = data?.getStringExtra("pileCode") ?: ""
            LogUtil.e("tag::pileCode:::$scanCode")
            // A match needs only the prefix, so text after the prefix is not checked before the
            // split.
            val contain = scanCodeList.any {
                scanCode.startsWith(it)
            }
            if (contain) {
                // For a valid URL only the known prefix is removed before splitting on slashes;
                // plain codes are split as they are.
                val split = if (URLUtil.isValidUrl(scanCode)) {
                    scanCode.replace("https://ocharge.vendor.example/ktz?", "").split("/")
                } else {
                    scanCode.split("/")
                }
                // With fewer than six parts, indexes 1, 3 and 5 would be out of range, so the code
                // is rejected with an error toast.
                if (split.size >= 6) {
                    // Example: A/P9/x/C7/y/N3/BT01 gives pileCode P9, partnerCode C7, pileNo N3
                    // and bleSn BT01 from part 6.
                    var pileCode = split[1]
                    var pileNo = split[5]
                    val partnerCode = split[3]

                    // A seventh part is an optional Bluetooth name; spaces are removed, and an
                    // empty value or "*" counts as none.
                    if (split.size >= 7) {
                        val bleSn = split[6].replace(" ","")
                        if (bleSn.isNotEmpty() && "*" != bleSn) {
                            mBindBleName = bleSn
                            ProgressDialogUtil.showProgressDialog(this.activity as AppCompatActivity, "绑定中")
                            mModel.bindPile(pileCode, partnerCode, bleSn, partnerCode, pileNo)
                        } else {
                            // Cleared so showTipDialog later sends the user to BleListActivity to
                            // pick a device rather than straight to LocalListActivity.
                            mBindBleName = ""
                            ProgressDialogUtil.showProgressDialog(this.activity as AppCompatActivity, "绑定中")
                            mModel.bindPile(pileCode, partnerCode, "", partnerCode, pileNo)
                        }
                    } else {
                        ProgressDialogUtil.showProgressDialog(this.activity as AppCompatActivity, "绑定中")
                        mModel.bindPile(pileCode, partnerCode, "", partnerCode, pileNo)
                    }
                } else  {
                    LogUtil.toastError("请扫描正确的二维码！")
                }
            } else {
                // Non-prefixed codes are bound with the raw text as both code arguments and empty
                // partner, Bluetooth and pile-number arguments.
                if(scanCode.isEmpty()){
                    LogUtil.toastError("请扫描正确的二维码！")
                    return
                }
                ProgressDialogUtil.showProgressDialog(this.activity as AppCompatActivity, "绑定中")
                mModel.bindPile(scanCode, "", "", scanCode, "")
            }

        }else if(requestCode==132 && resultCode==Activity.RESULT_OK){
            // A blank code is ignored without a message.
            wearosCode = data?.getStringExtra("pileCode") ?: ""
            LogUtil.e("wear::wearosCode:::$wearosCode")
            if(!wearosCode.isBlank()){
                getConfirmScan()
            }
        } else if (requestCode == 133 && resultCode == Activity.RESULT_OK) {
            val isAuth = data?.getBooleanExtra("isAuth", false)
            LogUtil.e("wear::isAuth:::$isAuth")
            if (isAuth == true) {
                WearosLinkDialog.showDialog()
                // The link dialog stays open for three seconds, and its dismissal is switched back
                // to the main thread because the delay runs in a global coroutine.
                GlobalScope.launch {
                    delay(3000)
                    withContext(Dispatchers.Main) {
                        WearosLinkDialog.dismiss()
                    }
                }
            } else {
                ToastUtils.showShort("授权失败")
            }
        } else if (requestCode == 129 && resultCode == Activity.RESULT_OK) {
            // Returned by BleListActivity; without a device name the flow stops with an error
            // toast.
            mBindBleName = data?.getStringExtra("ble_name") ?: ""
            val mBindBleCode = data?.getStringExtra("bluetoothCode") ?: ""
            val mIsNew = data?.getBooleanExtra("mIsNew", false)
            if(mBindBleName.isEmpty()){
                LogUtil.toastError("蓝牙设备错误！")
                return
            }
            // Started from the host activity, so the 125 result goes to that activity and not to
            // this fragment.
            val intent = Intent(this.activity, LocalListActivity::class.java)
            intent.putExtra("fromBind", true)
            intent.putExtra("bleName", mBindBleName)
            intent.putExtra("bluetoothCode", mBindBleCode)
            intent.putExtra("mIsNew", mIsNew)
            (this.activity as AppCompatActivity).startActivityForResult(intent, 125)
            // Cleared after forwarding so a later bind does not reuse this Bluetooth name.
            mBindBleName = ""

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        //页面重新可见，重新查询蓝牙列表
        getLocalBean()
        // Runs on every resume, so returning from scanning or pairing screens refreshes both the
        // stored Bluetooth list and the server pile list.
        mModel.getPileList()
        // Only DeviceListActivity gets the coupon here; in MainActivity it comes from the empty
        // pile list observer.
        if(activity is DeviceListActivity  && (isResumed || isVisible)) {
            showCouponDialog()
        }
    }

    private fun getConfirmScan(){
        // confirmScan runs only when a login token is stored in MMKV; otherwise the user is asked
        // to log in first.
        if(MMKVUtil.decodeString("token").isEmpty()){
            ToastUtils.showShort("请先用户登录")
            return
        }
        mModel.confirmScan(wearosCode)
    }

    /**
     * 从本地存储获取蓝牙数据
     */
    private fun getLocalBean() {
        // An empty stored value leaves localPileBean empty after the clear.
        val result = MMKVUtil.decodeString("KEY_BLE_BIND")
        localPileBean.clear()
        if (result.isNotEmpty()) {
            val data = GsonUtils.fromJson<List<LocalPileBean>>(
                result,
                object : TypeToken<List<LocalPileBean>>() {}.type
            )
            localPileBean.addAll(data)
        }
        LogUtil.e("tag:localPileBean::$result")
    }

    /**
     * The default is true, and every FunctionBean in the cached FUNCTION_BEAN list is checked, so
     * the last entry whose pileMaterialNo equals materialNo sets the result.
     */
    private fun isNewCompose(materialNo: String?): Boolean {
        //老板电桩走这里判断
        var isNew = true
        val function = MMKVUtil.decodeString("FUNCTION_BEAN")
        val list1 = GsonUtils.fromJson<List<FunctionBean>>(
            function,
            object : TypeToken<List<FunctionBean>>() {}.type
        )
        for (bean in list1) {
            if (bean.pileMaterialNo == materialNo) {
                isNew = bean.bluetoothPairFlag_2
            }
        }
        return isNew;

    }

    /**
     * Dialog type 2 has only a confirm action; on confirm, an empty mBindBleName means no
     * Bluetooth name came from the scan, so the user picks a device under 129, and otherwise
     * LocalListActivity opens with that name under 125.
     */
    private fun showTipDialog(bindBean1: BindBean?, isNew: Boolean){
        TipDialog.showDialog(this.activity as AppCompatActivity, 2, object : TipDialog.OnSureClickListener {
            override fun onSureClick() {
                if (mBindBleName.isEmpty()) {
                    val intent = Intent(this@DeviceListFragment.activity, BleListActivity::class.java)
                    intent.putExtra("bluetoothCode", bindBean1?.bluetoothCode ?: "111111")
                    this@DeviceListFragment.startActivityForResult(intent, 129)
                } else {
                    // Carries the material number and scanCode along with the name, so the local
                    // list screen receives the same data bindLocalList used.
                    val intent = Intent(this@DeviceListFragment.activity, LocalListActivity::class.java)
                    intent.putExtra("fromBind", true)
                    intent.putExtra("bleName", mBindBleName)
                    intent.putExtra("bluetoothCode", bindBean1?.bluetoothCode ?: "111111")
                    intent.putExtra("mIsNew",isNew )
                    intent.putExtra("materialNo",bindBean1?.materialNo)
                    intent.putExtra("scanCode",scanCode)
                    (this@DeviceListFragment.activity as AppCompatActivity).startActivityForResult(intent, 125)
                }
            }
        })
    }

    /**********************************************显示优惠券弹窗****************************************/
    private fun showCouponDialog() {
        // The dialog needs all three conditions: the app-wide flag still false, an advertisement
        // stored under key "8", and an openFlag other than "N".
        val advertiseBean =  Utils.getAdvertiseList()["8"] as AdvertisementBean?
        if (!MyApplication.IS_SHOW_DEVICE_LIST_BANNER && advertiseBean!=null && advertiseBean?.openFlag!="N") {
            // Built at most once per fragment instance, and the app-wide flag set below also
            // blocks it in other fragments.
            if (couponDialog == null) {
                val dataBinding = DialogDiscountCouponBinding.inflate(LayoutInflater.from(requireContext()))
                couponDialog = WeakReference(CommonDialog(this.requireActivity(), R.layout.dialog_discount_coupon, intArrayOf(R.id.iv_close, R.id.tv_go_ali), false, false)).get()
                couponDialog?.run {
                    setCancelable(false)//不可取消
                }
                couponDialog?.run {
                    setCanceledOnTouchOutside(false)//外部点击不取消
                }
                // The content view is replaced after show with the inflated binding, so the close
                // and go listeners attach to the views actually on screen.
                couponDialog?.show()

                couponDialog?.run {
                    setContentView(dataBinding.root)
                }
                MyApplication.IS_SHOW_DEVICE_LIST_BANNER=true
                Glide.with(requireActivity()).load(advertiseBean.pictureUrl).into(dataBinding.ivCoupon)

                dataBinding.ivClose.setOnNoMultiClick {
                    onMultiClick {
                        couponDialog!!.dismiss()
                    }
                }
                dataBinding.tvGoAli.setOnNoMultiClick {
                    onMultiClick {
                        couponDialog!!.dismiss()
                        // The Alipay confirmation opens only when the advertisement's
                        // alipayLinkingFlag is not "N".
                        if (advertiseBean.alipayLinkingFlag != "N") {
                            showTipDialog()
                        }
                    }
                }

            }
        }


    }

    /**
     * Holds the coupon dialog built by showCouponDialog; while it is non-null that method does not
     * build another one.
     */
    internal var couponDialog: CommonDialog? = null

    /**
     * 提示dialog
     */
    internal fun showTipDialog() {
        // Both buttons are registered as click targets, and the dialog item listener below handles
        // them.
        val dialog = CommonDialog(this.activity, R.layout.dialog_tips, intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, false)
        dialog.show()

        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)!!
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
        val clDialog = dialog.findViewById<ConstraintLayout>(R.id.dialog_layout)

        tvTitle.text = "提示"

        // Reads the root's layout params as FrameLayout params to add 20 dp start and end margins
        // in pixels from ScreenUtil.
        var lp = clDialog?.getLayoutParams() as FrameLayout.LayoutParams
        lp.setMarginStart(ScreenUtil.dp2px(this.activity as Context, 20))
        lp.setMarginEnd(ScreenUtil.dp2px(this.activity as Context, 20))
        clDialog?.setLayoutParams(lp)
        tvContent.text = "即将跳转至支付宝，请确认操作"

        dialog.setCancelable(false)//不可取消
        dialog.setOnDialogItemClickListener { commonDialog, view ->
            when (view.id) {
                R.id.tv_cancel -> {
                    commonDialog.cancel()
                }
                R.id.tv_commit -> {
                    commonDialog.cancel()
                    // After cancelling the dialog, the alipays scheme is opened with a plain
                    // ACTION_VIEW intent, so the system resolves which app handles it.
                    val uri = Uri.parse("alipays://platformapi/startApp?appId=YOUR_ALIPAY_APP_ID")
                    ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }

    }
}
