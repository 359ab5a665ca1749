// Stand-in for the BeiZi ad SDK entry: initialising succeeds (on the main thread, like the SDK's
// callback) but there are no ads here; see SplashAd.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class BeiZis {
    private static volatile boolean supportPersonalized = true;

    private BeiZis() {
    }

    public static void asyncInit(Context context, String appId, BeiZiInitCallBack callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(callBack::success);
        }
    }

    public static void setSupportPersonalized(boolean support) {
        supportPersonalized = support;
    }
}
