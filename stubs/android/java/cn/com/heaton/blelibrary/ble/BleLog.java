// Stand-in for the BLE library's (cn.com.heaton.blelibrary.ble) log helper: writes to android.util.Log.
package cn.com.heaton.blelibrary.ble;

import android.util.Log;

public class BleLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
