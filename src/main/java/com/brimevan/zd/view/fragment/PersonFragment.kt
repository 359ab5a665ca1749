/*
 * Shows the user's profile header and a menu of entries that open other screens. onResume asks
 * PersonViewModel to reload person info. Its observer caches the result in mPersonInfo, stores the
 * WeChat binding flag in MMKV and fills the header through setInfo. Two DeviceViewModel observers
 * set versionNo and show or hide the safety, OTA and add-service entries. Click handlers gate
 * pile-related entries on the stored "pileCode" and pass mPersonInfo and versionNo to the screens
 * they open.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentPersonBinding
import com.brimevan.zd.model.PersonInfo
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.ChargeRecordActivity
import com.brimevan.zd.view.activity.EquityServerActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.MsgListActivity
import com.brimevan.zd.view.activity.MyCarActivity
import com.brimevan.zd.view.activity.PersonInfoActivity
import com.brimevan.zd.view.activity.SettingActivity
import com.brimevan.zd.view.activity.UpdateActivity
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.brimevan.zd.viewmodel.PersonViewModel
import org.koin.android.ext.android.inject

class PersonFragment : BaseFragment() {

    /**
     * Set in getView and cleared in onDestroy; all view access goes through binding below.
     */
    private var _binding: FragmentPersonBinding? = null
    private val mModel by inject<PersonViewModel>()
    private val mDeviceViewModel by inject<DeviceViewModel>()

    /**
     * Stays null until the first non-null personInfo arrives, which is why the userName handler
     * checks it.
     */
    var mPersonInfo: PersonInfo? = null

    companion object {
        fun newInstance(): PersonFragment {
            return PersonFragment()
        }
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is inflated with attachToRoot false, and its root is returned as the
        // fragment's view.
        _binding = FragmentPersonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initEvent() {

        binding.tvNotes.setOnNoMultiClick {
            onMultiClick {
                // A null or empty stored pile code counts as no pile bound, so only an error toast
                // is shown; otherwise the charge records open with "fromMy" set to true.
                var sign = MMKVUtil.decodeString("pileCode")

                if (sign.isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                } else {
                    val intent = Intent(context, ChargeRecordActivity::class.java)
                    intent.putExtra("fromMy", true)
                    startActivity(intent)
                }
            }
        }
        binding.tvMsg.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(context, MsgListActivity::class.java))
            }
        }

        binding.tvCars.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(context, MyCarActivity::class.java))
            }
        }

        binding.tvSetting.setOnNoMultiClick {
            onMultiClick {
                val intent = Intent(context, SettingActivity::class.java)
                // mPersonInfo may still be null here, and versionNo is whatever an observer last
                // wrote, or "3" if none has run yet.
                intent.putExtra("personInfo", mPersonInfo)
                intent.putExtra("versionNO", versionNo)
                startActivity(intent)
            }
        }

        binding.userName.setOnNoMultiClick {
            onMultiClick {
                if (mPersonInfo == null) {
                    LogUtil.toastWarning("用户信息获取失败！")
                    return@onMultiClick
                }

                val intent = Intent(context, PersonInfoActivity::class.java)
                intent.putExtra("personInfo", mPersonInfo)
                startActivity(intent)
            }
        }

        binding.tvAddServer.setOnNoMultiClick {
            onMultiClick {
                // The same pile-code gate is repeated for the safety and OTA entries.
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                startActivity(
                    Intent(
                        context, EquityServerActivity::class.java
                    )
                )
            }
        }
        binding.tvChargingSafety.setOnNoMultiClick {
            onMultiClick {
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                // The host activity is cast to MainActivity because go2SafetyH5 takes that type.
                Go2H5Util.go2SafetyH5(activity as MainActivity)
            }
        }

        binding.tvOta.setOnNoMultiClick {
            onMultiClick {
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                startActivity(
                    Intent(
                        context, UpdateActivity::class.java
                    )
                )
            }
        }

    }

    override fun initUI(view: View) {

    }

    override fun initViewModel() {

        mModel.personInfo.observe(this) {
            // Null emissions are ignored, so the previously shown info stays on screen.
            if (it == null) return@observe
            mPersonInfo = it
            // The stored flag is true only when wechatStatus is exactly "Y"; for example, "N" or
            // null stores false.
            MMKVUtil.encode("BIND_WECHAT", it.wechatStatus == "Y")
            setInfo(it)
        }

        // The fragment is the lifecycle owner here, so these observers end when it is destroyed.
        mDeviceViewModel.defaultPile.observe(this) {
            // A null default pile falls back to an empty flag.
            mBluetoothPairFlag = it?.bluetoothPairFlag ?: ""

            LogUtil.e("mBluetoothPairFlag", mBluetoothPairFlag)
            versionNo = it?.versionNo
            // Only the value "3" shows these entries; a null pile or any other value hides both.
            binding.tvChargingSafety.visibility = if (it?.versionNo == "3") View.VISIBLE else View.GONE
            binding.tvOta.visibility = if (it?.versionNo == "3") View.VISIBLE else View.GONE
        }

        // Both device observers write versionNo and the same visibilities, so whichever emits last
        // decides the result.
        mDeviceViewModel.pileDetail.observe(this) {
            mPermission = it?.otherPermissions ?: ""

            LogUtil.e("mPermission", mPermission)

            // The add-service entry shows only for status "01" or "03"; a null detail hides it.
            binding.tvAddServer.visibility =
                if (it?.bindChannelStatus == "01" || it?.bindChannelStatus == "03") View.VISIBLE else View.GONE

            versionNo = it?.versionNo
            binding.tvChargingSafety.visibility = if (it?.versionNo == "3") View.VISIBLE else View.GONE
            binding.tvOta.visibility = if (it?.versionNo == "3") View.VISIBLE else View.GONE
        }

    }

    /**
     * This value is passed only to SettingActivity; it changes to null if an observer emits null.
     */
    var versionNo: String? = "3"//null安全处理，默认3

    private fun setInfo(data: PersonInfo) {
        // When custName is null or empty, a placeholder prompt is shown instead.
        binding.userName.text = if (data.custName.isNullOrEmpty()) "点击设置用户名" else data.custName
        binding.userAddress.text = data.custAddr
        // The phone number is masked by Utils.hidePhoneNumber before display.
        binding.userPhone.text = Utils.hidePhoneNumber(data.userPhone)

        // headImg is appended as a path to a fixed host, and ic_ava is shown if the load fails.
        Glide.with(this)
            .load("http://iot.example:6771/${data.headImg}")
            .error(R.mipmap.ic_ava)
            .into(binding.ivAvatar)

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the header after returning from PersonInfoActivity.
        mModel.loadPersonInfo()
    }

    /**
     * This throws if it is read while _binding is null, such as after onDestroy.
     */
    private val binding get() = _binding!!


    /**
     * Filled from pileDetail's otherPermissions and empty when that is absent.
     */
    private var mPermission = ""
    private var mBluetoothPairFlag = ""

}
