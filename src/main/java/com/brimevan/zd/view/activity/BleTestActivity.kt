/*
 * Scans for nearby BLE devices, lists them and connects to the one tapped, then sends test
 * commands or a packet-split asset file to that connection. A pull-to-refresh runs startScan,
 * whose callback adds each named device once by address to list, which bleAdapter shows. Each
 * command button hands its click object to onMultiClick through setOnNoMultiClick. initFile loads
 * the asset into targetArray, which sendBag and sendBagOnce cut into chunks of mBagMaxByte bytes
 * and pass to BleUtils.write0048 with mConnectedDevice. The mBag fields and targetArray are
 * internal state, shared with the Write… click classes and the callbacks that receive this
 * activity.
 */
package com.brimevan.zd.view.activity

import android.Manifest
import android.view.View
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.BleLog
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.ByteUtil
import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.R
import com.brimevan.zd.adapter.BleAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityBleTestBinding
import com.brimevan.zd.model.MyBluetoothDevice
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask

class BleTestActivity : BaseActivity() {
    internal lateinit var binding: ActivityBleTestBinding
    /**
     * The shared Ble singleton, so disconnectAll here drops every connection made through it.
     */
    internal val mBle: Ble<BleDevice> = Ble.getInstance()
    /**
     * onLeScan drops results while this is false; the shown code only ever sets it to true.
     */
    private var mCanScan = true

    /**
     * Backs bleAdapter and holds at most one entry per address; nothing here clears it, so a
     * rescan only adds new addresses.
     */
    private val list = ArrayList<MyBluetoothDevice>()
    /**
     * Lazy, so the adapter is built on first use, once the activity exists, and it shares list
     * rather than copying it.
     */
    internal val bleAdapter by lazy {
        BleAdapter(this, R.layout.item_bledevice, list)
    }


    /**
     * Sets binding, which initEvent, initUI and initFile all read, so it must run before them.
     */
    override fun getView(): View {
        binding = ActivityBleTestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.bt0203.setOnNoMultiClick {
            onMultiClick(Write0203Click(this@BleTestActivity))
        }
        binding.bt0051.setOnNoMultiClick {
            onMultiClick(Write0051Click(this@BleTestActivity))
        }
        binding.bt0032On.setOnNoMultiClick {
            onMultiClick(Write0032OnClick(this@BleTestActivity))
        }
        binding.bt0032Off.setOnNoMultiClick {
            onMultiClick(Write0032OffClick(this@BleTestActivity))
        }
        binding.bt0035.setOnNoMultiClick {
            onMultiClick(Write0035Click(this@BleTestActivity))
        }
        binding.bt0036.setOnNoMultiClick {
            onMultiClick(Write0036Click(this@BleTestActivity))
        }
        binding.bt0041On.setOnNoMultiClick {
            onMultiClick(Write0041OnClick(this@BleTestActivity))
        }
        binding.bt0041Off.setOnNoMultiClick {
            onMultiClick(Write0041OffClick(this@BleTestActivity))
        }
        binding.bt00471.setOnNoMultiClick {
            onMultiClick(Write0047Click(this@BleTestActivity))
        }
        binding.bt00472.setOnNoMultiClick {
            onMultiClick(Write0047PasswordClick(this@BleTestActivity))
        }
        binding.bt00473.setOnNoMultiClick {
            onMultiClick(Write0047VolumeClick(this@BleTestActivity))
        }
        binding.bt0200.setOnNoMultiClick {
            onMultiClick(Write0200Click(this@BleTestActivity))
        }
        binding.srlBle.setOnRefreshListener {
            //下拉刷新，搜索设备
            startScan()
        }
        binding.bt0205.setOnNoMultiClick {
            onMultiClick(Write0205Click(this@BleTestActivity))
        }
        binding.bt0048.setOnNoMultiClick {
            // Each click resets the index to 0 and sends only packet 0. sendBag moves mBagNowIndex
            // on, so only later calls that skip this reset send the next packets.
            onMultiClick {
                //开始发送升级包
                mBagNowIndex = 0
                sendBag()
            }
        }
        binding.bt0048Once.setOnNoMultiClick {
            onMultiClick {
                //单次发送所有的包
                mBagNowIndex = 0
                sendBagOnce()
            }
        }
        // A tap stops any scan, labels the row as connecting, and then starts the connect, whose
        // result goes to BleTestConnectCallback with the row position.
        bleAdapter.setOnItemClickListener(object : OnItemClickListener<MyBluetoothDevice> {
            override fun onItemClick(view: View, position: Int, item: MyBluetoothDevice) {
                if (mBle.isScanning) {
                    mBle.stopScan()
                }
                val device = list[position]
                device.secondName = "正在连接"
                val boundedDevices = mBle.boundedDevices
                if (boundedDevices.isNotEmpty()) {
                    //判断设备是否为已配对设备
                    for (mDevice in boundedDevices) {
                        // Matches by name, not address, so every listed device sharing a bonded
                        // device's name gets the paired label.
                        if (mDevice.name == device.name) {
                            device.secondName = "已配对设备"
                        }
                    }
                }
                bleAdapter.notifyItemChanged(position)
                //蓝牙连接返回的结果
                mBle.connect(device.address, BleTestConnectCallback(this@BleTestActivity, device, position))

            }
        })
    }

    /**
     * autoRefresh fires the srlBle refresh listener, which runs startScan, but only while
     * Bluetooth is on. initFile runs either way.
     */
    override fun initUI() {
        if (mBle.isBleEnable) {
            binding.srlBle.autoRefresh()
        } else {
            LogUtil.toastError("请打开蓝牙")
        }
        binding.rvDevice.adapter = bleAdapter
        initFile()

    }

    /**
     * Scans only with fine location granted. Otherwise it requests the permission, and a grant
     * calls startScan again.
     */
    private fun startScan() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            mCanScan = true
            //先全部断开已连接设备
            mBle.disconnectAll()
            mBle.startScan(object : BleScanCallback<BleDevice>() {
                override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
                    device?.let {
                        if (device.bleName == null) {
                            return
                        }
                        if (!mCanScan) {
                            return
                        }
                        if (device.bleName != null) {
                            // Skips addresses already listed, which keeps list free of duplicates
                            // across scans.
                            for (dev in list) {
                                if (dev.address == device.bleAddress) {
                                    return
                                }
                            }
                            val blueDevice = MyBluetoothDevice()
                            blueDevice.name = device.bleName
                            blueDevice.address = device.bleAddress
                            list.add(blueDevice)
                            bleAdapter.notifyDataSetChanged()
                        }
                    }
                }

                // Stops the pull-to-refresh spinner when the scan ends and opens the mCanScan gate
                // again.
                override fun onStop() {
                    super.onStop()
                    mCanScan = true
                    binding.srlBle.finishRefresh()
                }
            }, 10000)
        } else {
            // The rationale handler asks again straight away each time the system offers it.
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    startScan()
                }

                override fun onDenied() {
                    LogUtil.toastWarning("拒绝权限会蓝牙功能不可用,请前往设置手动打开")
                }
            }).rationale { _, shouldRequest ->
                shouldRequest.again(true)
            }.request()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mBle.disconnectAll()
    }

    /**
     * Cancels and clears both fields, so a new timer can be made. It does nothing when both are
     * already null.
     */
    internal fun cancelLogTimer() {
        if (null != mLogTimer) {
            mLogTimer!!.cancel()
            mLogTimer = null
        }
        if (null != mLogTask) {
            mLogTask!!.cancel()
            mLogTask = null
        }
    }

    internal var mLogTimer: Timer? = null
    internal var mLogTask: TimerTask? = null

    /**
     * Set by initFile, so sending before initFile runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var targetArray: ByteArray

    //总包数
    var mBagTotalNum = 0

    //当前包序号
    var mBagNowIndex = 0

    //每个包的字节数
    var mBagMaxByte = 250

    internal var mPileCode: String? = null
    /**
     * The target of every write0048 call here, and it is not assigned in this file.
     */
    internal var mConnectedDevice: BleDevice? = null


    /**
     * et0048Byte must parse as an integer, or parseInt throws. A value of 0 makes the size %
     * mBagMaxByte step throw ArithmeticException. Example: 1000 bytes at 250 per packet gives 4
     * packets, while 1001 bytes gives 5.
     */
    internal fun initFile() {
        mBagMaxByte = Integer.parseInt(binding.et0048Byte.text.toString())
        // Opens the asset once just to size the array from available(), then opens it again to
        // read into that array.
        targetArray = ByteArray(resources.assets.open("0.1.8.rbl").use { it.available() })
        val open: InputStream = resources.assets.open("0.1.8.rbl")
        open.use { it.read(targetArray) }
        //总包数
        mBagTotalNum = if (targetArray.size % mBagMaxByte == 0) {
            targetArray.size / mBagMaxByte
        } else {
            targetArray.size / mBagMaxByte + 1
        }
        BleLog.e("包参数", "每包字节数: $mBagMaxByte,总包数: $mBagTotalNum,总字节: ${targetArray.size}")
    }

    internal fun sendBag() {
        // The size is read again on each click, and mBagTotalNum is recomputed from it.
        mBagMaxByte = Integer.parseInt(binding.et0048Byte.text.toString())
        // Ceiling division, the same result as initFile's branch: (1001 + 249) / 250 = 5.
        mBagTotalNum = (targetArray.size + mBagMaxByte - 1) / mBagMaxByte
        // Once the index reaches the total, further calls send nothing until it is reset. Counts
        // are passed as unpadded hex, so 16 becomes "10".
        if (mBagNowIndex < mBagTotalNum) {
            //超出总包数 不再发送
            BleUtils.write0048(
                "00",
                Integer.toHexString(mBagTotalNum),
                Integer.toHexString(mBagNowIndex),
                Integer.toHexString(mBagMaxByte),
                ByteUtil.subBytes(targetArray, mBagNowIndex * mBagMaxByte, mBagMaxByte),
                mConnectedDevice
            )
            //只发送一个包，要再发就是下一个包序
            mBagNowIndex += 1
        }
    }

    /**
     * Sends every packet, starting at 0, from a new thread. A second click while one is running
     * starts another thread that interleaves with it.
     */
    internal fun sendBagOnce() {
        mBagMaxByte = Integer.parseInt(binding.et0048Byte.text.toString())
        mBagTotalNum = (targetArray.size + mBagMaxByte - 1) / mBagMaxByte
        // This waits the delay typed in et0048Time, in milliseconds, between packets on a
        // background thread. The text must parse as a Long.
        val delay = binding.et0048Time.text.toString().toLong()
        // index is a fresh value on each loop pass, so each posted write keeps its own packet
        // number even though mBagNowIndex changes under it.
        Thread {
            for (index in 0 until mBagTotalNum) {
                mBagNowIndex = index
                // The write goes through the UI thread, where its "not connected" toast can show.
                runOnUiThread {
                    BleUtils.write0048(
                        "01",
                        Integer.toHexString(mBagTotalNum),
                        Integer.toHexString(index),
                        Integer.toHexString(mBagMaxByte),
                        ByteUtil.subBytes(targetArray, index * mBagMaxByte, mBagMaxByte),
                        mConnectedDevice
                    )
                }
                // A negative delay makes sleep throw and ends the thread, so later packets are not
                // sent.
                Thread.sleep(delay)
            }
        }.start()


    }

    /**
     * Built once on first use and bound to this activity, so every use shares one callback
     * instance.
     */
    internal val myNotifyCallBack by lazy { BleTestNotifyCallBack(this) }

}
