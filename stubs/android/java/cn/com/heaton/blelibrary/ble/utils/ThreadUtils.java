// Stand-in for the BLE library's thread helper: ui runs on the main thread.
package cn.com.heaton.blelibrary.ble.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /** Runs at once on the main thread, else posts to it. */
    public static void ui(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
