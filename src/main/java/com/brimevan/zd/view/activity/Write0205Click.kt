/*
 * Click handler that calls initFile, then waits for a delay posted on bt0205. After the delay, it
 * XORs targetArray into a checksum and sends write0205 with a version string, mBagTotalNum and
 * that checksum.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.ByteUtil
import com.brimevan.zd.utils.LogUtil

internal class Write0205Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        activity.initFile()
        // Send the OTA request a second after the firmware file has been loaded
        activity.binding.bt0205.postDelayed({
            LogUtil.e("Ota请求设置0205 ByteUtil.getBCC Start")
            val xor = ByteUtil.getXOR(activity.targetArray)
            LogUtil.e("Ota请求设置0205 ByteUtil.getBCC End")
            // mBagTotalNum, targetArray and mConnectedDevice are read when the delayed block runs,
            // not at the time of the click.
            BleUtils.write0205("1.0.6", activity.mBagTotalNum, xor, activity.mConnectedDevice)
        }, 1000)

    }

}
