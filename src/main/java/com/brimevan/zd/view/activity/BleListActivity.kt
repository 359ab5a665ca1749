/*
 * Scans for nearby Bluetooth LE devices and lets the user pick one, returning its name to the
 * calling screen. Pull-to-refresh calls startScan. After the permission helper's callback runs,
 * startScan drops any existing connections and then runs a 10-second scan. The scan callback
 * appends each new named device to the list that the adapter displays. Tapping a row returns the
 * device name, the bluetoothCode this screen was opened with, and mIsNew as a RESULT_OK intent,
 * then closes the screen.
 */
package com.brimevan.zd.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice

import com.blankj.utilcode.util.ToastUtils
import com.brimevan.zd.R
import com.brimevan.zd.adapter.BleListAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityBleListBinding
import com.brimevan.zd.model.MyBluetoothDevice
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.ble.BlePermissionHelper

class BleListActivity : BaseActivity() {

    lateinit var binding: ActivityBleListBinding
    private var mIsNew = false
    private var mScanFailedRetried = false

    override fun getView(): View {
        binding = ActivityBleListBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun initUI() {
        // A missing extra becomes an empty string; the value is only echoed back in the result
        // intent.
        mBluetoothCode = intent.getStringExtra("bluetoothCode") ?: ""
        if (mBle.isBleEnable) {
            // autoRefresh fires the refresh listener, which runs startScan; with Bluetooth off no
            // scan starts and only an error toast is shown.
            binding.srlBle.autoRefresh()
        } else {
            LogUtil.toastError("请打开蓝牙")
        }
        binding.rvDevice.adapter = bleAdapter
    }

    override fun initEvent() {
        binding.srlBle.setOnRefreshListener {
            startScan()
        }
        // Handing back the device name plus the unchanged code and mIsNew lets the caller match
        // the pick to its request.
        bleAdapter.setOnItemClickListener(object : OnItemClickListener<MyBluetoothDevice> {
            override fun onItemClick(view: View, position: Int, item: MyBluetoothDevice) {
                val intent = Intent()
                intent.putExtra("ble_name", item.name)
                intent.putExtra("bluetoothCode", mBluetoothCode)
                intent.putExtra("mIsNew", mIsNew)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    private val mBle: Ble<BleDevice> = Ble.getInstance<BleDevice>()
    private val list = ArrayList<MyBluetoothDevice>()

    /**
     * Lazy, so the adapter is built on first use around the same list instance that onLeScan
     * appends to.
     */
    private val bleAdapter by lazy {
        BleListAdapter(
            this@BleListActivity, R.layout.item_ble_list, list
        )
    }

    private var mCanScan = true


    /**
     * Runs only inside the permission helper's callback, so scanning starts only once that helper
     * decides BLE is ready.
     */
    fun startScan() {
        BlePermissionHelper.ensureBleReady(this) {
            // Read before disconnectAll, because afterwards the connected list would no longer
            // show that a wait is needed.
            val hasConnected = mBle.connectedDevices.isNotEmpty()
            mCanScan = true
            mBle.disconnectAll()
            // Wait for the disconnect to complete before scanning again
            if (hasConnected) {
                // Re-entering startScan a second later repeats the check; if devices are still
                // connected it waits again, otherwise it scans.
                binding.root.postDelayed({ startScan() }, 1000)
                return@ensureBleReady
            }
            mBle.startScan(object : BleScanCallback<BleDevice>() {
                override fun onScanFailed(errorCode: Int) {
                    super.onScanFailed(errorCode)
                    ToastUtils.showShort("蓝牙扫描启动失败($errorCode)")
                    // The flag is set and never cleared here, so only the first failure in this
                    // screen's lifetime schedules a retry.
                    if (!mScanFailedRetried) {
                        mScanFailedRetried = true
                        binding.root.postDelayed({ startScan() }, 1500)
                    }
                }

                override fun onStop() {
                    super.onStop()
                    // Fires when the 10 000 ms scan ends and stops the pull-to-refresh spinner.
                    mCanScan = true
                    binding.srlBle.finishRefresh()
                }

                override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
                    if (device?.bleName == null) {
                        return
                    }
                    if (!mCanScan) {
                        return
                    }
                    if (device.bleName == null) return
                    // Devices are deduplicated by address, so repeated advertisements from one
                    // device add only one row.
                    for (ble in list) {
                        if (ble.address == device.bleAddress) {
                            return
                        }
                    }
                    val bluetoothDevice = MyBluetoothDevice()
                    bluetoothDevice.name = device.bleName
                    bluetoothDevice.address = device.bleAddress
                    list.add(bluetoothDevice)
                    // The list is never cleared between scans, so devices found earlier stay and
                    // new ones are appended.
                    bleAdapter.notifyDataSetChanged()
                }
            }, 10000L)
        }
    }

    private var mBluetoothCode = ""
}
